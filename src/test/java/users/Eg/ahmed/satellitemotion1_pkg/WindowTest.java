/*
 * Checks the window as the program's normal start shows it: layout, default texts, the first
 * drawing's colours, and the user's controls. The controls are the slider, the arrow check boxes,
 * play with clear trace, and mouse drags on the drawing panel. Setup builds the model and then
 * waits for the event queue, so the window is showing and laid out before any test reads it. click
 * runs a button on the event thread. colourAt paints the panel off screen and reads one pixel at a
 * world point. drag dispatches press, drag and release at world coordinates.
 */
package users.Eg.ahmed.satellitemotion1_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * The window as the program starts it, and the user's controls on it.
 */
public class WindowTest {

    private satellitemotion1 model;

    private satellitemotion1View view;

    @Before
    public void startAsMainDoes() throws Exception {
        String[] args = new String[0];
        satellitemotion1._common_initialization(args);
        model = new satellitemotion1(args);
        view = model._view;
        // Waits until the showing and layout queued by the construction have run.
        SwingUtilities.invokeAndWait(() -> {
        });
    }

    @After
    public void dispose() {
        model._simulation.pause();
        for (Frame frame : Frame.getFrames())
            frame.dispose();
    }

    private static void click(AbstractButton _button) throws Exception {
        SwingUtilities.invokeAndWait(_button::doClick);
    }

    private Color colourAt(double _x, double _y) {
        DrawingPanel2D panel = view.DrawingPanel;
        // The panel must already be laid out: a zero width or height makes BufferedImage throw.
        BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        panel.paint(g);
        g.dispose();
        // World coordinates go to pixels and are truncated; a point outside the panel makes getRGB
        // throw.
        return new Color(image.getRGB((int) panel.xToPix(_x), (int) panel.yToPix(_y)));
    }

    private void drag(double _fromX, double _fromY, double _toX, double _toY) {
        DrawingPanel2D panel = view.DrawingPanel;
        // Each row holds the event id and a world x, y; drag and release share the destination.
        for (double[] at : new double[][] { { MouseEvent.MOUSE_PRESSED, _fromX, _fromY },
                { MouseEvent.MOUSE_DRAGGED, _toX, _toY }, { MouseEvent.MOUSE_RELEASED, _toX, _toY } })
            panel.dispatchEvent(new MouseEvent(panel, (int) at[0], 0, InputEvent.BUTTON1_DOWN_MASK,
                    (int) Math.round(panel.xToPix(at[1])), (int) Math.round(panel.yToPix(at[2])), 1, false,
                    MouseEvent.BUTTON1));
    }

    @Test
    public void theWindowShowsItsControlsAndTheSatellite() {
        JFrame frame = (JFrame) view.Frame;
        assertTrue(frame.isShowing());
        assertEquals("Satellite Motion", frame.getTitle());
        assertEquals(new Dimension(617, 517), frame.getSize());
        assertEquals(new Point(163, 32), frame.getLocation());
        assertEquals(Color.DARK_GRAY, view.Panel.getBackground());
        // Exactly these widgets, in this order.
        assertArrayEquals(new Object[] { view.reset, view.twoStateButton, view.slider_lookang, view.showv, view.showa,
                view.Clear }, view.Panel.getComponents());
        for (Component widget : view.Panel.getComponents())
            assertTrue(new Rectangle(view.Panel.getSize()).contains(widget.getBounds()));
        assertEquals("Reset", view.reset.getText());
        assertEquals("Iniciar", view.twoStateButton.getText());
        assertEquals("Mostrar Velocidade", view.showv.getText());
        assertEquals("Mostrar For\u00e7a", view.showa.getText());
        assertEquals("Clear Trace", view.Clear.getText());
        assertTrue(view.showv.isSelected());
        assertFalse(view.showa.isSelected());
        assertEquals(1, view.slider_lookang.getDoubleMinimum(), 0);
        assertEquals(3, view.slider_lookang.getDoubleMaximum(), 0);
        // Only the form of the title is checked, not its exact digit.
        assertTrue(((TitledBorder) view.slider_lookang.getBorder()).getTitle().matches("y = 0.\\d"));

        // At scale 1 the view spans -1 to 1.
        assertEquals(1, view.DrawingPanel.maximumX, 1e-12);
        assertEquals(-1, view.DrawingPanel.minimumY, 1e-12);
        // Colours expected at the earth (origin), the satellite (0, 0.85), and (0.3, 0.85). The
        // last point lies on the velocity arrow, which runs 0.461 along x from the satellite.
        assertEquals(new Color(30, 100, 220), colourAt(0, 0));
        assertEquals(new Color(240, 200, 40), colourAt(0, 0.85));
        assertEquals(new Color(192, 255, 0), colourAt(0.3, 0.85));
        assertEquals(0.461, view.Arrow.sizeX, 1e-3);
        assertFalse(view.Arrowa.visible);
    }

