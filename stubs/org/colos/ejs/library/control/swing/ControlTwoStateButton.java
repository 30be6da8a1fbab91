// Stand-in for the simulation runtime's two-state button: shows textOn and runs actionOn while its variable is true, else textOff and actionOff.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

public class ControlTwoStateButton extends ControlSwingElement {

    private final JButton button = (JButton) getObject();

    private boolean on = false;

    public ControlTwoStateButton() {
        super(new JButton());
        button.addActionListener(event -> runAction(on ? "actionOn" : "actionOff"));
    }

    protected void apply(String _property, Object _value) {
        if ("variable".equals(_property))
            on = toBoolean(_value);
        else if (!"textOn".equals(_property) && !"textOff".equals(_property)) {
            super.apply(_property, _value);
            return;
        }
        button.setText(getProperty(on ? "textOn" : "textOff", ""));
    }

}
