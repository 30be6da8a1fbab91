// Stand-in for the physics library's interactive image: an image of sizex x sizey centred on (x, y) that the user may drag when enabled.
package org.opensourcephysics.displayejs;

import org.opensourcephysics.drawing2d.ElementImage;

public class InteractiveImage extends ElementImage {
}
