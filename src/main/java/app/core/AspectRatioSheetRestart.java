/*
 * Recomposes PlaybackSettings.AspectRatioSheet when Compose restarts its scope: the constructor
 * keeps the arguments of the earlier call, and invoke passes them back unchanged along with the
 * composer it receives.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** PlaybackSettings.AspectRatioSheet's restart lambda (kind 1 of its merged class): composes it again with the same values. */
public final class AspectRatioSheetRestart implements Function2<Composer, Integer, Unit> {
    private final boolean visible;
    private final String aspectRatio;
    private final Function1 onAspectRatioChange;
    private final Function0 onDismiss;
    private final boolean zoomEnabled;
    private final Function0 onZoomToggle;
    private final int changed;
    /**
     * Kind picks this restart lambda within the class it was merged from; invoke makes the same
     * call for any value of kind.
     */
    private final int kind;

    public AspectRatioSheetRestart(boolean visible, String aspectRatio, Function1 onAspectRatioChange, Function0 onDismiss, boolean zoomEnabled, Function0 onZoomToggle, int changed, int kind) {
        this.visible = visible;
        this.aspectRatio = aspectRatio;
        this.onAspectRatioChange = onAspectRatioChange;
        this.onDismiss = onDismiss;
        this.zoomEnabled = zoomEnabled;
        this.onZoomToggle = onZoomToggle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument goes unread; the captured flags are resent with their lowest bit
        // (1) set, through ChangedFlags.update.
        PlaybackSettings.AspectRatioSheet(visible, aspectRatio, onAspectRatioChange, onDismiss, zoomEnabled, onZoomToggle, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
