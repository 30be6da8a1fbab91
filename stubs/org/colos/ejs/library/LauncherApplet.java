// Stand-in for the simulation runtime's applet launcher: an applet that shows a model's window inside itself.
package org.colos.ejs.library;

import java.awt.Container;

import javax.swing.JApplet;

@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {

    /**
     * Moves the content of the model's window into the applet; that window is then never shown
     */
    public void captureWindow(Model _model, String _window) {
        setContentPane((Container) _model._getView().getComponent(_window));
    }

}
