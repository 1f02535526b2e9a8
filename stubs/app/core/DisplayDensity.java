// Stands in for Compose's Density under the shrunk name the font helper (PipUtils.buildVariationSettings) holds it by:
// the real density of a context, handed on.
package app.core;

import androidx.compose.ui.unit.Density;

public final class DisplayDensity {
    public final Density density;

    public DisplayDensity(Density density) {
        this.density = density;
    }

    public float getDensity() {
        return density.getDensity();
    }

    public float getFontScale() {
        return density.getFontScale();
    }
}
