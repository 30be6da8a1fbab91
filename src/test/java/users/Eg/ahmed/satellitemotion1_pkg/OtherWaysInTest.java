/*
 * Starts the model in ways other than its own standalone window. The ways tested are look-and-feel
 * options, a pane inside a caller's frame, and an applet whose parameters give the locale and a
 * remote-lab address. The tests also cover switching locales, finding description pages by locale,
 * choosing ODE solvers by name, and finding every resource on the class path. Teardown disposes
 * all frames and puts back the Metal look and feel without decorations. That matters because
 * look-and-feel settings are global to Swing and would otherwise carry into later tests.
 */
package users.Eg.ahmed.satellitemotion1_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * The model's ways in beside its own window.
 */
@SuppressWarnings("removal")
public class OtherWaysInTest {

    /**
     * No command-line options, shared by every start.
     */
    private static final String[] ARGS = new String[0];

    @After
    public void dispose() throws Exception {
        for (Frame frame : Frame.getFrames())
            frame.dispose();
        // Undoes the look and feel that the options test installs.
        UIManager.setLookAndFeel(new MetalLookAndFeel());
        JFrame.setDefaultLookAndFeelDecorated(false);
    }

    private static satellitemotion1 start() {
        satellitemotion1._common_initialization(ARGS);
        return new satellitemotion1(ARGS);
    }

    /**
     * Searches depth first, in component order, for a button with the given text, and gives null
     * when none matches. Only JComponent children are searched, so a button under a plain AWT
     * container is not found.
     */
    private static JButton find(Component _component, String _text) {
        if (_component instanceof JButton && _text.equals(((JButton) _component).getText()))
            return (JButton) _component;
        if (_component instanceof JComponent)
            for (Component child : ((JComponent) _component).getComponents())
                if (find(child, _text) != null)
                    return find(child, _text);
        return null;
    }

    @Test
    public void aLookAndFeelOptionSetsItAndItsDecorations() {
        // The decoration flag on its own leaves decorations off; only together with a
        // look-and-feel option does it turn them on.
        satellitemotion1._common_initialization(new String[] { "-_decorateWindows" });
        assertFalse(JFrame.isDefaultLookAndFeelDecorated());
        satellitemotion1._common_initialization(new String[] { "-_lookAndFeel", "nimbus", "-_decorateWindows" });
        // The lowercase option name "nimbus" selects the look and feel named Nimbus.
        assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
        assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    }

    @Test
    public void theModelPaneRunsInTheCallersFrameAndNoOtherOpens() throws Exception {
        JFrame host = new JFrame();
        JComponent pane = satellitemotion1.getModelPane(ARGS, host);
        // Waits until everything the construction queued on the event thread has run, so a window
        // shown late would still be caught below.
        SwingUtilities.invokeAndWait(() -> {
        });
        for (Frame frame : Frame.getFrames())
            assertFalse(frame.isShowing());
        // The host frame is never shown; adding the pane only gives it a parent.
        host.add(pane);
        JButton play = find(pane, "Iniciar");
        SwingUtilities.invokeAndWait(play::doClick);
        assertEquals("Pausa", play.getText());
        // Pauses again, since this class's teardown stops no timer.
        SwingUtilities.invokeAndWait(play::doClick);
    }

    @Test
    public void anAppletCapturesTheWindowAndReadsItsParameters() throws Exception {
        Map<String, String> parameters = Map.of("locale", "es", "eMersionURL", "http://localhost/lab");
        LauncherApplet applet = new LauncherApplet();
        // Of this stub's methods, only getParameter returns anything; it reads the map above.
        applet.setStub(new AppletStub() {
            public boolean isActive() {
                return true;
            }

            public URL getDocumentBase() {
                return null;
            }

            public URL getCodeBase() {
                return null;
            }

            public String getParameter(String _name) {
                return parameters.get(_name);
            }

            public AppletContext getAppletContext() {
                return null;
            }

            public void appletResize(int _width, int _height) {
            }
        });
        satellitemotion1._common_initialization(ARGS);
        satellitemotion1 model = new satellitemotion1(null, null, null, applet, ARGS, true);
        // The contents of the model's main window become the applet's content pane, and the window
        // itself stays hidden.
        assertSame(model._view.getComponent("Frame"), applet.getContentPane());
        assertFalse(model._view.Frame.isShowing());
        // The "locale" parameter sets the simulation's locale, and "eMersionURL" becomes the
        // remote-lab address.
        assertEquals(LocaleItem.getLocaleItem("es"), model._simulation.getLocaleItem());
        assertEquals("http://localhost/lab", model._simulation.eMersion.address);
    }

