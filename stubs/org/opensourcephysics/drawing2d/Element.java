// Stand-in for the physics library's drawable element: a position, a size and colours that a DrawingPanel2D paints.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.function.BiConsumer;

public abstract class Element {

    public double x = 0, y = 0, sizeX = 1, sizeY = 1;

    public boolean visible = true, enabled = false;

    public Color color = Color.black, secondaryColor = Color.black;

    /** Told the properties that a drag moved and their new values */
    public BiConsumer<String[], double[]> dragListener = null;

    protected abstract void draw(DrawingPanel2D _panel, Graphics2D _g);

    /**
     * Whether a press on the pixel grabs the element
     */
    protected boolean isGrabbed(DrawingPanel2D _panel, int _px, int _py) {
        return false;
    }

    /**
     * The user dragged the element to the world point given
     */
    protected void dragTo(double _x, double _y) {
        dragListener.accept(new String[] { "x", "y" }, new double[] { _x, _y });
    }

}
