// Stand-in for the simulation runtime's check box element: a JCheckBox that follows and writes its variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

public class ControlCheckBox extends ControlSwingElement {

    private final JCheckBox checkBox = (JCheckBox) getObject();

    public ControlCheckBox() {
        super(new JCheckBox());
        checkBox.addActionListener(event -> {
            userChange("variable", checkBox.isSelected());
            runAction("action");
        });
    }

    protected void apply(String _property, Object _value) {
        if ("selected".equals(_property)) {
            checkBox.setSelected(toBoolean(_value));
            store(checkBox.isSelected());
        } else if ("variable".equals(_property))
            checkBox.setSelected(toBoolean(_value));
        else
            super.apply(_property, _value);
    }

}
