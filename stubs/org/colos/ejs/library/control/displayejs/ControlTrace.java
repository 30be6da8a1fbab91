// Stand-in for the simulation runtime's trace element: an InteractiveTrace that takes its point (x, y) at every update.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlDrawable {

    public ControlTrace() {
        super(new InteractiveTrace());
    }

    protected void update(String _variable) {
        super.update(_variable);
        if (_variable == null) {
            InteractiveTrace trace = (InteractiveTrace) getObject();
            trace.addPoint(trace.x, trace.y);
        }
    }

}
