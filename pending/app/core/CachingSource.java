/*
 * Memoizes the long result of upstream.a for the most recent call only. Each call compares its
 * density, playedDistancePx, direction and velocity with the inputs stored by the previous call.
 * On a hit it returns the stored value without calling upstream. On a miss it calls upstream and
 * overwrites every stored input and the result.
 */
package app.core;

import app.core.bk3;
import app.core.m34;
import app.core.q34;
import app.core.qs7;
import app.core.u34;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.Objects;

public final class CachingSource implements qs7 {
    /**
     * Stays null until the first call, so that call always goes to upstream.
     */
    public m34 cachedSize;
    public LayoutDirection lastSource;
    public u34 lastOffset;
    public u34 lastRange;
    public final bk3 upstream;
    private q34 lastDensity;

    public CachingSource(bk3 upstream) {
        this.upstream = upstream;
    }

    // Returns the previous result while all inputs are unchanged
    @Override
    public final long a(q34 density, long playedDistancePx, LayoutDirection direction, long velocity) {
        m34 cached = this.cachedSize;
        if (cached != null) {
            u34 offset = this.lastOffset;
            // A hit needs the same offset, the same direction reference, the same density and the
            // same velocity.
            boolean offsetMatches = offset != null && u34.b(offset.a, playedDistancePx);
            LayoutDirection lastDirection = this.lastSource;
            if (offsetMatches && lastDirection == direction && Objects.equals(this.lastDensity, density)) {
                u34 range = this.lastRange;
                if (range != null && u34.b(range.a, velocity)) {
                    return cached.a;
                }
            }
        }
        // On a miss all stored state is replaced, so only the latest set of inputs is ever
        // remembered.
        long result = this.upstream.a(density, playedDistancePx, direction, velocity);
        this.lastOffset = new u34(playedDistancePx);
        this.lastSource = direction;
        this.lastDensity = density;
        this.lastRange = new u34(velocity);
        this.cachedSize = new m34(result);
        return result;
    }
}
