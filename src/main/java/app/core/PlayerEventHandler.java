/*
 * Runnable that applies one libvlc MediaPlayer event to the screen's observable values. Depending
 * on the event type, it sets the playing, buffering or error value, calls the position supplier,
 * or starts MoviePlayerScreenKt.launchTask with the view model and the watch position and total
 * holders. Types that match no branch leave every value unchanged.
 */
package app.core;

import org.videolan.libvlc.MediaPlayer;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerEventHandler implements Runnable {
    public final Function0 $currentPositionMs;
    public final MediaPlayer.Event $event;
    public final MutableValue $errorMessage;
    public final MutableValue $isBuffering;
    public final MutableValue $isPlaying;
    public final CoroutineScope $scope;
    public final MediaPlayerViewModel $viewModel;
    public final MutableValue $watchPositionMs;
    public final MutableValue $watchTotalMs;

    public PlayerEventHandler(MediaPlayer.Event event, Function0 currentPositionMs, MutableValue isPlaying, MutableValue isBuffering, CoroutineScope scope, MediaPlayerViewModel mediaPlayerViewModel, MutableValue watchPositionMs, MutableValue watchTotalMs, MutableValue errorMessage) {
        this.$event = event;
        this.$currentPositionMs = currentPositionMs;
        this.$isPlaying = isPlaying;
        this.$isBuffering = isBuffering;
        this.$scope = scope;
        this.$viewModel = mediaPlayerViewModel;
        this.$watchPositionMs = watchPositionMs;
        this.$watchTotalMs = watchTotalMs;
        this.$errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        boolean z;
        MediaPlayer.Event event = this.$event;
        // event codes from libvlc's MediaPlayer.Event
        int i = event.type;
        // 260 sets playing on and buffering off before launching the task, so both flags have
        // changed by the time the task starts.
        if (i == 260) {
            this.$isPlaying.setValue(Boolean.TRUE);
            this.$isBuffering.setValue(Boolean.FALSE);
            MoviePlayerScreenKt.launchTask(this.$scope, this.$viewModel, this.$watchPositionMs, this.$watchTotalMs);
        } else if (i == 262) {
            // 262 and 261 both only clear playing.
            this.$isPlaying.setValue(Boolean.FALSE);
        } else if (i == 261) {
            this.$isPlaying.setValue(Boolean.FALSE);
        } else if (i == 266) {
            this.$errorMessage.setValue("Playback error");
        } else if (i != 265) {
            if (i == 276) {
                MoviePlayerScreenKt.launchTask(this.$scope, this.$viewModel, this.$watchPositionMs, this.$watchTotalMs);
            } else if (i != 274) {
                if (i == 259) {
                    MutableValue mutableValue = this.$isBuffering;
                    // Buffering stays on below 100: a value of 42.5 sets it true, and 100.0 sets
                    // it false.
                    if (event.getBuffering() < 100.0f) {
                        z = true;
                    } else {
                        z = false;
                    }
                    mutableValue.setValue(Boolean.valueOf(z));
                }
            } else {
                MoviePlayerScreenKt.launchTask(this.$scope, this.$viewModel, this.$watchPositionMs, this.$watchTotalMs);
            }
        } else {
            // For 265 the supplier is called and its return value is ignored.
            this.$currentPositionMs.invoke();
        }
    }
}
