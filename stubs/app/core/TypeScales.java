// Stands in for material3's typography reads: LocalTypography and a TypographyKeyTokens' style (TypographyKt.getValue).
package app.core;

import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

/**
 * Hands typography reads straight on to material3's own LocalTypography and its token-to-style
 * lookup.
 */
public final class TypeScales {
    public static final ProvidableCompositionLocal LOCAL = TypographyKt.getLocalTypography();

    public static TextStyle resolve(TypographyKeyTokens token, Composer composer) {
        return TypographyKt.getValue(token, composer, 0);
    }
}
