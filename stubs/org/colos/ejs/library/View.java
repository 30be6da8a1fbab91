// Stand-in for the simulation runtime's View: what the simulation and the control ask of a model's view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {

    /**
     * A window's content pane, or any other element's component
     */
    Component getComponent(String _name);

    ControlElement getElement(String _name);

    /**
     * Copies one value of the view's table into the model
     */
    void read(String _variable);

    /**
     * Copies the model's values into the view's table
     */
    void propagateValues();

    /**
     * Keeps propagateValues from overwriting a value that the user has just changed
     */
    void blockVariable(String _variable);

    void update();

    void reset();

}
