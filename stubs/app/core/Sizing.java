// Stands in for a shrunk bag of foundation-layout's size modifiers under the name the settings lambdas use: each
// hands on to SizeModifiers (the real fillMaxSize/fillMaxWidth/fillMaxHeight/width/heightIn).
package app.core;

import androidx.compose.ui.Modifier;

public final class Sizing {
    public static final SizeModifier FILL_MAX_SIZE = new SizeModifier(SizeModifiers.FILL_MAX_SIZE);

    private Sizing() {
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxHeight(modifier, fraction);
    }

    public static Modifier width(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    public static Modifier height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /** heightIn with a defaults mask: bit 0 leaves the minimum unspecified, bit 1 the maximum. */
    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        return SizeModifiers.heightIn(modifier, min, max, mask);
    }
}
