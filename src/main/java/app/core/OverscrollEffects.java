/*
 * Creates and caches Android edge effects for the four sides of an overscrolling area. Each getter
 * builds its effect on first request through createEdgeEffect, which tints it with color and sizes
 * it from edgeSize. After that the getter returns the same object. The static helpers tell whether
 * an effect is still running and whether it holds a pull distance.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;
import androidx.compose.foundation.gestures.Orientation;

public final class OverscrollEffects {
    public EdgeEffect topEdge;
    public EdgeEffect bottomEdge;
    public EdgeEffect leftEdge;
    public EdgeEffect rightEdge;
    public EdgeEffect overscrollTopAnim;
    public EdgeEffect overscrollBottomAnim;
    public EdgeEffect overscrollLeftAnim;
    public EdgeEffect overscrollRightAnim;
    public final Context context;
    public final int color;
    /**
     * Packs two int sizes, one in the high 32 bits and one in the low 32 bits; 0 means setSize is
     * never called on new effects.
     */
    public long edgeSize;

    public OverscrollEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.edgeSize = 0L;
    }

    public static boolean isAnimating(EdgeEffect edge) {
        return edge != null && !edge.isFinished();
    }

    // The pull distance is only available from API 31 on
    public static boolean hasDistance(EdgeEffect edge) {
        if (edge == null) return false;
        // Below API 31 the distance is taken as 0, so this returns false there, as it does for
        // null.
        float distance = Build.VERSION.SDK_INT >= 31 ? PipUtils.getEdgeDistance(edge) : 0.0f;
        return distance != 0.0f;
    }

    public final EdgeEffect createEdgeEffect(Orientation direction) {
        EdgeEffect edgeEffect;
        // API 31 and later use the factory in PipUtils; older versions get PullDistanceEdgeEffect.
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect = PipUtils.createEdgeEffect(this.context);
        } else {
            edgeEffect = new PullDistanceEdgeEffect(this.context);
        }
        edgeEffect.setColor(this.color);
        if (!LongEquality.b(this.edgeSize, 0L)) {
            long size = this.edgeSize;
            // With 1080 in the high half and 200 in the low half, a vertical edge gets
            // setSize(1080, 200) and a horizontal edge setSize(200, 1080).
            if (direction == Orientation.Vertical) {
                edgeEffect.setSize((int) (size >> 32), (int) (size & 4294967295L));
            } else {
                edgeEffect.setSize((int) (size & 4294967295L), (int) (size >> 32));
            }
        }
        return edgeEffect;
    }

    /**
     * Top and bottom are vertical edges, left and right horizontal; a cached effect is returned as
     * is, so a later edgeSize change does not resize it.
     */
    public final EdgeEffect getTopEffect() {
        EdgeEffect edgeEffect = this.topEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Vertical);
            this.topEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getLeftEffect() {
        EdgeEffect edgeEffect = this.leftEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Horizontal);
            this.leftEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getRightEffect() {
        EdgeEffect edgeEffect = this.rightEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Horizontal);
            this.rightEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getBottomEffect() {
        EdgeEffect edgeEffect = this.bottomEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Vertical);
            this.bottomEdge = edgeEffect;
        }
        return edgeEffect;
    }
}
