/*
 * Simulates a satellite orbiting a central body under inverse-square gravity, drawn in a view that
 * rescales as the orbit grows. The constructor builds the simulation, which creates the view and
 * resets the model. _resetModel restores every variable and creates the ODE wrapper, which
 * registers itself in _privateOdesList under "ODE". _initializeModel runs the initialization page
 * and then initializes each registered solver, _stepModel advances the ODE by dt, and _updateModel
 * recomputes the satellite angle, its distance and the view scale. The wrapper copies x, y, vx,
 * vy, c and t into its state array before each step and writes the solver's results back after it,
 * so the fields and the solver share one state.
 */
package users.Eg.ahmed.satellitemotion1_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class satellitemotion1 extends Model { // The Model class: defines the variables and the evolution

    public satellitemotion1Simulation _simulation = null;

    public satellitemotion1View _view = null;

    public satellitemotion1 _model = this;

    /**
     * Static, so shared by every instance: maps an element name to its set of HTML pages, filled
     * by _addHtmlPageInfo and read by _getHtmlPageClassInfo.
     */
    private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

    static {
        // Runs once when the class loads, before any instance exists; the translator is keyed by
        // this class's full name.
        ToolForData.setTool(new ToolForDataFull());
        __translatorUtil = new TranslatorResourceUtil("users.Eg.ahmed.satellitemotion1_pkg.satellitemotion1");
    }

    public static void _addHtmlPageInfo(String elementName,
            String localeCountry, String localeLanguage, String htmlFile) {
        // The set is created the first time an element is seen; when the country is not a known
        // locale item the page is dropped, but the possibly empty set stays in the map.
        Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(elementName);
        if (pageSet == null) {
            pageSet = new HashSet<HtmlPageInfo>();
            __htmlPagesMap.put(elementName, pageSet);
        }
        LocaleItem locale = LocaleItem.getLocaleItem(localeCountry);
        if (locale != null)
            pageSet.add(new HtmlPageInfo(locale, localeLanguage, htmlFile));
    }

    public static HtmlPageInfo _getHtmlPageClassInfo(String elementName,
            LocaleItem locale) {
        Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(elementName);
        if (pageSet == null)
            return null;
        HtmlPageInfo defaultPage = null;
        // An exact locale match returns at once; otherwise the default-locale page seen last in
        // the loop is kept, and HashSet order decides which one that is when several are default.
        // An unknown element, or no match and no default, gives null.
        for (HtmlPageInfo hpi : pageSet) {
            if (hpi.getLocaleItem().isDefaultItem())
                defaultPage = hpi;
            if (hpi.getLocaleItem().equals(locale))
                return hpi;
        }
        return defaultPage;
    }

    public HtmlPageInfo _getHtmlPageInfo(String elementName, LocaleItem locale) {
        return _getHtmlPageClassInfo(elementName, locale);
    }

    // Standard methods

    public static String _getEjsModel() {
        return "/users/Eg/ahmed/satellitemotion1.xml";
    }

    public static String _getModelDirectory() {
        return "users/Eg/ahmed/";
    }

    public static Dimension _getEjsAppletDimension() {
        return new Dimension(617, 540);
    }

    public static Set<String> _getEjsResources() {
        // A new set is built on each call, so a caller changing it does not affect later calls.
        Set<String> set = new HashSet<String>();

        set.add("/_data/sat1.png");
        set.add("/_data/earth.png");
        set.add("/_data/stars2.jpg");
        return set;
    }

    /**
     * Perform common initialization tasks
     * 
     * @param args
     *            the command line arguments
     */

    public static boolean _common_initialization(String[] args) {
        String lookAndFeel = null;
        boolean decorateWindows = true; // default

        if (args != null) {
            // "-_lookAndFeel" takes the following argument as its value by advancing i; the
            // decoration flags only take effect when a look and feel is also given.
            for (int i = 0; i < args.length; i++) {
                if (args[i].equals("-_lookAndFeel"))
                    lookAndFeel = args[++i];
                else if (args[i].equals("-_decorateWindows"))
                    decorateWindows = true;
                else if (args[i].equals("-_doNotDecorateWindows"))
                    decorateWindows = false;
            }
        }
        if (lookAndFeel != null)
            OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeel);

        // Add the path to the resources (images, customs, ...)
        ResourceLoader.addSearchPath("users/Eg/ahmed/");

        // Set the path to the library
        boolean success = false;
        try {
            // The path is set here only when the osp_ejs system property is present; otherwise, or
            // if reading the property throws, the check below sets it.
            if (System.getProperty("osp_ejs") != null) {
                Simulation.setPathToLibrary("D:/Backup/EJS_4.3.5/bin/config/");
                success = true;
            }
        } catch (Exception exc) {
            success = false;
        }

        // A missing or non-numeric "screen" property makes parseInt throw, which is swallowed,
        // leaving the default screen.
        try {
            // Pick a screen
            EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
        } catch (Exception exc) {
        }

        if (!success) {
            Simulation.setPathToLibrary("D:/Backup/EJS_4.3.5/bin/config/");
        }

        // Returns true on every path.
        return true;
    }

    /**
     * Executed when the model is launched directly with Java
     * 
     * @param args
     *            java arguments
     */
    public static void main(String[] args) {
        if (!_common_initialization(args)) {
            // If it has been launched from the Open Source Physics
            // library, DO NOT do anything
            if (OSPRuntime.isLauncherMode())
                return;
            System.exit(-1);
        }
        // The constructor does all the work (simulation, view, reset, arguments); the instance is
        // not kept.
        new satellitemotion1(args);
    }

    // Get the component that contains ONLY the main window of the view
    public static JComponent getModelPane(String[] args, JFrame mainFrame) {
        // Builds a model named "Frame" inside the given frame with doBatch true and returns only
        // the view component called "Frame".
        if (!_common_initialization(args))
            return null;
        // Construct a model
        satellitemotion1 model = new satellitemotion1("Frame", mainFrame,
                null, null, args, true);
        return (JComponent) model._getView().getComponent("Frame");
    }

    /**
     * The empty constructor
     */
    public satellitemotion1() {
        // No frame and no arguments, with doBatch false, so the simulation resets before it
        // disables autoplay.
        this(null, null, null, null, null, false);
    }

    /**
     * Constructor with arguments
     * 
     * @param args
     *            following the usual OSP conventions
     */
    public satellitemotion1(String[] args) {
        this(null, null, null, null, args, true);
    }

    /**
     * Its main constructor.
     * 
     * @param name
     * @param frame
     * @param url
     * @param applet
     * @param args
     * @param doBatch
     */
    public satellitemotion1(String name, Frame frame, URL url,
            LauncherApplet applet, String[] args, boolean doBatch) {
        // Stored before the simulation is built, since its constructor already asks the model
        // whether it runs as an applet.
        __theArguments = args;
        __theApplet = applet;
        NumberFormat nf = NumberFormat.getInstance();
        if (nf instanceof DecimalFormat) {
            DecimalFormatSymbols dfs = ((DecimalFormat) nf)
                    .getDecimalFormatSymbols();
            dfs.setDecimalSeparator('.');
        }

        // The simulation constructor itself assigns _simulation and _view on this model and resets
        // it; the view is read back here, and the arguments are processed only after that reset.
        _simulation = new satellitemotion1Simulation(this, name, frame, url, doBatch);
        _view = (satellitemotion1View) _simulation.getView();
        _simulation.processArguments(args);

    }

    /**
     * get the ejs filename that generated this model
     * 
     * @return
     */

    public String _getClassEjsModel() {
        return _getEjsModel();
    }

    // * get the resources (as filenames) that this model needs

    public Set<String> _getClassEjsResources() {
        return _getEjsResources();
    }

    public String _getClassModelDirectory() {
        return _getModelDirectory();
    }

    public View _getView() {
        return _view;
    }

    public Simulation _getSimulation() {
        return _simulation;
    }

    /**
     * One model step per drawn frame; the simulation passes this to setStepsPerDisplay.
     */
    public int _getPreferredStepsPerDisplay() {
        return 1;
    }

    // ------------------------------------------------------
    // reset
    // ------------------------------------------------------

    public void _resetModel() {
        _isEnabled_initialization1 = true;
        _isEnabled_evolution1 = true;
        _isEnabled_constraints1 = true;
        range = 2.;
        xmin = -range / 2.;
        xmax = range / 2.;
        ymin = -range / 2.;
        ymax = range / 2.;
        t = 0.;
        dt = 0.05;
        size = range / 20.;
        size2 = size / 2.;
        stroke = 2.;
        w = 2.5 * size;
        w2 = w / 1.5;
        D = 8.5 * size;
        R = D / 2.0; // Earth Radius
        scale = 1.0;
        c = 0.0;
        pi = Math.PI;
        GM = R * R; // try other values
        x = 0;
        y = R * 2;
        vx = Math.sqrt(GM / y);
        vy = 0.;
        cta = 0.;
        npt = 500;
        ax = 0.;
        ay = 0.;
        // Must come after all variables are set, because the wrapper's constructor pushes x, y,
        // vx, vy, c and t into its new state array; it also replaces the previous wrapper under
        // "ODE" in _privateOdesList.
        _ODEi_evolution1 = new _ODE_evolution1();
    }

    public void _initializeSolvers() {
        // Only one ODE is registered here, so this initializes _ODEi_evolution1.
        Enumeration<EJSODE> odes = _privateOdesList.elements();
        while (odes.hasMoreElements())
            odes.nextElement().initializeSolver();
    }

    // ------------------------------------------------------
    // Calls to the plug'n step methods: actions in the XML
    // ------------------------------------------------------

    // Calls all the plugin initialization methods

    public void _initializeModel() {
        __shouldBreak = false;
        if (_isEnabled_initialization1) {
            _initialization1();
        }
        if (__shouldBreak)
            return;
        // Solvers are initialized after the initialization page, so their state holds the position
        // it just set.
        _initializeSolvers();
    }

    /**
     * An automatic reset asks for a plain reinitialize, while _resetSolvers asks for
     * userReinitialize; both take effect at the start of the next step.
     */
    public void _automaticResetSolvers() {
        _ODEi_evolution1.automaticResetSolver();
    }

    public void _resetSolvers() {
        _ODEi_evolution1.resetSolver();
    }

    public void _stepModel() {
        __shouldBreak = false;
        // Advances the state by one dt through the wrapper's __privateStep.
        if (_isEnabled_evolution1)
            _ODEi_evolution1.step();
    }

    public void _updateModel() {
        __shouldBreak = false;
        if (_isEnabled_constraints1)
            _constraints1();
        if (__shouldBreak)
            return;
    }

    // ------------------------------------------------------
    // Free Memory after a reset
    // ------------------------------------------------------

    public void _freeMemory() {
        // Drops this reference and asks for garbage collection; the next _resetModel builds a new
        // wrapper.
        _ODEi_evolution1 = null;
        System.gc();
    }

    // ------------------------------------------------------
    // Manage templates
    // ------------------------------------------------------

    protected Hashtable<String, EJSODE> _privateOdesList = new Hashtable<String, EJSODE>();

    public EJSODE _getODE(String name) {
        try {
            // Hashtable.get throws NullPointerException on a null key, which is caught, so a null
            // name returns null.
            return _privateOdesList.get(name);
        } catch (Exception exc) {
            return null;
        }
    }

    public ODEInterpolatorEventSolver _getEventSolver(String name) {
        try {
            // An unknown name makes get return null, so the chained call throws and null is
            // returned.
            return _privateOdesList.get(name).getEventSolver();
        } catch (Exception exc) {
            return null;
        }
    }

    public void _setSolverClass(String name, Class<?> solver) {
        try {
            // An unknown name is reported on standard error and nothing changes.
            _privateOdesList.get(name).setSolverClass(solver);
        } catch (Exception exc) {
            System.err.println("There is no ODE with this name " + name);
            return;
        }
    }

    public String _setSolverClass(String name, String solver) {
        if (solver == null) {
            System.err.println("Null solver class name!");
            return null;
        }
        try {
            // Returns the full class name the wrapper chose, or null for a null solver name, an
            // unknown ODE or an unrecognized solver.
            return _privateOdesList.get(name).setSolverClass(solver);
        } catch (Exception exc) {
            System.err.println("There is no ODE with this name " + name);
            return null;
        }
    }

    public double range = 2.;
    /**
     * These match _resetModel, so every variable is defined before the first reset; D, R, GM, y
     * and vx are computed in declaration order from range and size.
     */
    public double xmin = -range / 2., xmax = range / 2., ymin = -range / 2.,
            ymax = range / 2., t = 0., dt = 0.05, size = range / 20.,
            size2 = size / 2., stroke = 2., w = 2.5 * size, w2 = w / 1.5,
            D = 8.5 * size, R = D / 2.0, // Earth Radius
            scale = 1.0, c = 0., pi = Math.PI, GM = R * R, // try other values
            x = 0, y = R * 2, vx = Math.sqrt(GM / y), vy = 0., cta = 0.;
    public int npt = 500;
    public double ax = 0., ay = 0.;

    // Variables that hold booleans if all the objects should be enabled
    public boolean plan;
    /**
     * Each plugin page has its own enable flag, set back to true on every reset.
     */
    private boolean _isEnabled_initialization1 = true;
    private boolean _isEnabled_evolution1 = true;
    private boolean _isEnabled_constraints1 = true;

    // Templates to define the ODE

    private _ODE_evolution1 _ODEi_evolution1;

    /**
     * Wraps one ODE with a six-slot state laid out as x, y, vx, vy, c, t; t sits in the last slot
     * with rate 1 and serves as the independent variable.
     */
    private class _ODE_evolution1 implements EJSODE {
        private ODESolverInterpolator __solver = null;
        private ODEInterpolatorEventSolver __eventSolver = null;
        private Class<?> __solverClass = null;
        private double[] __state = null;
        private boolean __ignoreErrors = false, __mustInitialize = true,
                __isEnabled = true, __mustUserReinitialize = false,
                __mustReinitialize = true;

        _ODE_evolution1() {
            // RK4 is used unless setSolverClass changes it; the wrapper then registers itself
            // under "ODE", replacing any earlier one.
            __solverClass = RK4.class; // by default
            __instantiateSolver();
            _privateOdesList.put("ODE", this);
        }

        public ODEInterpolatorEventSolver getEventSolver() {
            return __eventSolver;
        }

        public void setSolverClass(Class<?> solver) {
            __solverClass = solver;
            // Changing the class rebuilds the solver and forces initialization before the next
            // step.
            __instantiateSolver();
        }

        /**
         * Matching is by case-insensitive substring in a fixed order, and the first test that
         * matches wins. "Euler-Richardson" gives rk.EulerRichardson, "Dormand-Prince 8(5,3)"
         * contains "dorm" and "8" and gives rk.Dopri853, and "Fehlberg 7(8)" gives rk.Fehlberg78,
         * while a fehl name without a 7 gives rk.Fehlberg8. If the class cannot be loaded, the
         * stack trace is printed, the current solver is kept and the computed name is still
         * returned.
         */
        public String setSolverClass(String solver) {
            String pack = "org.opensourcephysics.numerics.";
            solver = solver.trim();
            String nsolver = solver.toLowerCase(); // force lower case
            if (nsolver.indexOf("euler") >= 0) { // Euler, EulerRichardson
                if (nsolver.indexOf("rich") >= 0)
                    solver = pack + "rk.EulerRichardson";
                else
                    solver = pack + "rk.Euler";
            } else if (nsolver.indexOf("verlet") >= 0) // VelocityVerlet
                solver = pack + "symplectic.VelocityVerlet";
            else if (nsolver.indexOf("runge") >= 0) // RK4
                solver = pack + "rk.RK4";
            else if (nsolver.indexOf("rk4") >= 0) // RK4
                solver = pack + "rk.RK4";
            else if (nsolver.indexOf("boga") >= 0) // Bogacki-Shampine23
                solver = pack + "rk.BogackiShampine23";
            else if (nsolver.indexOf("cash") >= 0) // CashKarp45
                solver = pack + "rk.CashKarp45";
            else if (nsolver.indexOf("fehl") >= 0) { // Fehlberg78
                if (nsolver.indexOf("7") >= 0)
                    solver = pack + "rk.Fehlberg78";
                else
                    solver = pack + "rk.Fehlberg8";
            } else if ((nsolver.indexOf("dorm") >= 0)
                    || (nsolver.indexOf("dopri") >= 0)) { // Dopri5
                if (nsolver.indexOf("8") >= 0)
                    solver = pack + "rk.Dopri853";
                else
                    solver = pack + "rk.Dopri5";
            } else if (nsolver.indexOf("radau") >= 0) // Radau5
                solver = pack + "rk.Radau5";
            else if (nsolver.indexOf("qss") >= 0) // Qss3
                solver = pack + "qss.Qss3";
            else {
                System.err.println("There is no solver with this name "
                        + nsolver);
                return null;
            }
            try {
                setSolverClass(Class.forName(solver));
            } catch (Exception exc) {
                exc.printStackTrace();
            }
            return solver;
        }

        private void __instantiateSolver() {
            // A fresh zeroed array, so __pushState flags reinitialization whenever any field
            // differs from zero.
            __state = new double[6];
            __pushState();
            try {
                // The solver class needs a constructor taking an ODE, and this wrapper is passed
                // as that ODE; construction errors only print a stack trace.
                __solver = (ODESolverInterpolator) __solverClass
                        .getDeclaredConstructor(ODE.class).newInstance(this);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
            __eventSolver = new ODEInterpolatorEventSolver(__solver);
            // Forces initializeSolver on the next step.
            __mustInitialize = true;
        }

        public void setEnabled(boolean enabled) {
            __isEnabled = enabled;
        }

        public double getIndependentVariableValue() {
            return __eventSolver.getIndependentVariableValue();
        }

        public double getInternalStepSize() {
            return __eventSolver.getSolver().getInternalStepSize();
        }

        public boolean isAccelerationIndependentOfVelocity() {
            return false;
        }

        /**
         * Called from _initializeSolvers and lazily from the first step after a rebuild; it
         * resyncs the state, clears events, applies dt and the tolerances, and marks the solver
         * for reinitialization.
         */
        public void initializeSolver() { // Call when initializing the model
            __pushState();
            __eventSolver.removeAllEvents();
            __eventSolver.initialize(dt);
            __eventSolver.setBestInterpolation(false);
            __eventSolver.setMaximumInternalSteps(10000);
            __eventSolver.setEstimateFirstStep(false);
            __eventSolver.setEnableExceptions(false);
            __eventSolver.setTolerances(0.0001, 0.0001);
            __mustReinitialize = true;
            __mustInitialize = false;
        }

        /**
         * Each slot is compared before it is overwritten, so any field changed between steps, such
         * as x set from 0 to 0.1, marks the solver for reinitialization before the next step.
         */
        private void __pushState() { // Get state variables from internal variables
            int i = 0;
            if (__state[i] != x)
                __mustReinitialize = true;
            __state[i++] = x;
            if (__state[i] != y)
                __mustReinitialize = true;
            __state[i++] = y;
            if (__state[i] != vx)
                __mustReinitialize = true;
            __state[i++] = vx;
            if (__state[i] != vy)
                __mustReinitialize = true;
            __state[i++] = vy;
            if (__state[i] != c)
                __mustReinitialize = true;
            __state[i++] = c;
            if (__state[i] != t)
                __mustReinitialize = true;
            __state[i++] = t;
        }

        public void resetSolver() {
            __mustUserReinitialize = true;
        }

        public void automaticResetSolver() {
            __mustReinitialize = true;
        }

        /**
         * Yes ignores all later errors silently, Cancel pauses the simulation, and No only
         * continues; in all three cases the solver is reinitialized on the next step.
         */
        private void __errorAction() { // method to call when there is an error
            if (__ignoreErrors)
                return;
            System.err.println(__eventSolver.getErrorMessage());
            int reply = JOptionPane.showConfirmDialog(
                    _view.getComponent(_simulation.getMainWindow()),
                    Simulation.getEjsString("ODEError.Continue"),
                    Simulation.getEjsString("Error"),
                    JOptionPane.YES_NO_CANCEL_OPTION);
            if (reply == JOptionPane.YES_OPTION) // Ignore
                __ignoreErrors = true;
            else if (reply == JOptionPane.CANCEL_OPTION) // Stop
                _pause();
            __mustReinitialize = true;
        }

        public double step() {
            return __privateStep(false);
        }

        public double solverStep() { // Take a step, do not use auxiliary methods
            return __privateStep(true);
        }

        private double __privateStep(boolean isSolverStep) { // Invoke the solver
            // A disabled wrapper or a dt of 0 returns 0 without touching the fields.
            if (!__isEnabled)
                return 0;
            if (dt == 0)
                return 0;
            if (__mustInitialize)
                initializeSolver();
            // Step sizes, the internal step cap and the tolerances are reapplied on every step, so
            // a dt changed at run time takes effect immediately.
            __eventSolver.setStepSize(dt);
            __eventSolver.setInternalStepSize(dt);
            __eventSolver.setMaximumInternalSteps(10000);
            __eventSolver.setTolerances(0.0001, 0.0001);
            __pushState();
            // A user reset takes precedence and clears both flags; a changed field or an automatic
            // reset only triggers reinitialize.
            if (__mustUserReinitialize) {
                __eventSolver.userReinitialize();
                __mustUserReinitialize = false;
                __mustReinitialize = false;
                if (__eventSolver.getErrorCode() != 0)
                    __errorAction();
            } else if (__mustReinitialize) {
                __eventSolver.reinitialize();
                __mustReinitialize = false;
                if (__eventSolver.getErrorCode() != 0)
                    __errorAction();
            }
            // step advances the state by dt, while maxStep lets the solver take its own step
            // instead.
            double result = isSolverStep ? __eventSolver.maxStep()
                    : __eventSolver.step();
            // Copies the solver's state back into the fields, in the same slot order as
            // __pushState.
            int i = 0;
            x = __state[i++];
            y = __state[i++];
            vx = __state[i++];
            vy = __state[i++];
            c = __state[i++];
            t = __state[i++];
            if (__eventSolver.getErrorCode() != 0)
                __errorAction();
            return result;
        }

        public double[] getState() {
            // Returns the live array, not a copy; the solver and __pushState both write into it.
            return __state;
        }

        /**
         * Local variables shadow the fields, so the rates depend only on the given state. Only ax
         * and ay are written back, holding the acceleration from the latest rate evaluation, which
         * for RK4 is an intermediate stage.
         */
        public void getRate(double[] _state, double[] _rate) { // Get the rates: derivatives from the variables
            _rate[_rate.length - 1] = 0.0;
            int i = 0;
            double x = _state[i++];
            double y = _state[i++];
            double vx = _state[i++];
            double vy = _state[i++];
            double c = _state[i++];
            double _t = _state[i++];
            i = 0;
            _rate[i++] = vx;
            _rate[i++] = vy;
            // getA(y, x) reuses the x formula with the arguments swapped, giving -GM·y/r³. At the
            // start (x = 0, y = 0.85) ax = 0 and ay = -0.180625·0.85/0.614125 = -0.25, equal to
            // v²/r = 0.2125/0.85 for the circular orbit.
            _rate[i++] = ax = getA(x, y);
            _rate[i++] = ay = getA(y, x);
            // c grows at a constant rate, and the view rotates the earth image by -c.
            _rate[i++] = 0.1 * pi / 27;
            _rate[i++] = 1;
        }
    }

    // ------------------------------------------------
    // Plug'n step methods
    // ------------------------------------------------

    public void _initialization1() {
        // Only the position is set; vx and vy keep their values from reset.
        x = 0;
        y = R * 2;
    }

    public void _constraints1() {// Rescale the view so the satellite stays inside the drawing panel
        // cta is the satellite's angle from the +y axis, negated, so at (0, 0.85) it is 0.
        cta = -Math.atan2(x, y);
        r = Math.sqrt(x * x + y * y);
        // The view only widens. With xmax 1 and scale 1, r = 1.5 gives scale = 1.5·1.2/1 = 1.8,
        // which puts the satellite at 1/1.2 of the visible half-width; only _resetModel sets scale
        // back to 1.
        if (r > xmax * scale)
            scale = r * 1.2 / xmax;
    }

    // ---------------------------------------------
    // Methods of the ODEs
    // ---------------------------------------------

    double r, r2, r3, cst;

    public double getA(double var_x, double var_y) {
        // At the origin r3 is 0, and the result is NaN or infinite.
        r2 = var_x * var_x + var_y * var_y;
        r3 = r2 * Math.sqrt(r2);
        return -GM * var_x / r3;
    }

    // ---------------------------------------------
    // Methods for the View
    // ---------------------------------------------

    public void _method_for_reset_action() {
        _reset();
    }

    /**
     * The two-state button plays when switched on and pauses when switched off.
     */
    public void _method_for_twoStateButton_actionOn() {
        _play();
    }

    public void _method_for_twoStateButton_actionOff() {
        _pause();
    }

    public void _method_for_Clear_action() {
        _view.resetTraces();
    }

    /**
     * The bounds are the base range times scale, so with scale 1.8 the panel spans -1.8 to 1.8 on
     * both axes.
     */
    public double _method_for_DrawingPanel_minimumX() {
        return xmin * scale;
    }

    public double _method_for_DrawingPanel_maximumX() {
        return xmax * scale;
    }

    public double _method_for_DrawingPanel_minimumY() {
        return ymin * scale;
    }

    public double _method_for_DrawingPanel_maximumY() {
        return ymax * scale;
    }

    /**
     * The earth image turns by the opposite of the angle c integrated by the ODE.
     */
    public double _method_for_earth_transformation() {
        return -c;
    }

}
