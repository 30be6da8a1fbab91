// Stand-in for the physics library's interactive arrow: from (x, y) by (sizex, sizey), its head in the secondary colour; the user may drag the head when enabled.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveArrow extends Element {

    private static final double HEAD = 10;

    protected void draw(DrawingPanel2D _panel, Graphics2D _g) {
        double x0 = _panel.xToPix(x), y0 = _panel.yToPix(y);
        double x1 = _panel.xToPix(x + sizeX), y1 = _panel.yToPix(y + sizeY);
        double angle = Math.atan2(y1 - y0, x1 - x0);
        _g.setColor(color);
        _g.setStroke(new BasicStroke(2));
        _g.draw(new Line2D.Double(x0, y0, x1, y1));
        Path2D head = new Path2D.Double();
        head.moveTo(x1, y1);
        head.lineTo(x1 - HEAD * Math.cos(angle - 0.4), y1 - HEAD * Math.sin(angle - 0.4));
        head.lineTo(x1 - HEAD * Math.cos(angle + 0.4), y1 - HEAD * Math.sin(angle + 0.4));
        head.closePath();
        _g.setColor(secondaryColor);
        _g.fill(head);
    }

    protected boolean isGrabbed(DrawingPanel2D _panel, int _px, int _py) {
        return Math.hypot(_px - _panel.xToPix(x + sizeX), _py - _panel.yToPix(y + sizeY)) <= 6;
    }

    protected void dragTo(double _x, double _y) {
        dragListener.accept(new String[] { "sizex", "sizey" }, new double[] { _x - x, _y - y });
    }

}
