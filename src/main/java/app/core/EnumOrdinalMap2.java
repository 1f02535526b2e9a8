/*
 * Maps each Lifecycle.Event ordinal to a case number from 1 to 7. The table is sized to the number
 * of events, and any ordinal that is not assigned stays 0.
 */
package app.core;

import androidx.lifecycle.Lifecycle.Event;

public abstract class EnumOrdinalMap2 {
    public static final int[] ordinalMap;

    static {
        int[] map = new int[Event.values().length];
        ordinalMap = map;
        // Each write sits in its own try, so one failing entry leaves the rest filled. Example:
        // ordinal 3 maps to 1 and ordinal 0 maps to 6.
        try {
            map[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
