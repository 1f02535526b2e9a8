/*
 * Ripple drawable whose mask layer exists only when bounded is true. Unbounded instances answer
 * isProjected with true only while getDirtyBounds runs.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import androidx.compose.ui.graphics.Color;

public final class BoundedRippleDrawable extends RippleDrawable {
    public final boolean bounded;
    public boolean isProjecting;
    public Color rippleColor;

    public BoundedRippleDrawable(boolean bounded) {
        super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
        this.bounded = bounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        if (!this.bounded) {
            this.isProjecting = true;
        }
        // isProjecting is raised only around the super call, so any isProjected check inside
        // super.getDirtyBounds sees true. It is reset afterward so other callers see false.
        Rect dirtyBounds = super.getDirtyBounds();
        this.isProjecting = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.isProjecting;
    }
}
