// Stand-in for the physics library's trace: the last maxPoints points it was given, joined when connected.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveTrace extends Element {

    /** No limit when 0 or less */
    public int maxPoints = 0;

    /** Whether a point equal to the last one is left out */
    public boolean noRepeat = false;

    public boolean connected = true;

    public final List<double[]> points = new CopyOnWriteArrayList<double[]>();

    public void addPoint(double _x, double _y) {
        if (noRepeat && !points.isEmpty()) {
            double[] last = points.get(points.size() - 1);
            if (last[0] == _x && last[1] == _y)
                return;
        }
        points.add(new double[] { _x, _y });
        while (maxPoints > 0 && points.size() > maxPoints)
            points.remove(0);
    }

    public void clear() {
        points.clear();
    }

    protected void draw(DrawingPanel2D _panel, Graphics2D _g) {
        double[][] shown = points.toArray(new double[0][]);
        int[] xs = new int[shown.length], ys = new int[shown.length];
        for (int i = 0; i < shown.length; i++) {
            xs[i] = (int) _panel.xToPix(shown[i][0]);
            ys[i] = (int) _panel.yToPix(shown[i][1]);
        }
        _g.setColor(color);
        if (connected)
            _g.drawPolyline(xs, ys, shown.length);
        else
            for (int i = 0; i < shown.length; i++)
                _g.fillRect(xs[i] - 1, ys[i] - 1, 3, 3);
    }

}
