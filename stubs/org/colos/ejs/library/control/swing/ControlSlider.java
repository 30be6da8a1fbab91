// Stand-in for the simulation runtime's slider element: a JSliderDouble that follows its variable and writes it when the user moves it.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

public class ControlSlider extends ControlSwingElement {

    private final JSliderDouble slider = (JSliderDouble) getObject();

    /** True while the program moves the slider, whose changes then fire nothing */
    private boolean setting = false;

    public ControlSlider() {
        super(new JSliderDouble());
        slider.addChangeListener(event -> {
            if (!setting) {
                userChange("variable", slider.getDoubleValue());
                runAction("action");
            }
        });
    }

    protected void apply(String _property, Object _value) {
        setting = true;
        try {
            switch (_property) {
            case "minimum":
                slider.setDoubleRange(toDouble(_value), slider.getDoubleMaximum());
                break;
            case "maximum":
                slider.setDoubleRange(slider.getDoubleMinimum(), toDouble(_value));
                break;
            case "format":
                slider.setFormat(new DecimalFormat(_value.toString()));
                break;
            case "value":
                slider.setDoubleValue(toDouble(_value));
                store(slider.getDoubleValue());
                break;
            case "variable":
                slider.setDoubleValue(toDouble(_value));
                break;
            default:
                super.apply(_property, _value);
            }
        } finally {
            setting = false;
        }
    }

}
