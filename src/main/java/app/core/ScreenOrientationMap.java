/*
 * Builds a lookup table indexed by the ordinal of a Lifecycle.Event. Ordinals 0 to 6 each get a
 * distinct code from 1 to 7. Any ordinal left unset keeps the default 0.
 */
package app.core;

import androidx.lifecycle.Lifecycle.Event;

public abstract class ScreenOrientationMap {
    public static final int[] mapping;

    static {
        // The array has one slot per Event constant, so a lookup is mapping[event.ordinal()].
        int[] iArr = new int[Event.values().length];
        mapping = iArr;
        try {
            // Each write has its own try block, so one failing write does not stop the writes
            // after it.
            iArr[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
