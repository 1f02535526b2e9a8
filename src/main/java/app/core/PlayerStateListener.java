/*
 * Connects an ExoPlayer's events to observable state holders and runs its recovery steps. An error
 * is first offered to onRecoverableError, then retried up to twice through a launched
 * RetryCoroutine, and finally published as a message, with an HTTP status when one is found.
 * Reaching STATE_READY clears the error and both counters and cancels any retry, while reaching
 * STATE_ENDED restarts playback up to three times. Track changes report whether video and audio
 * tracks are present.
 */
package app.core;

import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException;
import java.util.List;
import kotlin.sequences.Sequence;

public final class PlayerStateListener implements Player.Listener {
    public final MutableValue loading;
    public final ExoPlayer player;
    public final MutableValue isBuffering;
    public final MutableValue errorMessage;
    public final IntValueState retryCounter;
    public final IntValueState rebufferCounter;
    public final MutableValue retryJob;
    public final MutableValue rebufferStartTime;
    public final MutableValue hasVideoTrack;
    public final MutableValue hasAudioTrack;
    public final Function0 onRecoverableError;
    public final CoroutineScope scope;
    public final MutableValue errorFilter;

    public PlayerStateListener(ExoPlayer player, CoroutineScope scope, Function0 onRecoverableError, IntValueState retryCounter, IntValueState rebufferCounter, MutableValue loading, MutableValue isBuffering, MutableValue errorMessage, MutableValue retryJob, MutableValue rebufferStartTime, MutableValue hasVideoTrack, MutableValue hasAudioTrack, MutableValue errorFilter) {
        this.loading = loading;
        this.player = player;
        this.isBuffering = isBuffering;
        this.errorMessage = errorMessage;
        this.retryCounter = retryCounter;
        this.rebufferCounter = rebufferCounter;
        this.retryJob = retryJob;
        this.rebufferStartTime = rebufferStartTime;
        this.hasVideoTrack = hasVideoTrack;
        this.hasAudioTrack = hasAudioTrack;
        this.onRecoverableError = onRecoverableError;
        this.scope = scope;
        this.errorFilter = errorFilter;
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
        this.loading.setValue(z);
    }

    @Override
    public final void onPlayerError(PlaybackException deviceInfo) {
        deviceInfo.getClass();
        Function0 action = this.onRecoverableError;
        // The recoverable-error path comes first and, when it applies, skips retry counting
        // entirely. A null onRecoverableError goes straight to the retry logic.
        if (action != null && AppUtilsKt.shouldResumeDownload(deviceInfo, ((Number) this.rebufferStartTime.getValue()).longValue(), (String) this.errorFilter.getValue())) {
            action.invoke();
            return;
        }
        IntValueState intValueState = this.retryCounter;
        ReadyItem readyItem = (ReadyItem) intValueState;
        // Only counter values 0 and 1 allow a retry, so between READY states there are two retries
        // at most: 0 leads to retry 1, 1 leads to retry 2, and at 2 the message is shown.
        if (readyItem.getValue() < 2) {
            readyItem.setValue(readyItem.getValue() + 1);
            this.isBuffering.setValue(Boolean.TRUE);
            MutableValue mutableValue = this.retryJob;
            Job job = (Job) mutableValue.getValue();
            // The earlier retry job is cancelled before the new one replaces it, so at most one
            // tracked retry is running.
            if (job != null) {
                job.cancel(null);
            }
            mutableValue.setValue(CoroutineLauncher.launch(this.scope, null, null, new RetryCoroutine(this.player, null, 0), 3));
            return;
        }
        String message = deviceInfo.getMessage();
        if (message == null) {
            message = "Playback error";
        }
        // Builds a sequence that starts from the error's cause and advances with ThrowableMapper,
        // then takes the first element that HttpErrorFilter accepts, which is cast to
        // InvalidResponseCodeException.
        Sequence sequence = SequencesKt.generateSequence(deviceInfo.getCause(), new ThrowableMapper(3));
        HttpErrorFilter filter = HttpErrorFilter.INSTANCE;
        InvalidResponseCodeException responseCodeException = (InvalidResponseCodeException) SequencesKt.firstOrNull(new FilterSource(sequence, true, filter));
        Integer num = responseCodeException != null ? responseCodeException.responseCode : null;
        // Example: the message "Source error" with code 404 becomes "Source error (HTTP 404)".
        // With no matching exception, the message stays as it is.
        if (num != null) {
            message = new StringBuilder(message).append(" (HTTP ").append(num).append(")").toString();
        }
        this.errorMessage.setValue(message);
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        // Buffering is true only in state 2, STATE_BUFFERING. The retry and restart paths set it
        // to true themselves.
        this.isBuffering.setValue(Boolean.valueOf(i == 2));
        IntValueState intValueState = this.retryCounter;
        IntValueState intValueState2 = this.rebufferCounter;
        // In state 3, STATE_READY, both counters and the retry job are reset, so later failures
        // get a fresh retry budget.
        if (i == 3) {
            this.errorMessage.setValue(null);
            ReadyItem readyItem = (ReadyItem) intValueState;
            readyItem.setValue(0);
            ((ReadyItem) intValueState2).setValue(0);
            MutableValue mutableValue = this.retryJob;
            Job job = (Job) mutableValue.getValue();
            if (job != null) {
                job.cancel(null);
            }
            mutableValue.setValue(null);
        }
        if (i == 4) {
            ReadyItem rebufferItem = (ReadyItem) intValueState2;
            // In state 4, STATE_ENDED, a restart is allowed while the counter is 0, 1 or 2, which
            // gives three restarts, and at 3 nothing happens.
            if (rebufferItem.getValue() < 3) {
                rebufferItem.setValue(rebufferItem.getValue() + 1);
                this.isBuffering.setValue(Boolean.TRUE);
                Long valueOf = Long.valueOf(SystemClock.elapsedRealtime());
                // The restart time is stored where onPlayerError reads it and passes it to
                // shouldResumeDownload.
                this.rebufferStartTime.setValue(valueOf);
                ExoPlayer playerState = (ExoPlayer) this.player;
                // prepare comes before the seek, and play is then requested, so an ended player
                // starts again from its default position.
                playerState.prepare();
                playerState.seekToDefaultPosition();
                playerState.setPlayWhenReady(true);
            }
        }
    }

    @Override
    public final void onTracksChanged(Tracks playerTrackSelection) {
        playerTrackSelection.getClass();
        List immutableList = playerTrackSelection.getGroups();
        // Track type 2 among the groups
        boolean hasVideo = false;
        // The same group count is reused in the audio loop below. Track type 2 is video in Media3.
        int size = immutableList.size();
        for (int i = 0; i < size; i++) {
            if (((Tracks.Group) immutableList.get(i)).getType() == 2) {
                hasVideo = true;
                break;
            }
        }
        this.hasVideoTrack.setValue(Boolean.valueOf(hasVideo));
        // Track type 1 among the groups
        boolean hasAudio = false;
        // In Media3, track type 1 is audio.
        for (int i = 0; i < size; i++) {
            if (((Tracks.Group) immutableList.get(i)).getType() == 1) {
                hasAudio = true;
                break;
            }
        }
        this.hasAudioTrack.setValue(Boolean.valueOf(hasAudio));
    }
}
