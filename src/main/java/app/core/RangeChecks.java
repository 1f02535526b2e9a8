package app.core;

/** Outlined range checks the shrinker merged into one class. */
public class RangeChecks {

    /** Kotlin's copyOfRange check that the end index is within the array's size. */
    public static void checkRangeEnd(int toIndex, int size) {
        if (toIndex > size) throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }

    /**
     * Compose foundation's mouse-wheel scroll animation test for a scroll delta too small to dispatch
     * (`isLowScrollingDelta`: NaN or under half a pixel).
     */
    public static boolean isNearZero(float delta) {
        return Float.isNaN(delta) || Math.abs(delta) < 0.5f;
    }

    /** The chevron of a row that opens more (material's Filled.ChevronRight), as OverlayContent reads it here. */
    public static androidx.compose.ui.graphics.vector.ImageVector getChevronIcon() {
        return androidx.compose.material.icons.filled.ChevronRightKt.getChevronRight(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The subtitles action's icon (material's Filled.Subtitles). */
    public static androidx.compose.ui.graphics.vector.ImageVector getSubtitlesIcon() {
        return androidx.compose.material.icons.filled.SubtitlesKt.getSubtitles(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Foundation's Modifier.verticalScroll over a scroll state (no fling behaviour of its own, not reversed). */
    public static androidx.compose.ui.Modifier verticalScroll(androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.ScrollState state, boolean enabled) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    /** Compose foundation's rememberScrollState() (initial 0), as the player settings panels keep their lists' scroll. */
    public static androidx.compose.foundation.ScrollState rememberHolder(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static androidx.compose.ui.Modifier verticalScroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return verticalScroll(modifier, state, true);
    }

    public static androidx.compose.ui.Modifier horizontalScroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean reverse) {
        return androidx.compose.foundation.ScrollKt.horizontalScroll(modifier, state, true, null, reverse);
    }

    public static androidx.compose.ui.graphics.vector.ImageVector getEditIcon() {
        return MathUtils.getEditIcon();
    }

    public static androidx.compose.foundation.ScrollState rememberScroll(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static androidx.compose.ui.Modifier scrollModifier(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    /** CategoryOrderContent's custom categories icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector createGridIcon() {
        return androidx.compose.material.icons.filled.ListKt.getList(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
