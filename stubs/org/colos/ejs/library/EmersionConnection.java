// Stand-in for the simulation runtime's remote-lab connection: keeps the applet, the simulation and the server's address; no server is reached.
package org.colos.ejs.library;

public class EmersionConnection {

    public final LauncherApplet applet;

    public final Simulation simulation;

    public final String address;

    public EmersionConnection(LauncherApplet _applet, Simulation _simulation) {
        applet = _applet;
        simulation = _simulation;
        address = _applet.getParameter("eMersionURL");
    }

}
