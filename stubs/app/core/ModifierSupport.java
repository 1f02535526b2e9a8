// Stands in for a shrunk bag of Compose modifier helpers: composed-modifier materialising and padding,
// handing on to the real ones (through ModifierKt); a trailing int is the defaults mask of the shrunk call.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier m) {
        return ModifierKt.materialize(composer, m);
    }

    public static Modifier materialize(Composer composer, Modifier m) {
        return ModifierKt.materialize(composer, m);
    }

    public static Modifier paddingAll(Modifier m, float all) {
        return ModifierKt.padding(m, all);
    }

    public static Modifier paddingSymmetric(Modifier m, float horizontal, float vertical) {
        return ModifierKt.padding(m, horizontal, vertical);
    }

    public static Modifier paddingSymmetricDefault(Modifier m, float horizontal, float vertical, int mask) {
        return ModifierKt.padding(m, horizontal, vertical);
    }

    public static Modifier paddingEdges(Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierKt.padding(m, start, top, end, bottom);
    }

    public static Modifier paddingEdgesDefault(Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierKt.padding(m, start, top, end, bottom);
    }
}
