// Stand-in for the physics library's fourth-order Runge-Kutta solver: one classical step on the ODE's own state, taken by commons-math.
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class RK4 implements ODESolverInterpolator {

    private final ODE ode;

    private final FirstOrderDifferentialEquations equations;

    private double stepSize = 0.1;

    public RK4(ODE _ode) {
        ode = _ode;
        equations = new FirstOrderDifferentialEquations() {
            public int getDimension() {
                return ode.getState().length;
            }

            public void computeDerivatives(double _t, double[] _state, double[] _rate) {
                ode.getRate(_state, _rate);
            }
        };
    }

    public ODE getODE() {
        return ode;
    }

    public void setStepSize(double _stepSize) {
        stepSize = _stepSize;
    }

    public double getInternalStepSize() {
        return stepSize;
    }

    public double step() {
        double[] state = ode.getState();
        double[] next = new ClassicalRungeKuttaIntegrator(stepSize).singleStep(equations, 0, state, stepSize);
        System.arraycopy(next, 0, state, 0, state.length);
        return stepSize;
    }

}
