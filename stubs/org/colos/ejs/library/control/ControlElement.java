// Stand-in for the simulation runtime's view element: keeps the properties that the view sets and hands them to the object it wraps.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * A property's value is a call when it reads "%call%", a binding to a value of the table when the
 * property is bindable and the value a name, and otherwise a constant ("\"text\"" is the text).
 * Calls and bindings are applied again at every update.
 */
public abstract class ControlElement {

    private static final Set<String> BINDABLE = Set.of("variable", "x", "y", "sizex", "sizey", "maxpoints",
            "visible", "enabled");

    private static final Set<String> ACTIONS = Set.of("action", "actionOn", "actionOff", "onExit",
            "_ejs_SecondAction_");

    protected EjsControl control = null;

    protected String name = null;

    private final Map<String, String> properties = new HashMap<String, String>();

    private final Map<String, String> bindings = new HashMap<String, String>();

    private final Map<String, String> calls = new HashMap<String, String>();

    public abstract Object getObject();

    public ControlElement setProperty(String _property, String _value) {
        bindings.remove(_property);
        calls.remove(_property);
        if (_value.length() > 1 && _value.startsWith("%") && _value.endsWith("%")) {
            calls.put(_property, _value.substring(1, _value.length() - 1));
            apply(_property, control.invoke(calls.get(_property)));
        } else if (BINDABLE.contains(_property) && !isConstant(_value)) {
            bindings.put(_property, _value);
            apply(_property, control.values.get(_value));
        } else {
            if (_value.length() > 1 && _value.startsWith("\"") && _value.endsWith("\""))
                _value = _value.substring(1, _value.length() - 1);
            properties.put(_property, _value);
            if (!ACTIONS.contains(_property))
                apply(_property, _value);
        }
        return this;
    }

    /**
     * Shows a property's value: a constant's text, or the value of a binding or a call. Properties
     * that change nothing here are kept and otherwise ignored.
     */
    protected void apply(String _property, Object _value) {
        if (!"parent".equals(_property))
            return;
        Object parent = control.getElement(_value.toString()).getObject();
        if (parent instanceof DrawingPanel2D) {
            ((DrawingPanel2D) parent).addElement((Element) getObject());
            return;
        }
        String position = properties.get("position");
        if (position != null)
            position = Character.toUpperCase(position.charAt(0)) + position.substring(1).toLowerCase();
        ((Container) parent).add((Component) getObject(), position);
        ((Container) parent).revalidate();
    }

    /**
     * Applies again the bindings to the variable given, or, for null, every binding and call
     */
    protected void update(String _variable) {
        for (Map.Entry<String, String> binding : bindings.entrySet())
            if (_variable == null || binding.getValue().equals(_variable))
                apply(binding.getKey(), control.values.get(binding.getValue()));
        if (_variable == null)
            for (Map.Entry<String, String> call : calls.entrySet())
                apply(call.getKey(), control.invoke(call.getValue()));
    }

    protected String getProperty(String _property, String _default) {
        return properties.getOrDefault(_property, _default);
    }

    /**
     * The user changed a bound property: the control hands the value to its variable
     */
    protected void userChange(String _property, Object _value) {
        String variable = bindings.get(_property);
        if (variable != null)
            control.variableChanged(variable, _value);
    }

    /**
     * The program set the element's value: it goes into the table, firing nothing
     */
    protected void store(Object _value) {
        String variable = bindings.get("variable");
        if (variable != null)
            control.values.put(variable, _value);
    }

    /**
     * Runs the action given, if it is set, then the second action
     */
    protected void runAction(String _action) {
        for (String call : new String[] { properties.get(_action), properties.get("_ejs_SecondAction_") })
            if (call != null)
                control.invoke(call);
    }

    private static boolean isConstant(String _value) {
        if ("true".equals(_value) || "false".equals(_value))
            return true;
        try {
            Double.parseDouble(_value);
            return true;
        } catch (NumberFormatException exc) {
            return false;
        }
    }

    /**
     * A bound value missing from the table reads as 0
     */
    protected static double toDouble(Object _value) {
        if (_value == null)
            return 0;
        return _value instanceof Number ? ((Number) _value).doubleValue() : Double.parseDouble(_value.toString());
    }

    /**
     * A bound value missing from the table reads as false
     */
    protected static boolean toBoolean(Object _value) {
        return _value != null && Boolean.parseBoolean(_value.toString());
    }

    /**
     * "a,b,c": sizes, locations, borders and colours
     */
    protected static int[] toInts(Object _value) {
        String[] parts = _value.toString().split(",");
        int[] numbers = new int[parts.length];
        for (int i = 0; i < parts.length; i++)
            numbers[i] = Integer.parseInt(parts[i].trim());
        return numbers;
    }

    /**
     * "r,g,b", or the name of a java.awt.Color in any case
     */
    protected static Color toColor(Object _value) {
        String text = _value.toString().trim();
        if (Character.isDigit(text.charAt(0))) {
            int[] rgb = toInts(text);
            return new Color(rgb[0], rgb[1], rgb[2]);
        }
        try {
            for (Field field : Color.class.getFields())
                if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(text))
                    return (Color) field.get(null);
        } catch (IllegalAccessException exc) {
            throw new IllegalStateException(exc);
        }
        throw new IllegalArgumentException("No colour " + text);
    }

}
