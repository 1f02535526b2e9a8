/*
 * Disposal effect for a series player. On dispose it lowers a shared keep-screen-on counter, saves
 * playback progress for the relevant item unless the player is hidden, and then releases the
 * player through the view model. The saved position is taken from the recorded positions map
 * first, then from the view model's flows, then from the player itself.
 */
package app.core;

import android.app.Activity;
import android.view.Window;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Map;
import kotlinx.coroutines.flow.StateFlow;

public final class PlaybackSessionHandle implements EffectHandle {
    public final Activity activity;
    public final SeriesPlayerViewModel viewModel;
    public final ExoPlayer player;
    public final Map positions;
    public final MutableValue isHidden;
    public final MutableValue overrideIndex;
    public final MutableValue trackState;

    public PlaybackSessionHandle(Activity activity, SeriesPlayerViewModel seriesPlayerViewModel, ExoPlayer exoPlayer, Map map, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3) {
        this.activity = activity;
        this.viewModel = seriesPlayerViewModel;
        this.player = exoPlayer;
        this.positions = map;
        this.isHidden = mutableValue;
        this.overrideIndex = mutableValue2;
        this.trackState = mutableValue3;
    }

    @Override
    public final void dispose() {
        SeriesPlayerViewModel seriesPlayerViewModel = this.viewModel;
        FlowSlot stateFlow = seriesPlayerViewModel.durationFlow;
        Activity activity = this.activity;
        Window window = activity != null ? activity.getWindow() : null;
        // ComposeHelpersKt.lastValue is a shared counter. Only when a decrement brings it to zero
        // or below is it reset to 0 and the window flag cleared. For example, decrementing from 2
        // leaves 1 and keeps the flag.
        int p = --ComposeHelpersKt.lastValue;
        if (p <= 0) {
            ComposeHelpersKt.lastValue = 0;
            if (window != null) {
                // WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                window.clearFlags(128);
            }
        }
        if (!((Boolean) this.isHidden.getValue()).booleanValue()) {
            boolean autoNext = this.viewModel.isAutoNext();
            int intValue;
            // With auto-next, the override index wins and falls back to the UI state's startIndex.
            // Without auto-next, the player's current media item index is used.
            if (autoNext) {
                Integer overridden = (Integer) this.overrideIndex.getValue();
                intValue = overridden != null ? overridden.intValue() : ((SeriesPlayerUiState) this.trackState.getValue()).startIndex;
            } else {
                intValue = this.player.getCurrentMediaItemIndex();
            }
            ObjectPair objectPair = (ObjectPair) this.positions.get(Integer.valueOf(intValue));
            // With no recorded pair, auto-next uses the view model's position and duration flows,
            // but only once that duration is positive.
            if (objectPair == null && autoNext && ((Number) stateFlow.delegate.getValue()).longValue() > 0) {
                objectPair = new ObjectPair(this.viewModel.positionFlow.delegate.getValue(), stateFlow.delegate.getValue());
            }
            if (objectPair == null) {
                long currentPosition = this.player.getCurrentPosition();
                long duration = this.player.getDuration();
                // As a last resort the player is read directly, and progress is saved only for a
                // non-negative position with a positive duration.
                if (currentPosition >= 0 && duration > 0) {
                    this.viewModel.saveProgress(intValue, currentPosition, duration);
                }
            } else {
                this.viewModel.saveProgress(intValue, ((Number) objectPair.first).longValue(), ((Number) objectPair.second).longValue());
            }
        }
        this.viewModel.releasePlayer();
    }
}
