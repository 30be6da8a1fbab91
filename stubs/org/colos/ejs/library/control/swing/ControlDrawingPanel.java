// Stand-in for the simulation runtime's drawing panel element: a DrawingPanel2D whose world box the view sets.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlSwingElement {

    private final DrawingPanel2D panel = (DrawingPanel2D) getObject();

    public ControlDrawingPanel() {
        super(new DrawingPanel2D());
    }

    protected void apply(String _property, Object _value) {
        switch (_property) {
        case "minimumX":
            panel.minimumX = toDouble(_value);
            break;
        case "maximumX":
            panel.maximumX = toDouble(_value);
            break;
        case "minimumY":
            panel.minimumY = toDouble(_value);
            break;
        case "maximumY":
            panel.maximumY = toDouble(_value);
            break;
        case "square":
            panel.square = toBoolean(_value);
            break;
        default:
            super.apply(_property, _value);
        }
    }

}
