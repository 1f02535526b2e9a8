package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A track row of the cast options panel. Mode 0 (the subtitles panel) switches the receiver's subtitles to the
 * track; mode 1 (the audio panel) makes it the cast controller's selected audio track. Either way the selection
 * state takes the track's id and the panel's callback runs.
 */
public final class ItemAction implements Function0 {
    public final RemoteMediaTrack track;
    public final CastSessionManager sessionManager;
    public final Function0 onSelect;
    public final MutableState selected;
    public final int mode;

    public ItemAction(RemoteMediaTrack track, CastSessionManager sessionManager, Function0 onSelect, MutableState selected, int mode) {
        this.track = track;
        this.sessionManager = sessionManager;
        this.onSelect = onSelect;
        this.selected = selected;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        Integer id = this.track.id;
        this.selected.setValue(id);
        if (this.mode == 0) {
            this.sessionManager.setSubtitleTrack(id);
        } else {
            this.sessionManager.remoteMediaClientBlock.setAudioSelected(id);
        }
        this.onSelect.invoke();
        return Unit.INSTANCE;
    }
}
