// Stand-in for the simulation runtime's interactive image element: an InteractiveImage that the user may drag.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.displayejs.InteractiveImage;

public class ControlImage extends ControlDrawable {

    public ControlImage() {
        super(new InteractiveImage());
    }

}
