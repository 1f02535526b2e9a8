// Stands in for the shrunk rounded-corner value PipUtils.getRoundedCorner gives back: the corner position (0..3),
// its radius and its center.
package app.core;

import android.graphics.Point;

public final class RoundedCornerInfo {
    public final int position;
    public final int radius;
    public final Point center;

    public RoundedCornerInfo(int position, int radius, Point center) {
        this.position = position;
        this.radius = radius;
        this.center = center;
    }
}
