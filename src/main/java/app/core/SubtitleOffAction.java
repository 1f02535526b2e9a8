package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "disabled" row of the cast subtitles panel: no track is selected, the receiver's subtitles are turned off and
 * the panel's callback runs.
 */
public final class SubtitleOffAction implements Function0 {
    public final CastSessionManager sessionManager;
    public final Function0 onSelect;
    public final MutableState selected;
    public final int mode;

    public SubtitleOffAction(CastSessionManager sessionManager, Function0 onSelect, MutableState selected, int mode) {
        this.sessionManager = sessionManager;
        this.onSelect = onSelect;
        this.selected = selected;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        this.selected.setValue(null);
        this.sessionManager.setSubtitleTrack(null);
        this.onSelect.invoke();
        return Unit.INSTANCE;
    }
}
