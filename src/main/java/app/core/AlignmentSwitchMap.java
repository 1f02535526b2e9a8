/*
 * Maps Layout.Alignment ordinals to switch labels: ALIGN_CENTER gets 1 and every other alignment
 * 0. If the constant is missing at runtime, the NoSuchFieldError is caught and its slot stays 0.
 */
package app.core;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] ordinals = new int[Layout.Alignment.values().length];
        try {
            ordinals[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$text$Layout$Alignment = ordinals;
    }
}
