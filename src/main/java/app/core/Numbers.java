// Guava's IntMath division under the shrunk name BinaryEncoder calls; rounds the quotient up.
package app.core;

import com.google.common.math.IntMath;
import java.math.RoundingMode;

public final class Numbers {
    public static int ceilDiv(int p, int q) {
        return IntMath.divide(p, q, RoundingMode.CEILING);
    }
}
