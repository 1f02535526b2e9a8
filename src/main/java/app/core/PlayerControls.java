package app.core;

import java.util.List;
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
}
