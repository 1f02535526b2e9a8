/*
 * Maps a ShapeKeyTokens value to a Shape drawn from the current Material 3 Shapes. resolveShape
 * consumes the shapes local through the composer, so it must run during composition, then switches
 * on the token's ordinal. Most ordinals return a theme shape directly, some return a copy with two
 * corner slots set to ZERO, and ordinals 6 and 13 return shapes not taken from the theme.
 */
package app.core;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.CompositionLocal;
public abstract class ThemeTokens2 {
    public static final CompositionLocal localKey = ShapesKt.getLocalShapes();

    public static final Shape resolveShape(ShapeKeyTokens nodeLookup, Composer composer) {
        Shapes themeTokensHolder = (Shapes) (ComposerImpl.of(composer)).consume(localKey);
        // The mapping follows the declaration order of ShapeKeyTokens. For example, ordinal 4
        // gives the extra-small shape and 5 gives that shape with zeroed slots.
        switch (nodeLookup.ordinal()) {
            case 0:
                return themeTokensHolder.getExtraExtraLarge$material3();
            case 1:
                return themeTokensHolder.getExtraLarge();
            case 2:
                return themeTokensHolder.getExtraLargeIncreased$material3();
            case 3:
                return withDefaultPadding(themeTokensHolder.getExtraLarge());
            case 4:
                return themeTokensHolder.getExtraSmall();
            case 5:
                return withDefaultPadding(themeTokensHolder.getExtraSmall());
            case 6:
                return FullShape.INSTANCE;
            case 7:
                return themeTokensHolder.getLarge();
            case 8:
                FixedCornerSize fixedCornerSize = CornerSizes.ZERO;
                // Cases 8 and 10 copy the large shape with ZERO in complementary slots: the first
                // and fourth here, the second and third in case 10.
                return CornerSizes.copy(themeTokensHolder.getLarge(), fixedCornerSize, null, null, fixedCornerSize, 6);
            case 9:
                return themeTokensHolder.getLargeIncreased$material3();
            case 10:
                FixedCornerSize fixedCornerSize2 = CornerSizes.ZERO;
                return CornerSizes.copy(themeTokensHolder.getLarge(), null, fixedCornerSize2, fixedCornerSize2, null, 9);
            case 11:
                return withDefaultPadding(themeTokensHolder.getLarge());
            case 12:
                return themeTokensHolder.getMedium();
            case 13:
                return MediaHelpers.rectangleShape;
            case 14:
                return themeTokensHolder.getSmall();
            default:
                // Any ordinal past 14 goes to unreachable; null is returned only if that call
                // returns.
                ExceptionUtil.unreachable();
                return null;
        }
    }

    public static Shape withDefaultPadding(Shape shape) {
        FixedCornerSize fixedCornerSize = CornerSizes.ZERO;
        // Keeps the first two corner-size slots of shape and sets the third and fourth to ZERO.
        // Cases 3, 5 and 11 use this copy.
        return CornerSizes.copy(shape, null, null, fixedCornerSize, fixedCornerSize, 3);
    }

    public static final CompositionLocal a = androidx.compose.foundation.text.selection.TextSelectionColorsKt.getLocalTextSelectionColors();
}
