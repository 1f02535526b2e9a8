// Stands in for another shrunk name of Compose's Color as Java holds it (a packed long; the box of one colour, as the
// code keeps colours in pairs): the Color companion's values and Color.copy(alpha), handing on to ColorConstants.
package app.core;

public final class ColorValue {
    public static final long transparent = ColorConstants.transparent;
    public static final long white = ColorConstants.white;
    public static final long black = ColorConstants.black;
    /** The player bar's time labels (white) and its slider's own colours (transparent: the bar and thumb are drawn apart; GUESS). */
    public static final long TEXT_COLOR = white, SLIDER_COLOR = transparent;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** The colour with its alpha replaced (Color.copy(alpha)). */
    public static long withAlpha(float alpha, long color) {
        return ColorConstants.withAlpha(alpha, color);
    }

    /** The colour with its alpha replaced. */
    public static long copyWithAlpha(float alpha, long color) {
        return ColorConstants.withAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
