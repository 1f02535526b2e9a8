// Stands in for Compose's shrunk adapter that hands a colour space's transfer function to the platform's
// ColorSpace.Rgb as a DoubleUnaryOperator; kind 0 wraps the OETF, kind 1 the EOTF.
package app.core;

import java.util.function.DoubleUnaryOperator;

public final class TransferFunctionAdapter implements DoubleUnaryOperator {
    public final int kind;
    private final DoubleUnaryOperator function;

    public TransferFunctionAdapter(int kind, DoubleUnaryOperator function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public double applyAsDouble(double x) {
        return function.applyAsDouble(x);
    }
}
