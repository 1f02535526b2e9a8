package app.core;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import org.videolan.libvlc.MediaPlayer;

/**
 * The controls the VLC player screens call on their view model. The two VLC view models name
 * the same controls differently (getMediaPlayer / getPlayer, getTime / getPosition ...): each
 * pair here hands on to its other name, so each view model implements one name of every pair.
 */
public interface PlayerControls extends VlcPlayerWrapper {
    @Override
    default MediaPlayer mediaPlayer() {
        return getMediaPlayer();
    }

    @Override
    @SuppressWarnings("unchecked")
    default List<ExternalSubtitle> externalSubtitles() {
        return (List<ExternalSubtitle>) getExternalTracks();
    }

    @Override
    default void addSubtitle(String path, String name, boolean select) {
        addExternalTrack(path, name, select);
    }

    default MediaPlayer getMediaPlayer() {
        return getPlayer();
    }

    default MediaPlayer getPlayer() {
        return getMediaPlayer();
    }

    void seekTo(long position);

    void togglePlayPause();

    default void addExternalTrack(String uri, String displayName, boolean select) {
        addSubtitleTrack(uri, displayName, select);
    }

    default void addSubtitleTrack(String uri, String label, boolean select) {
        addExternalTrack(uri, label, select);
    }

    default List getExternalTracks() {
        Object tracks = getSubtitleTracks();
        return tracks instanceof List ? (List) tracks : java.util.Collections.emptyList();
    }

    /** The subtitle tracks: the external ones as a List, or libVLC's descriptions as an array. */
    default Object getSubtitleTracks() {
        return getExternalTracks();
    }

    default void setTimeAsync(long timeMs) {
        seekAsync(timeMs);
    }

    default void seekAsync(long position) {
        setTimeAsync(position);
    }

    int getAudioTrackCount();

    int getSpuTrackCount();

    default MediaPlayer.TrackDescription[] getSpuTracks() {
        MediaPlayer player = getMediaPlayer();
        return player != null ? player.getSpuTracks() : null;
    }

    default int getAudioTrackIndex() {
        return getAudioTrack();
    }

    default int getAudioTrack() {
        return getAudioTrackIndex();
    }

    default int getSubtitleTrackIndex() {
        return getSpuTrack();
    }

    default int getSpuTrack() {
        return getSubtitleTrackIndex();
    }

    default long getTime() {
        return getPosition();
    }

    default long getPosition() {
        return getTime();
    }

    default void setAudioTrackIndex(int index) {
        setAudioTrack(index);
    }

    default void setAudioTrack(int index) {
        setAudioTrackIndex(index);
    }

    default void setSubtitleTrackIndex(int index) {
        setSpuTrack(index);
    }

    default void setSpuTrack(int index) {
        setSubtitleTrackIndex(index);
    }

    /**
     * The player screens' overlay (the series screen's name for it): hands on to PlayerControlsOverlay's composable,
     * whose parameters are in this order (its compiled form: 6 change masks and 2 default masks after the composer).
     */
    static void Content(Object controls, String title, String subtitle, Function1 onAudioTrack, Function1 onSubtitleTrack, String status,
            boolean showStatus, Function0 dismissStatus, boolean p8, boolean loading, boolean playing, String errorText,
            long duration, Function0 onBack, Function0 onRetry, boolean hasSubtitles, boolean hasAudio, String resizeMode,
            Function1 onResizeModeChange, boolean zoomed, Function0 onToggleZoom, Function0 openSubtitleMenu, Function0 openAudioMenu, Function0 openQualityMenu,
            Function0 onEnterPip, Function0 onPrevious, Function0 onNext, boolean hasPrevious, boolean hasNext, Function0 openEpisodes,
            Object p30, Object p31, Object p32, Object p33, Object p34, boolean p35,
            boolean p36, boolean connected, Function0 onToggleOrientation, Function0 openReview, Function3 onTransformGesture, Function0 resetTransform,
            float currentScale, float maxZoom, boolean locked, Function0 toggleLock, int seekStep, boolean overlayShown,
            Function0 onOverlayShow, Function0 onOverlayHide, Object p50, Object p51, Object p52, boolean p53,
            boolean p54, Function1 onNavigateToDownload, Function1 onPlayTrailer, Composer composer, int changed0, int changed1,
            int changed2, int changed3, int changed4, int changed5, int defaults0, int defaults1) {
        PlayerControlsOverlay.PlayerControlsContent(controls, title, subtitle, onAudioTrack, onSubtitleTrack, status, showStatus, dismissStatus, p8, loading, playing, errorText, duration, onBack, onRetry, hasSubtitles, hasAudio, resizeMode, onResizeModeChange, zoomed, onToggleZoom, openSubtitleMenu, openAudioMenu, openQualityMenu, onEnterPip, onPrevious, onNext, hasPrevious, hasNext, openEpisodes, p30, p31, p32, p33, p34, p35, p36, connected, onToggleOrientation, openReview, onTransformGesture, resetTransform, currentScale, maxZoom, locked, toggleLock, seekStep, overlayShown, onOverlayShow, onOverlayHide, p50, p51, p52, p53, p54, onNavigateToDownload, onPlayTrailer, composer, changed0, changed1, changed2, changed3, changed4, changed5, defaults0, defaults1);
    }

    /** ChannelPlayerScreen.PlayerScreen's live overlay (called by no file): its body is in no file. */
    static void overlay(Object... args) {
        throw new UnsupportedOperationException("PlayerControls.overlay has no body in this build");
    }
}
