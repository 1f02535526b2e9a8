/*
 * Lookup table that turns a Lifecycle.Event ordinal into a switch case number, filled once when
 * the class loads.
 */
package app.core;

import androidx.lifecycle.Lifecycle.Event;

public abstract class EnumSwitchMapping {
    // maps enum ordinals to switch case numbers
    public static final int[] ordinalMap = new int[Event.values().length];

    static {
        // Ordinals 0 to 6 map to cases 6, 7, 3, 1, 2, 4 and 5, so for example ordinal 3 gives case
        // 1; any slot left unset would read 0.
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
