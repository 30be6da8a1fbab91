// Stand-in for the simulation runtime's view control: a table of named values, the view's elements bound to it, and the calls they make.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * The base of a view. Values that the program sets never fire listeners; a value that the user
 * changes is written into the table, shown by every element bound to it, held by the view and
 * handed to that variable's listeners.
 */
public abstract class EjsControl {

    private static int defaultScreen = 0;

    private final Object simulation;

    private final String name;

    private final Map<String, Object> targets = new HashMap<String, Object>();

    final Map<String, Object> values = new HashMap<String, Object>();

    private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();

    private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();

    /**
     * @param _simulation
     *            the simulation that the second actions update, or any other object
     * @param _name
     *            the window that a caller shows in a frame of its own, or null
     * @param _frame
     *            the caller's frame
     */
    public EjsControl(Object _simulation, String _name, Frame _frame) {
        simulation = _simulation;
        name = _name;
    }

    public static void setDefaultScreen(int _screen) {
        defaultScreen = _screen;
    }

    /**
     * A location on the default screen, when that screen exists
     */
    public static Point onDefaultScreen(int _x, int _y) {
        GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        if (defaultScreen < 0 || defaultScreen >= screens.length)
            return new Point(_x, _y);
        Rectangle bounds = screens[defaultScreen].getDefaultConfiguration().getBounds();
        return new Point(bounds.x + _x, bounds.y + _y);
    }

    public abstract void read(String _variable);

    public abstract void propagateValues();

    public abstract void blockVariable(String _variable);

    public void addTarget(String _name, Object _target) {
        targets.put(_name, _target);
    }

    // The table starts empty, every update refreshes the elements, the codebase is not used to
    // find resources, and there is no menu: these four change nothing here.

    public void initialize() {
    }

    public void setUpdateSimulation(boolean _update) {
    }

    public void setUserCodebase(URL _codebase) {
    }

    public void addElementsMenuEntries() {
    }

    public ControlElement addElement(ControlElement _element, String _name) {
        _element.control = this;
        _element.name = _name;
        elements.put(_name, _element);
        return _element;
    }

    public ControlElement getElement(String _name) {
        return elements.get(_name);
    }

    public Component getComponent(String _name) {
        Object object = elements.get(_name).getObject();
        return object instanceof JFrame ? ((JFrame) object).getContentPane() : (Component) object;
    }

    /**
     * Whether a window may show: not the one that a caller shows itself, nor the main window that
     * an applet captures
     */
    public boolean showsWindow(String _window) {
        if (_window.equals(name))
            return false;
        if (!(simulation instanceof Simulation))
            return true;
        Simulation theSimulation = (Simulation) simulation;
        return !(theSimulation.getModel()._isApplet() && _window.equals(theSimulation.getMainWindow()));
    }

    public void addListener(String _variable, String _call) {
        listeners.computeIfAbsent(_variable, key -> new ArrayList<String>()).add(_call);
    }

    public void setValue(String _variable, double _value) {
        values.put(_variable, _value);
    }

    public void setValue(String _variable, int _value) {
        values.put(_variable, _value);
    }

    public void setValue(String _variable, boolean _value) {
        values.put(_variable, _value);
    }

    public double getDouble(String _variable) {
        return ControlElement.toDouble(values.get(_variable));
    }

    public int getInt(String _variable) {
        return (int) getDouble(_variable);
    }

    public boolean getBoolean(String _variable) {
        return ControlElement.toBoolean(values.get(_variable));
    }

    /**
     * Takes the model's values, refreshes every element, and repaints the drawing panels, which
     * Swing does not repaint by itself
     */
    public void update() {
        propagateValues();
        for (ControlElement element : elements.values()) {
            element.update(null);
            if (element.getObject() instanceof DrawingPanel2D)
                ((DrawingPanel2D) element.getObject()).repaint();
        }
    }

    public void resetTraces() {
        for (ControlElement element : elements.values())
            if (element.getObject() instanceof InteractiveTrace)
                ((InteractiveTrace) element.getObject()).clear();
    }

    public void reset() {
        resetTraces();
    }

    /**
     * The second action of every element
     */
    public void updateAfterModelAction() {
        if (simulation instanceof Simulation)
            ((Simulation) simulation).updateAfterModelAction();
        else
            update();
    }

    /**
     * A listener's call: the view reads the variable into the model
     */
    public void apply(String _variable) {
        read(_variable);
    }

    void variableChanged(String _variable, Object _value) {
        values.put(_variable, _value);
        for (ControlElement element : elements.values())
            element.update(_variable);
        blockVariable(_variable);
        for (String call : listeners.getOrDefault(_variable, List.of()))
            invoke(call);
    }

    /**
     * Runs a call such as "_model.m()" on a target, or "m()" and "m(\"text\")" on this view
     */
    Object invoke(String _call) {
        int open = _call.indexOf('('), dot = _call.lastIndexOf('.', open);
        Object target = dot < 0 ? this : targets.get(_call.substring(0, dot).trim());
        String method = _call.substring(dot + 1, open).trim();
        String argument = _call.substring(open + 1, _call.lastIndexOf(')')).trim();
        try {
            if (argument.isEmpty())
                return target.getClass().getMethod(method).invoke(target);
            return target.getClass().getMethod(method, String.class).invoke(target,
                    argument.substring(1, argument.length() - 1));
        } catch (InvocationTargetException exc) {
            throw new RuntimeException(_call, exc.getCause());
        } catch (ReflectiveOperationException exc) {
            throw new IllegalArgumentException(_call, exc);
        }
    }

}
