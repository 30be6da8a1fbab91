// Stand-in for the simulation runtime's panel element: a JPanel that holds other elements.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

public class ControlPanel extends ControlSwingElement {

    public ControlPanel() {
        super(new JPanel());
    }

}
