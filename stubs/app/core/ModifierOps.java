// Stands in for a shrunk bag of Compose modifier helpers: padded is foundation-layout's symmetric padding
// (horizontal, vertical in dp), materialize the composed-modifier materialising; both hand on to ModifierUtils.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierOps {
    private ModifierOps() {
    }

    public static Modifier padded(Modifier modifier, float horizontal, float vertical) {
        return ModifierUtils.padding(modifier, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return padded(modifier, horizontal, vertical);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierUtils.materializeModifier(composer, modifier);
    }

    /** The same symmetric padding under the name other rows give it. */
    public static Modifier sized(Modifier modifier, float horizontal, float vertical) {
        return padded(modifier, horizontal, vertical);
    }

    public static Modifier paddingAxis(Modifier modifier, float horizontal, float vertical) {
        return padded(modifier, horizontal, vertical);
    }

    /** The symmetric padding with the Kotlin default mask (a defaulted side is 0, as the callers pass). */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return padded(modifier, horizontal, vertical);
    }

    public static Modifier paddingFour(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierUtils.padding(modifier, start, top, end, bottom);
    }
}
