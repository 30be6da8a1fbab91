// Stand-in for the physics library's 2D drawing panel: maps a world box onto the panel, paints its elements and lets the user drag them.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

/**
 * The box minimumX..maximumX x minimumY..maximumY fills the panel, centred and with one scale for
 * both axes when square. Elements are painted in the order they were added.
 */
public class DrawingPanel2D extends JPanel {

    public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;

    public boolean square = false;

    private final List<Element> elements = new CopyOnWriteArrayList<Element>();

    private Element grabbed = null;

    public DrawingPanel2D() {
        setOpaque(false);
        MouseAdapter mouse = new MouseAdapter() {
            public void mousePressed(MouseEvent _event) {
                grabbed = null;
                for (Element element : elements)
                    if (element.visible && element.enabled && element.isGrabbed(DrawingPanel2D.this, _event.getX(), _event.getY()))
                        grabbed = element;
            }

            public void mouseDragged(MouseEvent _event) {
                if (grabbed != null)
                    grabbed.dragTo(pixToX(_event.getX()), pixToY(_event.getY()));
            }

            public void mouseReleased(MouseEvent _event) {
                grabbed = null;
            }
        };
        addMouseListener(mouse);
        addMouseMotionListener(mouse);
    }

    public void addElement(Element _element) {
        elements.add(_element);
    }

    private double scaleX() {
        double scale = getWidth() / (maximumX - minimumX);
        return square ? Math.min(scale, getHeight() / (maximumY - minimumY)) : scale;
    }

    private double scaleY() {
        double scale = getHeight() / (maximumY - minimumY);
        return square ? Math.min(scale, getWidth() / (maximumX - minimumX)) : scale;
    }

    public double xToPix(double _x) {
        return getWidth() / 2.0 + (_x - (minimumX + maximumX) / 2) * scaleX();
    }

    public double yToPix(double _y) {
        return getHeight() / 2.0 - (_y - (minimumY + maximumY) / 2) * scaleY();
    }

    public double pixToX(double _px) {
        return (minimumX + maximumX) / 2 + (_px - getWidth() / 2.0) / scaleX();
    }

    public double pixToY(double _py) {
        return (minimumY + maximumY) / 2 - (_py - getHeight() / 2.0) / scaleY();
    }

    protected void paintComponent(Graphics _g) {
        super.paintComponent(_g);
        Graphics2D g2 = (Graphics2D) _g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        for (Element element : elements)
            if (element.visible)
                element.draw(this, g2);
        g2.dispose();
    }

}
