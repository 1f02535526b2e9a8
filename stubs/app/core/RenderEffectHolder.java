// Stands in for Compose's RenderEffect under the name PipUtils' API-31 helpers take: it wraps the Compose effect and
// hands out the platform one (asAndroidRenderEffect).
package app.core;

import androidx.compose.ui.graphics.RenderEffect;

public final class RenderEffectHolder {
    public final RenderEffect effect;

    public RenderEffectHolder(RenderEffect effect) {
        this.effect = effect;
    }

    public android.graphics.RenderEffect asRenderEffect() {
        return this.effect.asAndroidRenderEffect();
    }
}
