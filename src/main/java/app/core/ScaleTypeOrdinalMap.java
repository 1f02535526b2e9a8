/*
 * Builds a lookup table once, when the class loads, from ImageView.ScaleType ordinal to a small
 * case number used by switch statements.
 */
package app.core;

import android.widget.ImageView;

/**
 * Maps ImageView.ScaleType ordinals to switch case numbers 1 to 7. Unlisted slots stay 0.
 */
public abstract class ScaleTypeOrdinalMap {
    public static final int[] ordinals;

    static {
        // Sized to the number of ScaleType constants so any ordinal is a valid index; each entry
        // below is set in its own try block.
        int[] iArr = new int[ImageView.ScaleType.values().length];
        ordinals = iArr;
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
