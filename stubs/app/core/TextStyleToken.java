// Stands in for material3's TypographyKeyTokens under the shrunk name ProgressIndicatorContent reads (GUESS: CONTENT = LabelLarge).
package app.core;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class TextStyleToken {
    public static final TypographyKeyTokens CONTENT = TypographyKeyTokens.LabelLarge;
}
