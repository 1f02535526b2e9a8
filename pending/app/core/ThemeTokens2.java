package app.core;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.CompositionLocal;
public abstract class ThemeTokens2 {
    public static final CompositionLocal localKey = new CompositionLocal(1, new DefaultShapesFactory(2));

    /**
     * Maps the ordinal of nodeLookup to a shape from the theme tokens read from localKey. Ordinals
     * 0 to 14 are handled; any other value reaches noWhenBranchMatched.
     */
    public static final Shape resolveShape(NodeLookup nodeLookup, Composer composer) {
        ThemeTokensHolder themeTokensHolder = (ThemeTokensHolder) (ComposerImpl.of(composer)).consume(localKey);
        switch (nodeLookup.ordinal()) {
            case 0:
                return themeTokensHolder.extraExtraLarge;
            case 1:
                return themeTokensHolder.extraLarge;
            case 2:
                return themeTokensHolder.extraLargeIncreased;
            case 3:
                return withDefaultPadding(themeTokensHolder.extraLarge);
            case 4:
                return themeTokensHolder.extraSmall;
            case 5:
                return withDefaultPadding(themeTokensHolder.extraSmall);
            case 6:
                return FullShape.INSTANCE;
            case 7:
                return themeTokensHolder.large;
            case 8:
                // Copies large with its first and fourth corner arguments set to ZERO.
                FixedCornerSize fixedCornerSize = CornerSizes.ZERO;
                return Shape.copy(themeTokensHolder.large, fixedCornerSize, null, null, fixedCornerSize, 6);
            case 9:
                return themeTokensHolder.largeIncreased;
            case 10:
                // Copies large with its second and third corner arguments set to ZERO.
                FixedCornerSize fixedCornerSize2 = CornerSizes.ZERO;
                return Shape.copy(themeTokensHolder.large, null, fixedCornerSize2, fixedCornerSize2, null, 9);
            case 11:
                return withDefaultPadding(themeTokensHolder.large);
            case 12:
                return themeTokensHolder.medium;
            case 13:
                return MediaHelpers.rectangleShape;
            case 14:
                return themeTokensHolder.small;
            default:
                ExceptionUtil.unreachable();
                return null;
        }
    }

    /**
     * Despite its name, this only returns a copy of shape with the third and fourth corner sizes
     * set to zero; no padding is added.
     */
    public static Shape withDefaultPadding(Shape shape) {
        FixedCornerSize fixedCornerSize = CornerSizes.ZERO;
        return Shape.copy(shape, null, null, fixedCornerSize, fixedCornerSize, 3);
    }
}
