// Stand-in for the physics library's ODE of a generated model: one that a model registers by name and whose solver it can change.
package org.opensourcephysics.numerics;

public interface EJSODE extends ODE {

    void initializeSolver();

    ODEInterpolatorEventSolver getEventSolver();

    void setSolverClass(Class<?> _solverClass);

    /**
     * @return the class name that the solver's name maps to, or null when it maps to none
     */
    String setSolverClass(String _solverName);

}
