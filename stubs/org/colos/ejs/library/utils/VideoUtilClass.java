// Stand-in for the simulation runtime's video capture helper: no video tool is rebuilt, so it holds nothing.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
