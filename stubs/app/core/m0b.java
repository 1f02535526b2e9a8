// Stands in for the shrunk material3 name of the typography local: read through the composer it gives the
// token set (k0b) of the Typography that MaterialTheme provides.
package app.core;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class m0b {
    private m0b() {}

    public static final hi2<k0b> a =
            new hi2<>(scope -> new k0b((Typography) scope.getCurrentValue(TypographyKt.getLocalTypography())));

    /** The theme's text style of a typography token, given by its name (jtc.q: "LabelLarge"). */
    public static androidx.compose.ui.text.TextStyle a(Object token, androidx.compose.runtime.Composer composer) {
        return TypographyKt.getValue(androidx.compose.material3.tokens.TypographyKeyTokens.valueOf(String.valueOf(token)),
                composer, 0);
    }
}
