// Stand-in for the physics library's resource loader: finds images under its search paths, on the class path and then as files.
package org.opensourcephysics.tools;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class ResourceLoader {

    private static final List<String> searchPaths = new ArrayList<String>();

    /** The images found so far, by name: the view sets the same ones again at every reset */
    private static final Map<String, BufferedImage> images = new ConcurrentHashMap<String, BufferedImage>();

    public static void addSearchPath(String _path) {
        if (!searchPaths.contains(_path))
            searchPaths.add(_path);
    }

    /**
     * The image under the first search path that has it, or null when none has
     */
    public static BufferedImage getImage(String _name) {
        return images.computeIfAbsent(_name, ResourceLoader::readImage);
    }

    private static BufferedImage readImage(String _name) {
        for (String path : searchPaths) {
            try {
                URL url = ResourceLoader.class.getClassLoader().getResource(path + _name);
                if (url != null)
                    return ImageIO.read(url);
                File file = new File(path + _name);
                if (file.isFile())
                    return ImageIO.read(file);
            } catch (IOException exc) {
                System.err.println("Cannot read the image " + path + _name + ": " + exc);
            }
        }
        return null;
    }

}
