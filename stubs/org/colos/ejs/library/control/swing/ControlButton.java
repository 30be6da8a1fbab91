// Stand-in for the simulation runtime's button element: a JButton that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {

    public ControlButton() {
        super(new JButton());
        ((JButton) getObject()).addActionListener(event -> runAction("action"));
    }

}
