// Stand-in for the physics library's data tool hook: keeps the tool that a model registers; no data tool is rebuilt.
package org.opensourcephysics.tools;

public class ToolForData {

    private static ToolForData tool = null;

    public static void setTool(ToolForData _tool) {
        tool = _tool;
    }

}
