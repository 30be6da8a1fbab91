// Stand-in for the simulation runtime's Simulation: runs the model on a Swing timer, resets it, and keeps its view and locale.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Joins a model and its view. Everything runs on the event thread, so a step never starts while
 * another one runs.
 */
public abstract class Simulation {

    protected VideoUtilClass videoUtil = null;

    /** Open while an applet names a remote lab */
    public EmersionConnection eMersion = null;

    private Model model = null;

    private View view = null;

    private int fps = 20, stepsPerDisplay = 1;

    private boolean autoplay = false;

    private Timer timer = null;

    private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");

    /**
     * No library files are read here, so the path changes nothing
     */
    public static void setPathToLibrary(String _path) {
    }

    /**
     * A text of the runtime itself, or the key when it has none
     */
    public static String getEjsString(String _key) {
        try {
            return ResourceBundle.getBundle("org.colos.ejs.library.ejs_strings").getString(_key);
        } catch (MissingResourceException exc) {
            return _key;
        }
    }

    /**
     * Whether the authoring tool runs the model: nothing here depends on it
     */
    public void setUnderEjs(boolean _underEjs) {
    }

    /**
     * Resources are found on the class path, so the codebase changes nothing
     */
    public void setCodebase(URL _codebase) {
    }

    /**
     * No options are read beyond those of the model's own start
     */
    public void processArguments(String[] _args) {
    }

    public void setModel(Model _model) {
        model = _model;
    }

    public Model getModel() {
        return model;
    }

    public void setView(View _view) {
        view = _view;
        initEmersion();
    }

    public View getView() {
        return view;
    }

    public void setFPS(int _fps) {
        fps = _fps;
    }

    public void setStepsPerDisplay(int _steps) {
        stepsPerDisplay = _steps;
    }

    public void setAutoplay(boolean _autoplay) {
        autoplay = _autoplay;
    }

    public boolean isPlaying() {
        return timer != null && timer.isRunning();
    }

    public boolean isPaused() {
        return !isPlaying();
    }

    public void play() {
        if (timer == null)
            timer = new Timer(1000 / fps, event -> step());
        timer.setDelay(1000 / fps);
        timer.start();
    }

    public void pause() {
        if (timer != null)
            timer.stop();
    }

    /**
     * One tick of the timer: the model's steps, its constraints, then the view
     */
    public void step() {
        for (int i = 0; i < stepsPerDisplay; i++)
            model._stepModel();
        model._updateModel();
        view.update();
    }

    public void reset() {
        pause();
        model._freeMemory();
        model._resetModel();
        view.reset();
        model._initializeModel();
        model._updateModel();
        view.update();
        if (autoplay)
            play();
    }

    /**
     * The second action of every element: shows at once what the user's action changed
     */
    public void updateAfterModelAction() {
        model._automaticResetSolvers();
        model._updateModel();
        view.update();
    }

    public LocaleItem getLocaleItem() {
        return localeItem;
    }

    public void setLocaleItem(LocaleItem _item, boolean _updateTranslators) {
        localeItem = _item != null ? _item : LocaleItem.getLocaleItem("_default_");
        setViewLocale();
    }

    /**
     * The model's text for the key in the current locale, else the default given
     */
    public String translateString(String _key, String _default) {
        if (Model.__translatorUtil == null)
            return _default;
        return Model.__translatorUtil.translate(_key, _default, localeItem);
    }

    /**
     * Subclasses set the view's texts for the current locale
     */
    protected void setViewLocale() {
    }

    /**
     * Called once model and view are set
     */
    public LauncherApplet initEmersion() {
        return model._getApplet();
    }

    public abstract List<String> getWindowsList();

    public abstract String getMainWindow();

}
