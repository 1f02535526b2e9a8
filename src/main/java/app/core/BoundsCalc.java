package app.core;

import androidx.compose.ui.graphics.vector.PathBuilder;

/** Holds the outlined hashCode/toString helpers the shrinker factored out of the app's data classes (and of its icon paths). */
public final class BoundsCalc {

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** The outlined start of an icon path: a move, then a line. */
    public static PathBuilder moveThenLine(float x, float y, float lineX, float lineY) {
        return new PathBuilder().moveTo(x, y).lineTo(lineX, lineY);
    }

    /** The outlined start of an icon sub-path: a move, then a relative horizontal and vertical line. */
    public static PathBuilder moveThenHorizontalThenVertical(PathBuilder path, float x, float y, float dx, float dy) {
        return path.moveTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy);
    }
}
