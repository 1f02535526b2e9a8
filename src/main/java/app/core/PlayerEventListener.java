/*
 * Player event callbacks whose methods all have default bodies, so an implementer overrides only
 * the ones it needs. Every default does nothing except the VideoDimensions overload of
 * onVideoSizeChanged, which converts its argument and forwards it to onVideoSizeSet. Overriding
 * onVideoSizeSet therefore also catches sizes delivered through that overload, unless the overload
 * itself is overridden.
 */
package app.core;

import java.util.List;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.VideoSize;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Timeline;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player.PositionInfo;
import androidx.media3.common.Player.Events;
import androidx.media3.common.Tracks;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.Size;

public interface PlayerEventListener {
    default void onCues(List list) {
    }

    default void onPlayWhenReadyChanged(int i, boolean z) {
    }

    default void onPlayerError(PlaybackException playbackException) {
    }

    default void onTimelineChanged(Timeline timeline, int i) {
    }

    /**
     * This int pair overload is separate from the VideoDimensions one, and its values never reach
     * onVideoSizeSet.
     */
    default void onVideoSizeChanged(int i, int i2) {
    }

    default void onMediaItemTransition(MediaItem mediaItem, int i) {
    }

    default void onPositionDiscontinuity(int i, PositionInfo positionInfo, PositionInfo positionInfo2) {
    }

    default void onSeekProcessed(boolean z) {
    }

    default void onRepeatModeChanged(int i) {
    }

    default void onTracksChanged(Tracks trackGroups) {
    }

    default void onLoadingChanged(boolean z) {
    }

    default void onPlaybackStateChanged(int i) {
    }

    /**
     * Despite its name this receives PlaybackParameters; playlist metadata arrives through
     * onPlaylistMetadataChanged instead.
     */
    default void onMetadataChanged(PlaybackParameters playbackParameters) {
    }

    default void onPlaylistMetadataChanged(MediaMetadata playlistMetadata) {
    }

    default void onIsPlayingChanged(boolean z) {
    }

    default void onAvailableCommandsChanged(int i) {
    }

    default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    default void onEvents(Events events) {
    }

    default void onShuffleModeChanged(boolean z) {
    }

    default void onCuesChanged(CueGroup cueGroup) {
    }

    default void onDeviceVolumeChanged(int i, boolean z) {
    }

    default void onPlaybackSpeedChanged(float f) {
    }

    default void onPlaybackSuppressionReasonChanged(int i) {
    }

    default void onVideoSizeSet(VideoSize videoSize) {
    }

    /** The video size as the decompiled player copy reports it (ConsumerAction): handed on to onVideoSizeSet. */
    default void onVideoSizeChanged(VideoDimensions size) {
        onVideoSizeSet(size.toVideoSize());
    }

    default void onSkipSilenceChanged(boolean z) {
    }

    default void onDeviceVolumeInfo(DeviceInfo deviceInfo) {
    }

    default void onSurfaceSizeChanged(Size surfaceSize) {
    }

    /**
     * Takes an int along with the loading flag, unlike onLoadingChanged, which takes only the
     * flag.
     */
    default void onIsLoadingChanged(int i, boolean z) {
    }

    default void onRenderedFirstFrame(Tracks playerTrackSelection) {
    }

    default void onPositionChanged(int i) {
    }

    default void onRenderedFrame() {
    }
}
