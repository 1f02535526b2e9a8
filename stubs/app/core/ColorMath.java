// Stands in for a shrunk bag of Compose Color helpers under another name (ColorConstants): withAlpha is
// Color.copy(alpha = ...) on a packed Color; packSize packs a width and a height as Compose packs a
// Size or DpSize into a long.
package app.core;

public final class ColorMath {
    private ColorMath() {
    }

    // foundation's LazyRow / LazyColumn under this bag's name as the search screen calls them (see LazyLists,
    // SettingsComponents).
    public static void lazyRow(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues padding, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.foundation.gestures.FlingBehavior fling, boolean userScroll,
            androidx.compose.foundation.OverscrollEffect overscroll, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        LazyLists.lazyRow(modifier, state, padding, arrangement, alignment, fling, userScroll, overscroll, content, composer, changed, defaults);
    }

    public static void lazyColumn(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues padding, androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.foundation.gestures.FlingBehavior fling, boolean reverse,
            Object unused, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SettingsComponents.lazyColumn(modifier, state, padding, arrangement, alignment, fling, reverse, unused, content, composer, changed, defaults);
    }

    public static long withAlpha(float alpha, long color) {
        return ColorConstants.withAlpha(alpha, color);
    }

    public static long packSize(float width, float height) {
        return androidx.compose.ui.util.InlineClassHelperKt.packFloats(width, height);
    }

    /** MediaHelpers' checkbox copy (called by no file): updateTransition, Transition.animateFloat and the motion scheme's spatial spec. */
    public static StateTransition rememberTransition(Object target, String label, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("material3 Checkbox copy, called by no file");
    }

    public static TransitionValue animateFloat(StateTransition transition, Float initial, Float target, FiniteSpec spec, VectorConverter converter,
            androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("material3 Checkbox copy, called by no file");
    }

    public static FiniteSpec resolveTextStyle(SpatialSpecKind kind, androidx.compose.runtime.Composer composer) {
        throw new UnsupportedOperationException("material3 Checkbox copy, called by no file");
    }

    /** coil3's size multiplier (DecodeUtils.computeSizeMultiplier): destination over source per side, the larger for FILL (0), the smaller for FIT (1). */
    public static double scaleFactor(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int scale) {
        return coil3.decode.DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, coil3.size.Scale.values()[scale]);
    }

    public long color;

    /** SolidColor's colour (a cursor brush). */
    public ColorMath(long color) {
        this.color = color;
    }
}
