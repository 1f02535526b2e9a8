// Stands in for a shrunk name of Compose's FontWeight values as the media cards hold one (in a variable of this type):
// the weight it names. FontWeight is final, so the value is carried; TextComposable unwraps it.
package app.core;

import androidx.compose.ui.text.font.FontWeight;

public final class Weights {
    public static final Weights medium = new Weights(FontWeight.Companion.getMedium());
    public static final Weights semiBold = new Weights(FontWeight.Companion.getSemiBold());

    public final FontWeight weight;

    private Weights(FontWeight weight) {
        this.weight = weight;
    }
}
