// Stand-in for the physics library's image element: an image of sizeX x sizeY world units centred on (x, y), turned by transformation radians.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;

public class ElementImage extends Element {

    public Image image = null;

    public double transformation = 0;

    protected void draw(DrawingPanel2D _panel, Graphics2D _g) {
        if (image == null)
            return;
        double width = Math.abs(_panel.xToPix(sizeX) - _panel.xToPix(0));
        double height = Math.abs(_panel.yToPix(sizeY) - _panel.yToPix(0));
        AffineTransform saved = _g.getTransform();
        _g.translate(_panel.xToPix(x), _panel.yToPix(y));
        _g.rotate(-transformation);
        _g.drawImage(image, (int) (-width / 2), (int) (-height / 2), (int) width, (int) height, null);
        _g.setTransform(saved);
    }

    protected boolean isGrabbed(DrawingPanel2D _panel, int _px, int _py) {
        return Math.abs(_panel.pixToX(_px) - x) <= Math.abs(sizeX) / 2
                && Math.abs(_panel.pixToY(_py) - y) <= Math.abs(sizeY) / 2;
    }

}
