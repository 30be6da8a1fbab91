// Stand-in for the simulation runtime's window element: a JFrame that runs its onExit and ends the program when closed.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlSwingElement {

    private final JFrame frame = (JFrame) getObject();

    public ControlFrame() {
        super(new JFrame());
        frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent _event) {
                runAction("onExit");
                if (Boolean.parseBoolean(getProperty("exit", "false")))
                    System.exit(0);
                frame.setVisible(false);
            }
        });
    }

    protected void apply(String _property, Object _value) {
        switch (_property) {
        case "title":
            frame.setTitle(_value.toString());
            break;
        case "size":
            int[] size = toInts(_value);
            frame.setSize(size[0], size[1]);
            break;
        case "location":
            int[] location = toInts(_value);
            frame.setLocation(EjsControl.onDefaultScreen(location[0], location[1]));
            break;
        case "visible":
            // Shown after the properties set with it, so that it opens where and as large as they say
            boolean visible = toBoolean(_value) && control.showsWindow(name);
            SwingUtilities.invokeLater(() -> frame.setVisible(visible));
            break;
        default:
            super.apply(_property, _value);
        }
    }

}
