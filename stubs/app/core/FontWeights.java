// Stands in for a shrunk name of Compose's FontWeight values as the search screen holds one (in a variable of
// this type), or one of its weights straight: the weight it names. FontWeight is final, so the value is carried; TextComposable unwraps it.
package app.core;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    public static final FontWeights semiBold = new FontWeights(TextWeight.SEMI_BOLD);
    /** The emphasis weight as other screens pass it straight to Text: semi-bold, as TextWeight reads it. */
    public static final FontWeight emphasis = TextWeight.emphasized, EMPHASIS = emphasis;
    /** The selected and plain weights of the season rows' titles. */
    public static final FontWeight bold = TextWeight.BOLD, regular = TextWeight.NORMAL;
    public static final FontWeight SEMI_BOLD = TextWeight.SEMI_BOLD, BOLD = bold, MEDIUM = FontWeight.Companion.getMedium();

    public final FontWeight weight;

    private FontWeights(FontWeight weight) {
        this.weight = weight;
    }
}
