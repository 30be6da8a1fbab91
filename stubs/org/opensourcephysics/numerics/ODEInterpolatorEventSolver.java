// Stand-in for the physics library's event solver: advances a fixed-step solver over a step in internal steps and reports failures; there are no events to find.
package org.opensourcephysics.numerics;

/**
 * An error stays until the solver is initialized or reinitialized again.
 */
public class ODEInterpolatorEventSolver {

    private final ODESolverInterpolator solver;

    private double stepSize = 0.1, internalStepSize = 0.1;

    private int maximumInternalSteps = 10000;

    /** null while there is no error */
    private String errorMessage = null;

    public ODEInterpolatorEventSolver(ODESolverInterpolator _solver) {
        solver = _solver;
    }

    public ODESolverInterpolator getSolver() {
        return solver;
    }

    /**
     * The last entry of the state
     */
    public double getIndependentVariableValue() {
        double[] state = solver.getODE().getState();
        return state[state.length - 1];
    }

    public void initialize(double _stepSize) {
        stepSize = internalStepSize = _stepSize;
        errorMessage = null;
    }

    public void reinitialize() {
        errorMessage = null;
    }

    public void userReinitialize() {
        errorMessage = null;
    }

    public void setStepSize(double _stepSize) {
        stepSize = _stepSize;
    }

    public void setInternalStepSize(double _stepSize) {
        internalStepSize = _stepSize;
    }

    public void setMaximumInternalSteps(int _steps) {
        maximumInternalSteps = _steps;
    }

    // Events, error control and interpolation change nothing for a fixed-step solver.

    public void removeAllEvents() {
    }

    public void setBestInterpolation(boolean _best) {
    }

    public void setEstimateFirstStep(boolean _estimate) {
    }

    public void setEnableExceptions(boolean _enable) {
    }

    public void setTolerances(double _absolute, double _relative) {
    }

    public int getErrorCode() {
        return errorMessage == null ? 0 : 1;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Advances the state by the step size in internal steps of the internal step size
     *
     * @return the step taken
     */
    public double step() {
        double steps = Math.ceil(stepSize / internalStepSize - 1e-9);
        if (!(steps <= maximumInternalSteps)) {
            errorMessage = "A step of " + stepSize + " needs more than " + maximumInternalSteps
                    + " internal steps of " + internalStepSize;
            return 0;
        }
        double taken = 0;
        for (int i = 1; i <= steps; i++)
            taken += internalStep(i < steps ? internalStepSize : stepSize - taken);
        return taken;
    }

    /**
     * Takes one internal step
     */
    public double maxStep() {
        return internalStep(internalStepSize);
    }

    private double internalStep(double _size) {
        solver.setStepSize(_size);
        double taken = solver.step();
        for (double value : solver.getODE().getState())
            if (!Double.isFinite(value))
                errorMessage = "A state variable is no longer finite after a step of " + _size;
        return taken;
    }

}
