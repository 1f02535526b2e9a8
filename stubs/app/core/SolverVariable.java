// Stands in for constraintlayout-core's SolverVariable (served, 1.1.1, but with another constructor and no rank): the solver's variable with the
// rank that the layout's comparator orders by.
package app.core;

public final class SolverVariable {
    public final int type;
    public int rank;

    public SolverVariable(int type) {
        this.type = type;
    }

    public void reset() {
        rank = 0;
    }
}
