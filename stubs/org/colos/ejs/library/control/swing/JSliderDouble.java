// Stand-in for the simulation runtime's double slider: a JSlider over a range of doubles, labelled by a format of its value.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * The knob moves in STEPS steps from the minimum to the maximum. A value set from the program is
 * kept as it is, also outside the range, where the knob stops at an end.
 */
public class JSliderDouble extends JSlider {

    private static final int STEPS = 1000;

    private double minimum = 0, maximum = 1, value = 0;

    private DecimalFormat format = null;

    /** True while setDoubleValue moves the knob */
    private boolean moving = false;

    public JSliderDouble() {
        super(0, STEPS, 0);
    }

    public double getDoubleMinimum() {
        return minimum;
    }

    public double getDoubleMaximum() {
        return maximum;
    }

    public double getDoubleValue() {
        return value;
    }

    public void setDoubleRange(double _minimum, double _maximum) {
        minimum = _minimum;
        maximum = _maximum;
        setDoubleValue(value);
    }

    public void setDoubleValue(double _value) {
        value = _value;
        moving = true;
        setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
        moving = false;
        showValue();
    }

    public void setFormat(DecimalFormat _format) {
        format = _format;
        showValue();
    }

    public void setForeground(Color _color) {
        super.setForeground(_color);
        showValue();
    }

    protected void fireStateChanged() {
        if (!moving)
            value = minimum + (maximum - minimum) * getValue() / STEPS;
        showValue();
        super.fireStateChanged();
    }

    private void showValue() {
        if (format != null)
            setBorder(BorderFactory.createTitledBorder(null, format.format(value), TitledBorder.LEADING,
                    TitledBorder.TOP, null, getForeground()));
    }

}
