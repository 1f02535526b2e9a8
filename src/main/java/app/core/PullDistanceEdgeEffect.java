/*
 * An EdgeEffect that captures the display density when created. It resets pullDistance to zero on
 * each absorb, pull and release before handing the call to the platform implementation.
 */
package app.core;

import android.content.Context;
import android.widget.EdgeEffect;
import androidx.compose.ui.unit.AndroidDensity_androidKt;

public final class PullDistanceEdgeEffect extends EdgeEffect {
    public float pullDistance;
    public final float density;

    public PullDistanceEdgeEffect(Context context) {
        super(context);
        // Density comes from Compose's Density for this context and gives pixels per dp.
        this.density = AndroidDensity_androidKt.Density(context).getDensity() * 1.0f;
    }

    @Override // android.widget.EdgeEffect
    public final void onAbsorb(int velocity) {
        this.pullDistance = 0.0f;
        super.onAbsorb(velocity);
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float deltaDistance) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance);
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float deltaDistance, float displacement) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override // android.widget.EdgeEffect
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }
}
