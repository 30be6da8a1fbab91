// Stand-in for the physics library's ODE: a state array and the rates of its entries.
package org.opensourcephysics.numerics;

public interface ODE {

    double[] getState();

    void getRate(double[] _state, double[] _rate);

}
