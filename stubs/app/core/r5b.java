// Stands in for the shrunk name of media3's Util as PersonIcons.scaleUnsignedMicros reads it: a =
// DEVICE_DEBUG_INFO, d0 = scaleLargeValue. Each hands on to the real one.
package app.core;

import androidx.media3.common.util.Util;
import java.math.RoundingMode;

public final class r5b {
    private r5b() {
    }

    public static final String a = Util.DEVICE_DEBUG_INFO;

    public static long d0(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }
}
