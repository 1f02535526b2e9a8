/*
 * Lookup table with one slot per Lifecycle.Event value, which a switch can index by ordinal to get
 * its case label. The static block fills seven slots with labels 1 to 7, and any slot not set
 * stays 0.
 */
package app.core;

import androidx.lifecycle.Lifecycle.Event;

// Maps StateKind ordinals to switch case labels.
public abstract class StateWhenMappings {
    public static final int[] mapping = new int[Event.values().length];

    static {
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
