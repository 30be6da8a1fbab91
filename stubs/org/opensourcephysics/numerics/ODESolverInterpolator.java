// Stand-in for the physics library's solver interface: steps of a given size on an ODE's own state.
package org.opensourcephysics.numerics;

public interface ODESolverInterpolator {

    ODE getODE();

    void setStepSize(double _stepSize);

    double getInternalStepSize();

    /**
     * Advances the ODE's state by one step of the step size
     *
     * @return the step taken
     */
    double step();

}