    @Test
    public void theLocaleGivesTheTextsOfItsBundleElseTheDefaults() {
        satellitemotion1 model = start();
        // With no locale given, the simulation starts on the default item.
        assertTrue(model._simulation.getLocaleItem().isDefaultItem());
        model._simulation.setLocaleItem(LocaleItem.getLocaleItem("es"), false);
        // The Clear button keeps its default text, so a text the locale lacks falls back to the
        // default.
        assertEquals("Reiniciar", model._view.reset.getText());
        assertEquals("Clear Trace", model._view.Clear.getText());
        // A null item resets the locale to the default.
        model._simulation.setLocaleItem(null, false);
        assertEquals("Reset", model._view.reset.getText());
        // Equal codes give equal items, and a name that is not a locale code gives null.
        assertEquals(LocaleItem.getLocaleItem("pt_BR"), LocaleItem.getLocaleItem("pt_BR"));
        assertNull(LocaleItem.getLocaleItem("portuguese"));
    }

    @Test
    public void aDescriptionPageIsTheLocalesElseTheDefaultOne() {
        LocaleItem spanish = LocaleItem.getLocaleItem("es");
        // Arguments are the page key, the locale code, the language and the file.
        satellitemotion1._addHtmlPageInfo("Intro", "_default_", "en", "intro.html");
        satellitemotion1._addHtmlPageInfo("Intro", "es", "es", "intro_es.html");
        satellitemotion1._addHtmlPageInfo("Dropped", "klingon", "tlh", "dropped.html");
        assertEquals(spanish, satellitemotion1._getHtmlPageClassInfo("Intro", spanish).getLocaleItem());
        // There is no French page, so French falls back to the default one.
        assertTrue(satellitemotion1._getHtmlPageClassInfo("Intro", LocaleItem.getLocaleItem("fr")).getLocaleItem()
                .isDefaultItem());
        // "Dropped" has no default entry, so a locale it lacks gives null.
        assertNull(satellitemotion1._getHtmlPageClassInfo("Dropped", spanish));
        assertNull(satellitemotion1._getHtmlPageClassInfo("Missing", spanish));
    }

    @Test
    public void solversAreChosenByNameForTheRegisteredODE() {
        satellitemotion1 model = start();
        // Keep the current solver to check whether the next call replaces it.
        ODESolverInterpolator before = model._getEventSolver("ODE").getSolver();
        // The returned value is the class chosen for the given name, and a new solver object is
        // expected.
        assertEquals("org.opensourcephysics.numerics.rk.RK4", model._setSolverClass("ODE", "Runge-Kutta"));
        assertNotSame(before, model._getEventSolver("ODE").getSolver());
        before = model._getEventSolver("ODE").getSolver();
        assertEquals("org.opensourcephysics.numerics.rk.Euler", model._setSolverClass("ODE", "Euler"));
        // The solver object is expected to stay the same although Euler's class is returned.
        assertSame(before, model._getEventSolver("ODE").getSolver());
        // An unknown solver name, or an ODE name that is not registered, gives null.
        assertNull(model._setSolverClass("ODE", "nonsense"));
        assertNull(model._setSolverClass("Other", "RK4"));
        assertNotNull(model._getODE("ODE"));
        assertNull(model._getODE("Other"));
        assertNull(model._getEventSolver("Other"));
        // After the swaps, one step still moves t from 0 to dt.
        model._simulation.step();
        assertEquals(model.dt, model.t, 1e-12);
    }

    @Test
    public void everyResourceOfTheModelIsOnTheClassPath() {
        for (String resource : satellitemotion1._getEjsResources())
            assertNotNull(resource, getClass().getResource("/" + satellitemotion1._getModelDirectory() + resource.substring(1)));
    }

}
