/*
 * Holds a table, sized to the Lifecycle.Event constants, that maps an event ordinal to a switch
 * case from 1 to 7. The table is filled once when the class loads.
 */
package app.core;

import androidx.lifecycle.Lifecycle.Event;

public abstract class ViewTypeMap {
    // Maps ordinals to the case labels used by switch statements.
    public static final int[] typeIndexMap;

    static {
        int[] map = new int[Event.values().length];
        typeIndexMap = map;
        try {
            // Ordinal 3 maps to case 1 and ordinal 0 to case 6. Each slot has its own try, so an
            // error leaves only that slot at 0.
            map[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
