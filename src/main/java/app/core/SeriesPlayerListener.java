/*
 * Player listener that mirrors a series player's state into Compose state objects and keeps
 * per-episode watch progress. onPlaybackStateChanged records indices that reached READY in
 * seenWindowIndices, and their position and duration in windowPositions. onMediaItemTransition
 * reads both to save progress for the episode being left, block automatic moves to episodes never
 * ready, apply the quality preference and resume the new episode. onPlayerError either hands the
 * failure to onFailure for a retry or builds an error message, and onTracksChanged publishes
 * whether video and audio tracks exist.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.Player;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Tracks;
import com.google.common.collect.ImmutableList;
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;
import androidx.compose.runtime.MutableState;

public final class SeriesPlayerListener implements Player.Listener {
    public final ExoPlayer player;
    /**
     * Media item indices that have reached READY at least once.
     */
    public final Set seenWindowIndices;
    /**
     * Maps an index to an ObjectPair of last known position and duration in milliseconds, updated
     * on READY and ENDED.
     */
    public final Map windowPositions;
    public final SeriesPlayerViewModel viewModel;
    public final MutableState retryAttempted;
    public final MutableState errorMessage;
    public final Function0 onRetryRequested;
    public final String defaultErrorMessage;
    public final IntValueState mediaIndexTracker;
    public final Function0 onFailure;
    public final MutableState mediaTitle;
    public final MutableState isBuffering;
    public final MutableState playingState;
    public final ValueSupplier qualityPreference;
    public final MutableState qualityOverrideActive;
    public final MutableState errorRetryCount;
    public final MutableState hasVideo;
    public final MutableState hasAudio;
    /**
     * Index that was current at the previous transition; -1 before the first one.
     */
    private int lastMediaItemIndex = -1;

    public SeriesPlayerListener(ExoPlayer exoPlayer, Set seenWindowIndices, Map windowPositions, SeriesPlayerViewModel viewModel, Function0 onRetryRequested, MutableState isBuffering, MutableState playingState, MutableState hasVideo, MutableState hasAudio, Function0 onFailure, String defaultErrorMessage, MutableState errorRetryCount, MutableState retryAttempted, MutableState errorMessage, ValueSupplier qualityPreference, MutableState qualityOverrideActive, IntValueState mediaIndexTracker, MutableState mediaTitle) {
        this.player = exoPlayer;
        this.seenWindowIndices = seenWindowIndices;
        this.windowPositions = windowPositions;
        this.viewModel = viewModel;
        this.onRetryRequested = onRetryRequested;
        this.isBuffering = isBuffering;
        this.playingState = playingState;
        this.hasVideo = hasVideo;
        this.hasAudio = hasAudio;
        this.onFailure = onFailure;
        this.defaultErrorMessage = defaultErrorMessage;
        this.errorRetryCount = errorRetryCount;
        this.retryAttempted = retryAttempted;
        this.errorMessage = errorMessage;
        this.qualityPreference = qualityPreference;
        this.qualityOverrideActive = qualityOverrideActive;
        this.mediaIndexTracker = mediaIndexTracker;
        this.mediaTitle = mediaTitle;
    }

    @Override
    public final void onIsPlayingChanged(boolean seekProcessed) {
        this.playingState.setValue(seekProcessed);
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        // On reasons 1 and 2, the stored position and duration for the previously current index are
        // saved first. Nothing is saved when that index is -1 or has no entry.
        int previousIndex = this.lastMediaItemIndex;
        // Updated before any early return, so the next transition always sees the index that is
        // current now.
        this.lastMediaItemIndex = this.player.getCurrentMediaItemIndex();
        // In Media3, reason 1 is an automatic advance and 2 a seek; repeat and playlist-change
        // transitions save nothing here.
        if (reason == 1 || reason == 2) {
            if (previousIndex != -1) {
                ObjectPair pair = (ObjectPair) this.windowPositions.get(previousIndex);
                if (pair != null) {

                    this.viewModel.updateWatchProgress(previousIndex, ((Number) pair.first).longValue(),
                            ((Number) pair.second).longValue());
                }
            }
        }
        if (reason == 1) {
            ExoPlayer player = this.player;
            int newIndex = player.getCurrentMediaItemIndex();
            // An automatic advance into an index that has never been READY pauses playback and
            // shows defaultErrorMessage unless another message is already set. It also skips
            // episode selection and resume.
            if (newIndex != -1 && !this.seenWindowIndices.contains(newIndex)) {
                player.setPlayWhenReady(false);
                if (this.errorMessage.getValue() == null) {
                    this.errorMessage.setValue(this.defaultErrorMessage);
                }
                return;
            }
        }

        if (reason == 1) {
            ValueSupplier qualityPreferenceLambda = this.qualityPreference;

            // For automatic advances, any quality preference other than "auto" pauses playback.
            // "off" then asks for a retry through onRetryRequested, and any other value sets
            // qualityOverrideActive; both stop before episode selection.
            boolean isQualityPreferenceAuto = Intrinsics.areEqual((String) qualityPreferenceLambda.getValue(), "auto");

            if (!isQualityPreferenceAuto) {
                this.player.setPlayWhenReady(false);
                boolean isQualityPreferenceOff = Intrinsics.areEqual((String) qualityPreferenceLambda.getValue(), "off");
                if (isQualityPreferenceOff) {
                    this.onRetryRequested.invoke();
                    return;
                } else {
                    this.qualityOverrideActive.setValue(true);
                    return;
                }
            }
        }

        // From here, the new index is published to the tracker and view model, and the title comes
        // from the item's metadata, or null when absent.
        int newIndex = this.player.getCurrentMediaItemIndex();
        ((ReadyItem) this.mediaIndexTracker).updateValue(newIndex);
        this.viewModel.selectEpisode(newIndex);
        String title = null;
        CharSequence text = null;
        if (mediaItem != null && mediaItem.mediaMetadata != null) {
            text = mediaItem.mediaMetadata.title;
        }
        if (text != null) {
            title = text.toString();
        }
        this.mediaTitle.setValue(title);
        long targetPosition;
        ObjectPair pair = (ObjectPair) this.windowPositions.get(newIndex);
        if (pair != null) {
            long position = ((Number) pair.first).longValue();
            long duration = ((Number) pair.second).longValue();
            // Progress at or above 90% restarts the episode: 54 of 60 minutes is 90%, so playback
            // starts at 0, while 30 of 60 resumes at 30 minutes. A zero or negative duration
            // counts as 0%, resuming at the stored position.
            float progress = (duration > 0) ? ((float) position / duration * 100f) : 0f;
            if (progress >= 90f) {
                targetPosition = 0;
            } else {
                targetPosition = position;
            }
        } else {
            // With no stored pair, the seek target is whatever getEpisodeDuration returns for the
            // index.
            targetPosition = this.viewModel.getEpisodeDuration(newIndex);
        }

        // No seek for a target of 0 or less, leaving the player where it starts.
        if (targetPosition > 0) {
            this.player.seekTo(newIndex, targetPosition);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException deviceInfo) {
        deviceInfo.getClass();
        MediaItem mediaItem3 = this.player.getCurrentMediaItem();
        String mediaUrl = null;
        if (mediaItem3 != null && mediaItem3.localConfiguration != null && mediaItem3.localConfiguration.uri != null) {
            mediaUrl = mediaItem3.localConfiguration.uri.toString();
        }
        Function0 onFailure = this.onFailure;

        // A non-null onFailure gets the error when shouldResumeDownload accepts it, given the
        // current errorRetryCount and the item's URI string. In that case retryAttempted is set
        // and no message is shown.
        if (onFailure != null && AppUtilsKt.shouldResumeDownload(deviceInfo, ((Number) (errorRetryCount.getValue())).longValue(), mediaUrl)) {
            this.retryAttempted.setValue(true);
            onFailure.invoke();
            return;
        }

        String playbackExceptionMessage = deviceInfo.getMessage();

        String errorMsg = (playbackExceptionMessage == null) ? defaultErrorMessage : playbackExceptionMessage;

        Throwable cause = deviceInfo.getCause();
        // A sequence is generated from the direct cause with ThrowableMapper, and the first
        // element FilterSource keeps with the response-code filter supplies the HTTP status.
        // Example: message "Source error" with a 404 in that sequence becomes "Source error (HTTP
        // 404)".
        Sequence causalChain = SequencesKt.generateSequence(cause, new ThrowableMapper(4));
        FilterSource fSequence = new FilterSource(causalChain, true, TypeFilters.RESPONSE_CODE_EXCEPTION);
        InvalidResponseCodeException exception = (InvalidResponseCodeException) SequencesKt.firstOrNull(fSequence);
        Integer responseCode = null;
        if (exception != null) {
            responseCode = (Integer) (exception.responseCode);
        }
        String message;
        if (responseCode != null) {
            message = errorMsg + " (HTTP " + responseCode + ")";
        } else {
            message = errorMsg;
        }
        this.errorMessage.setValue(message);
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // In Media3, state 2 is BUFFERING, 3 is READY and 4 is ENDED.
        Boolean isBufferingLambda = (state == 2);
        this.isBuffering.setValue(isBufferingLambda);

        ExoPlayer player = this.player;
        Map windowPositions = this.windowPositions;

        if (state == 3) {
            ExoPlayer readyState = player;
            long duration = readyState.getDuration();
            long position = readyState.getCurrentPosition();
            int windowIndex = readyState.getCurrentMediaItemIndex();
            this.seenWindowIndices.add(windowIndex);
            // Only a positive duration and a non-negative position are stored, but the index
            // counts as seen regardless.
            if (duration > 0L && position >= 0L) {
                windowPositions.put(windowIndex, new ObjectPair(position, duration));
            }
        }
        if (state == 4) {
            ExoPlayer endedState = player;
            int endedWindowIndex = endedState.getCurrentMediaItemIndex();
            long duration = endedState.getDuration();
            if (duration > 0L) {
                // On ENDED the episode is saved as fully watched (position equals duration), so
                // the 90% rule restarts it next time; onRetryRequested runs even when the duration
                // is unknown.
                this.viewModel.updateWatchProgress(endedWindowIndex, duration, duration);
                windowPositions.put(endedWindowIndex, new ObjectPair(duration, duration));
            }
            this.onRetryRequested.invoke();
        }
    }

    @Override
    public final void onTracksChanged(Tracks trackSelection) {
        trackSelection.getClass();
        // In Media3, track type 2 is video and 1 is audio. Each flag is true when any group has
        // that type, and false for an empty group list.
        ImmutableList immutableList = trackSelection.getGroups();
        immutableList.getClass();
        boolean isNotEmpty = !immutableList.isEmpty();
        boolean existable = false;
        if (isNotEmpty) {
            int size = immutableList.size();
            int index = 0;
            do {
                if (index >= size) {
                    break;
                }
                Object element = immutableList.get(index);
                index++;
                Tracks.Group group = (Tracks.Group) element;
                int type = group.getType();
                if (type == 2) {
                    existable = true;
                    break;
                }
            } while (true);
        }
        Boolean hasVideoVal = existable;
        this.hasVideo.setValue(hasVideoVal);


        immutableList.getClass();
        isNotEmpty = !immutableList.isEmpty();
        existable = false;
        if (isNotEmpty) {
            int size = immutableList.size();
            int index = 0;
            do {
                if (index >= size) {
                    break;
                }
                Object element = immutableList.get(index);
                index++;
                Tracks.Group group = (Tracks.Group) element;
                int type = group.getType();
                if (type == 1) {
                    existable = true;
                    break;
                }
            } while (true);
        }
        Boolean hasAudioVal = existable;
        this.hasAudio.setValue(hasAudioVal);
    }
}