    @Test
    public void theSliderMovesTheSatelliteAndItFliesFromThere() {
        // Moving the slider writes y, and the satellite's image follows it.
        view.slider_lookang.setDoubleValue(2.0);
        assertEquals(2.0, model.y, 0);
        assertEquals(2.0, view.Image.y, 0);
        model._simulation.step();
        // The velocity is still the one for radius 0.85, so x after one step is 0.461 × dt ≈
        // 0.023. Gravity lowers y only slightly.
        assertEquals(Math.sqrt(model.GM / 0.85) * model.dt, model.x, 1e-3);
        assertTrue(model.y < 2.0 && model.y > 1.99);
    }

    @Test
    public void theBoxesShowAndHideTheArrows() throws Exception {
        click(view.showv);
        assertFalse(view.Arrow.visible);
        click(view.showv);
        assertTrue(view.Arrow.visible);
        // Steps once so the force arrow's size reflects the new acceleration.
        click(view.showa);
        assertTrue(view.Arrowa.visible);
        model._simulation.step();
        assertEquals(model.ax, view.Arrowa.sizeX, 0);
        // A zero cross product means the force is parallel to the position; a negative dot product
        // means it points to the origin.
        assertEquals(0, model.ax * model.y - model.ay * model.x, 1e-5);
        assertTrue(model.ax * model.x + model.ay * model.y < 0);
    }

    @Test
    public void clearTraceEmptiesTheTraceWhileTheSatelliteRuns() throws Exception {
        click(view.twoStateButton);
        Thread.sleep(300);
        int[] sizes = new int[2];
        // Reading, clearing and reading again in one event-thread task keeps a timer tick from
        // adding a point in between.
        SwingUtilities.invokeAndWait(() -> {
            sizes[0] = view.Trace.points.size();
            view.Clear.doClick();
            sizes[1] = view.Trace.points.size();
        });
        assertTrue(sizes[0] > 2);
        // Clearing leaves one point and does not stop the run.
        assertEquals(1, sizes[1]);
        assertTrue(model._simulation.isPlaying());
    }

    @Test
    public void draggingMovesTheSatelliteAndItsVelocity() {
        // Pixel rounding in the drag allows an error of 0.01.
        drag(0, 0.85, 0.3, 0.5);
        assertEquals(0.3, model.x, 0.01);
        assertEquals(0.5, model.y, 0.01);
        // The velocity arrow's tip sits at position plus velocity, so dragging it to position +
        // (0.2, 0.3) sets that velocity.
        drag(model.x + model.vx, model.y + model.vy, model.x + 0.2, model.y + 0.3);
        assertEquals(0.2, model.vx, 0.01);
        assertEquals(0.3, model.vy, 0.01);
        // Dragging the force arrow's tip leaves the velocity just set unchanged.
        drag(model.x + model.ax, model.y + model.ay, 0, 0);
        assertEquals(0.3, model.vy, 0.01);
    }

}
