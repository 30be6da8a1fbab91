// Stand-in for the physics library's full data tool: no data tool is rebuilt, so it holds nothing.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
