// Stands in for material3's RadioButtonColors (its constructor takes Color inline classes Java can't pass) as the
// decompiled RadioButton copy builds and reads it: the four packed colours for selected/unselected, enabled/disabled.
package app.core;

public final class ColorSet {
    public final long selectedColor;
    public final long unselectedColor;
    public final long disabledSelectedColor;
    public final long disabledUnselectedColor;

    public ColorSet(long selectedColor, long unselectedColor, long disabledSelectedColor, long disabledUnselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.disabledSelectedColor = disabledSelectedColor;
        this.disabledUnselectedColor = disabledUnselectedColor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorSet && ((ColorSet) other).selectedColor == selectedColor
                && ((ColorSet) other).unselectedColor == unselectedColor
                && ((ColorSet) other).disabledSelectedColor == disabledSelectedColor
                && ((ColorSet) other).disabledUnselectedColor == disabledUnselectedColor;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(selectedColor) * 31 + Long.hashCode(unselectedColor);
    }
}
