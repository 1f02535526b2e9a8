/*
 * Draws a progress indicator from an IndicatorSurface inside a restartable composable group, and
 * offers static entry points that all end in ProgressIndicators.circular. drawProgress hands the
 * surface's modifier, colors and a composable content lambda to ProgressRenderer.draw, then
 * registers a restart block for later recomposition.
 */
package app.core;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
public final class ProgressIndicator {
    public static final ProgressIndicator INSTANCE = new ProgressIndicator();
    public static final androidx.compose.ui.graphics.Shape SHAPE = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();

    public final void drawProgress(IndicatorSurface uiState, Composer composer, int flags) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(882141204);
        // 4 marks uiState as a changed instance and 2 as unchanged, OR'd into the caller's flags:
        // with flags 0 an unchanged surface gives 2, so (2 & 3) == 2 and the check may skip, while
        // a changed one gives 4, whose low bits are 0.
        int changedFlags = ((composerImpl.changedInstance(uiState) ? 4 : 2) | flags);
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            ProgressRenderer.draw((Modifier) uiState.modifier, null,
                    uiState.color,
                    uiState.trackColor,
                    0.0f,
                    0.0f,
                    null,
                    ComposableLambdas.composableLambda(1991263321,
                            new ProgressContent(uiState, 4),
                            composerImpl),
                    composerImpl, 12582912, 98);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Runs after either branch, so skipped and drawn calls both leave a restart block holding
        // the original flags, this and uiState.
        ScopeUpdate scopeUpdate = composerImpl.currentRecomposeScope();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ProgressRestart(flags, this, uiState, 11);
        }
    }

    /**
     * material3's indeterminate CircularProgressIndicator (modifier, color, stroke width, track color, stroke cap,
     * gap size; the last int marks the arguments left at their defaults), as the screens call it under these names.
     */
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaultMask) {
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaultMask);
    }

    /**
     * Another name for circular; every argument passes through unchanged.
     */
    public static void show(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaultMask) {
        circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaultMask);
    }

    /**
     * Forwards to circular unchanged, like show.
     */
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaultMask) {
        circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaultMask);
    }
}
