// Stands in for Compose's colour-space TransferParameters (androidx.compose.ui.graphics.colorspace) under its shrunk
// name: the ICC parametric curve's coefficients a-f and its exponent g.
package app.core;

public final class TransferCoefficients {
    public final double gamma;
    public final double coefficientA;
    public final double coefficientB;
    public final double coefficientC;
    public final double coefficientD;
    public final double coefficientE;
    public final double coefficientF;

    public TransferCoefficients(double gamma, double a, double b, double c, double d, double e, double f) {
        this.gamma = gamma;
        this.coefficientA = a;
        this.coefficientB = b;
        this.coefficientC = c;
        this.coefficientD = d;
        this.coefficientE = e;
        this.coefficientF = f;
    }
}
