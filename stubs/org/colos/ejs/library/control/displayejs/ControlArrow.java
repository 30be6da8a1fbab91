// Stand-in for the simulation runtime's arrow element: an InteractiveArrow whose head the user may drag.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlDrawable {

    public ControlArrow() {
        super(new InteractiveArrow());
    }

}
