// Stands in for a shrunk bag of Compose modifier helpers: composed-modifier materialising and
// foundation-layout's padding, handing on to the real ones (the Dp-taking ones through ModifierUtils); a
// trailing int is the defaults mask of the shrunk call (every padding defaults to 0).
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class SizeHelper {
    private SizeHelper() {
    }

    public static Modifier materialize(Composer composer, Modifier m) {
        return ComposedModifierKt.materializeModifier(composer, m);
    }

    public static Modifier f0(Composer composer, Modifier m) {
        return materialize(composer, m);
    }

    public static Modifier padding(Modifier m, float all) {
        return ModifierUtils.padding(m, all);
    }

    public static Modifier padding(Modifier m, float horizontal, float vertical) {
        return ModifierUtils.padding(m, horizontal, vertical);
    }

    public static Modifier l0(Modifier m, float horizontal, float vertical) {
        return ModifierUtils.padding(m, horizontal, vertical);
    }

    public static Modifier m0(Modifier m, float horizontal, float vertical, int mask) {
        return ModifierUtils.padding(m, horizontal, vertical);
    }

    public static Modifier paddingEdges(Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierUtils.padding(m, start, top, end, bottom);
    }

    public static PaddingValues paddingValues(float horizontal, float vertical, int mask) {
        return ModifierUtils.symmetricPaddingValues(horizontal, vertical);
    }

    public static PaddingValues r(float horizontal, float vertical, int mask) {
        return ModifierUtils.symmetricPaddingValues(horizontal, vertical);
    }

    /** PaddingValues(start, top, end, bottom) as the shrunk call passes it: start, end and bottom (top always defaulted, mask bit 1). */
    public static PaddingValues paddingValuesEdges(float start, float end, float bottom, int mask) {
        return ModifierUtils.edgePaddingValues(start, 0.0f, end, bottom);
    }
}
