/*
 * Sets up the EJS simulation that drives the satellite model. It links the model and the view,
 * fixes 20 frames per second with the model's steps per display, resets, and picks the locale. It
 * names "Frame" as the only window and the main window, and it supplies translatable text, sizes
 * and image files for the view elements.
 */
package users.Eg.ahmed.satellitemotion1_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.EmersionConnection;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class satellitemotion1Simulation extends Simulation {

    /**
     * The model and its _simulation link are set, and the view is created and stored in the model,
     * before reset() runs, so both exist during that reset.
     */
    public satellitemotion1Simulation(satellitemotion1 _model, String _name,
            Frame _frame, URL _codebase, boolean doBatch) {
        videoUtil = new VideoUtilClass();
        try {
            // underEjs is true only when osp_ejs equals "true"; if reading the property throws, it
            // is false.
            setUnderEjs("true".equals(System
                    .getProperty("osp_ejs")));
        } catch (Exception exc) {
            setUnderEjs(false);
        }
        setCodebase(_codebase);
        setModel(_model);
        _model._simulation = this;
        setView(_model._view = new satellitemotion1View(this, _name, _frame));
        // When running as an applet, the applet captures the window named "Frame".
        if (_model._isApplet()) {
            _model._getApplet().captureWindow(_model, "Frame");

        }
        // At 20 frames per second, with one step per display and dt 0.05, simulated time advances
        // by 1 unit per second when the frame rate is met.
        setFPS(20);
        setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
        // Both branches reset and turn autoplay off; they differ only in whether autoplay is
        // disabled before or after the reset.
        if (doBatch) {
            setAutoplay(false);
            reset();
        } else {
            reset();
            setAutoplay(false);
        }
        // An applet "locale" parameter takes priority; otherwise the current locale item is
        // applied again.
        if ((_model._getApplet() != null)
                && (_model._getApplet().getParameter("locale") != null))
            setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet()
                    .getParameter("locale")), false);
        else
            setLocaleItem(getLocaleItem(), false);
    }

    // ------------------------------------------------------------
    // Frames that are visible
    // ------------------------------------------------------------

    public List<String> getWindowsList() {
        // Holds a single window, the same one getMainWindow returns.
        List<String> windows = new ArrayList<String>();
        windows.add("Frame");
        return windows;
    }

    public String getMainWindow() {
        return "Frame";
    }

    // ------------------------------------------------------------
    // Internationalization and external methods
    // ------------------------------------------------------------

    protected void setViewLocale() {
        // Each property value comes from translateString, called with a key and a quoted default
        // string.
        getView().getElement("Frame")
                .setProperty("title", translateString("View.Frame.title", "\"Satellite Motion\""))
                .setProperty("size", translateString("View.Frame.size", "\"617,517\""));
        // Elements fetched without setting a property have nothing translated here.
        getView().getElement("Panel");
        getView().getElement("reset")
                .setProperty("text", translateString("View.reset.text",
                    "\"Reset\"")).setProperty("size",

                                translateString("View.reset.size", "\"80,35\""));
        getView().getElement("twoStateButton")
                .setProperty("size", translateString("View.twoStateButton.size", "\"80,35\""))
                .setProperty("textOn",
                        translateString("View.twoStateButton.textOn",
                                "\"Iniciar\""))
                .setProperty("textOff",
                        translateString("View.twoStateButton.textOff",
                                "\"Pausa\""));
        getView().getElement("slider_lookang")
                .setProperty(
                        "format",
                        translateString("View.slider_lookang.format",
                                "\"y = 0.0\""));
        getView().getElement("showv")
                .setProperty(
                        "text",
                        translateString("View.showv.text",
                                "\"Mostrar Velocidade\""));
        getView().getElement("showa").setProperty("text",
                translateString("View.showa.text", "\"Mostrar For\u00e7a\""));
        getView().getElement("Clear")
                .setProperty("text",
                        translateString("View.Clear.text", "\"Clear Trace\""))
                .setProperty("size",
                        translateString("View.Clear.size", "\"120,35\""));
        getView().getElement("Panel2");
        getView().getElement("DrawingPanel");
        getView().getElement("star")
                .setProperty("imageFile",
                        translateString("View.star.imageFile",
                                "\"_data/stars2.jpg\""));
        getView().getElement("Trace");
        getView().getElement("Arrow");
        getView().getElement("Arrowa");
        getView().getElement("earth")
                .setProperty(
                        "imageFile",
                        translateString("View.earth.imageFile",
                                "\"_data/earth.png\""));
        getView().getElement("Image")
                .setProperty("image",
                        translateString("View.Image.image", "\"_data/sat1.png\""));
        // The superclass step runs only after all element properties above are set.
        super.setViewLocale();
    }

    public LauncherApplet initEmersion() {
        LauncherApplet applet = super.initEmersion();
        // An eMersion connection is opened only for an applet that carries an "eMersionURL"
        // parameter; the applet is returned either way and may be null.
        if ((applet != null)
                && (applet.getParameter("eMersionURL") != null)) {
            eMersion = new EmersionConnection(applet, this);
        }
        return applet;
    }

}
