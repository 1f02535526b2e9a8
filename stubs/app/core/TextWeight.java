// Stands in for another shrunk name of a bag of Compose text weights (FontWeight is final, so the callers' variables
// are typed FontWeight): each constant hands on to a FontWeight.Companion value. The bag's named weights are read from
// the names: the title and emphasis weights as semi-bold, the strong weight as bold, the hint weight as normal.
package app.core;

import androidx.compose.ui.text.font.FontWeight;

public final class TextWeight {
    public static final FontWeight NORMAL = FontWeight.Companion.getNormal();
    public static final FontWeight Normal = NORMAL;
    public static final FontWeight normal = NORMAL;
    public static final FontWeight HINT_WEIGHT = NORMAL;
    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight SEMI_BOLD = FontWeight.Companion.getSemiBold();
    public static final FontWeight TITLE = SEMI_BOLD;
    public static final FontWeight TITLE_WEIGHT = SEMI_BOLD;
    public static final FontWeight emphasized = SEMI_BOLD;
    public static final FontWeight BOLD = FontWeight.Companion.getBold();
    public static final FontWeight bold = BOLD;
    public static final FontWeight STRONG = BOLD;
    public static final FontWeight Weight700 = FontWeight.Companion.getW700();

    private TextWeight() {
    }
}
