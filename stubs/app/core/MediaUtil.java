// Stands in for a shrunk bag of media3's androidx.media3.common.util.Util (its device strings, time
// conversions, searches and bundle keys), handing each call on to the real Util.
package app.core;

import androidx.media3.common.util.Util;

public final class MediaUtil {
    public static final String DEVICE_INFO = Util.DEVICE_DEBUG_INFO;
    public static final String DEVICE_TAG = Util.DEVICE;
    public static final String LABEL = Util.MODEL;

    private MediaUtil() {
    }

    public static String radixKey(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static long usToMs(long timeUs) {
        return Util.usToMs(timeUs);
    }

    public static long msToUs(long timeMs) {
        return Util.msToUs(timeMs);
    }

    public static long constrain(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    /** The index of the last element not above value (inclusive), or -1 unless stayInBounds. */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, true, stayInBounds);
    }
}
