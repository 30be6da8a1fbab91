// Stand-in for the simulation runtime's Model: what a generated model inherits to reach its simulation and view.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorResourceUtil;

/**
 * The base of a model: its arguments, its applet, and the calls that its view's actions make on
 * its simulation.
 */
public abstract class Model {

    protected static TranslatorResourceUtil __translatorUtil = null;

    protected String[] __theArguments = null;

    protected LauncherApplet __theApplet = null;

    protected boolean __shouldBreak = false;

    public abstract Simulation _getSimulation();

    public abstract View _getView();

    public abstract void _resetModel();

    public abstract void _initializeModel();

    public abstract void _automaticResetSolvers();

    public abstract void _stepModel();

    public abstract void _updateModel();

    public abstract void _freeMemory();

    public boolean _isApplet() {
        return __theApplet != null;
    }

    public LauncherApplet _getApplet() {
        return __theApplet;
    }

    public void _reset() {
        _getSimulation().reset();
    }

    public void _play() {
        _getSimulation().play();
    }

    public void _pause() {
        _getSimulation().pause();
    }

    /**
     * Run by the main window's onExit, before the program ends
     */
    public void _onExit() {
        _pause();
    }

}
