// Stand-in for the physics library's runtime settings: the look and feel of the windows; no launcher is rebuilt.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {

    /**
     * No launcher is rebuilt, so the program never runs inside one
     */
    public static boolean isLauncherMode() {
        return false;
    }

    /**
     * Sets the look and feel named, an installed one's name in any case or a class name, and
     * whether frames and dialogs take their decorations from it
     */
    public static void setLookAndFeel(boolean _decorateWindows, String _lookAndFeel) {
        String className = _lookAndFeel;
        for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels())
            if (info.getName().equalsIgnoreCase(_lookAndFeel))
                className = info.getClassName();
        try {
            UIManager.setLookAndFeel(className);
        } catch (Exception exc) {
            System.err.println("No look and feel " + _lookAndFeel + ": " + exc);
        }
        JFrame.setDefaultLookAndFeelDecorated(_decorateWindows);
        JDialog.setDefaultLookAndFeelDecorated(_decorateWindows);
    }

}
