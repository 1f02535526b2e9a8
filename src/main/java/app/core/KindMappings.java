/*
 * Builds a static table, sized to the number of Lifecycle.Event constants, that turns an event's
 * index into a small label.
 */
package app.core;

import androidx.lifecycle.Lifecycle.Event;

public abstract class KindMappings {
    // Lookup table from a kind's position to its switch case label.
    public static final int[] table = new int[Event.values().length];

    static {
        try {
            // Indices 0 to 6 each get a distinct label from 1 to 7; for example, index 3 maps to 1
            // and index 0 to 6, and an unset entry would read 0.
            table[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            table[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
