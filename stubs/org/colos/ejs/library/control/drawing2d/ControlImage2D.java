// Stand-in for the simulation runtime's image element of a drawing panel: an ElementImage.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.drawing2d.ElementImage;

public class ControlImage2D extends ControlDrawable {

    public ControlImage2D() {
        super(new ElementImage());
    }

}
