// Stands in for another shrunk name of Compose's FontWeight companion values, handing on to TextWeight's.
package app.core;

import androidx.compose.ui.text.font.FontWeight;

public final class Weight {
    public static final FontWeight normal = TextWeight.NORMAL;
    public static final FontWeight medium = TextWeight.medium;
    public static final FontWeight semiBold = TextWeight.SEMI_BOLD;
    public static final FontWeight bold = TextWeight.BOLD;

    private Weight() {
    }
}
