// Stands in for another shrunk name of Compose's Int.sp (a TextUnit in its packed JVM form), handing on to UnitHelper.
package app.core;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return UnitHelper.sp(value);
    }

    /** material-icons' Icons.Filled.Star (a subtitle result's rating mark). */
    public static androidx.compose.ui.graphics.vector.ImageVector starIcon() {
        return androidx.compose.material.icons.filled.StarKt.getStar(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
