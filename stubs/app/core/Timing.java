// Stands in for a shrunk media3 helper: Util.addWithOverflowDefault with Long.MAX_VALUE as the
// default, the upper bound of a seek's tolerance window (media3's SeekParameters).
package app.core;

import androidx.media3.common.util.Util;

public final class Timing {
    private Timing() {
    }

    public static long upperBound(long positionUs, long toleranceAfterUs) {
        return Util.addWithOverflowDefault(positionUs, toleranceAfterUs, Long.MAX_VALUE);
    }
}
