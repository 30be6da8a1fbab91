/*
 * Builds a model and its view, then steps the simulation or clicks its buttons, and checks model
 * fields and view element properties. Each test gets a fresh model, made after the common
 * initialization with no arguments. Teardown pauses the timer and disposes every frame, so no tick
 * or window outlives a test. The tests cover a circular orbit of radius 0.85, time advancing 0.05
 * a step, a capped trace, the earth's rotation, play and pause, reset, and how the view's scale
 * grows.
 */
package users.Eg.ahmed.satellitemotion1_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The orbit as the simulation runs, pauses and resets it.
 */
public class OrbitTest {

    private satellitemotion1 model;

    private satellitemotion1View view;

    @Before
    public void start() {
        String[] args = new String[0];
        satellitemotion1._common_initialization(args);
        model = new satellitemotion1(args);
        view = model._view;
    }

    @After
    public void dispose() {
        // Stops the timer that the play test starts, so no step fires after the frames are gone.
        model._simulation.pause();
        for (Frame frame : Frame.getFrames())
            frame.dispose();
    }

    @Test
    public void oneStepAPeriodBringsTheSatelliteBackOnItsCircle() {
        // This is the period of a circular orbit of radius 0.85 in steps. With vx 0.461 =
        // sqrt(GM/0.85), GM ≈ 0.181 and the period ≈ 11.58, which gives about 232 steps of 0.05.
        int steps = (int) Math.round(2 * Math.PI * Math.sqrt(Math.pow(0.85, 3) / model.GM) / model.dt);
        for (int i = 1; i <= 600; i++) {
            model._simulation.step();
            assertEquals(i * 0.05, model.t, 1e-9);
            assertEquals(0.85, Math.hypot(model.x, model.y), 1e-3);
            // Rounding to whole steps can leave about half a step of arc, 0.461 × 0.025 ≈ 0.012,
            // so x gets the looser 0.02.
            if (i == steps) {
                assertEquals(0, model.x, 0.02);
                assertEquals(0.85, model.y, 1e-3);
            }
        }
        // 600 steps plus the starting point would exceed 500, so the trace is capped.
        assertEquals(500, view.Trace.points.size());
        // The earth turns at a constant rate: at t = 30 this is -π/9 ≈ -0.349.
        assertEquals(-0.1 * Math.PI / 27 * model.t, view.earth.transformation, 1e-9);
    }

    @Test
    public void iniciarPausaAndResetRunStopAndRestoreTheOrbit() throws Exception {
        // The click runs on the event thread and finishes before the assertions read its effects.
        SwingUtilities.invokeAndWait(view.twoStateButton::doClick);
        assertTrue(model._simulation.isPlaying());
        assertEquals("Pausa", view.twoStateButton.getText());
        assertFalse(view.reset.isEnabled());
        Thread.sleep(300);
        SwingUtilities.invokeAndWait(view.twoStateButton::doClick);
        assertFalse(model._simulation.isPlaying());
        assertEquals("Iniciar", view.twoStateButton.getText());
        assertTrue(view.reset.isEnabled());
        assertTrue(model.t > 0 && view.Trace.points.size() > 1);

        // Reset must bring the scale back to 1.
        model.scale = 2;
        SwingUtilities.invokeAndWait(view.reset::doClick);
        assertArrayEquals(new double[] { 0, 0.85, 0.461, 0, 0, 0, 1 },
                new double[] { model.x, model.y, model.vx, model.vy, model.t, model.c, model.scale }, 1e-3);
        assertEquals(1, view.Trace.points.size());
    }

    @Test
    public void theViewOnlyWidensAroundTheSatellite() {
        // Putting the satellite at radius 1.5 should widen the view to 1.8.
        model.x = 1.5;
        model.y = 0;
        model._simulation.updateAfterModelAction();
        assertEquals(1.8, model.scale, 1e-12);
        assertEquals(-1.8, view.DrawingPanel.minimumX, 1e-12);
        assertEquals(1.8, view.DrawingPanel.maximumY, 1e-12);
        // Coming back inside keeps 1.8, so the scale never shrinks.
        model.x = 0.5;
        model._simulation.updateAfterModelAction();
        assertEquals(1.8, model.scale, 1e-12);
    }

}
