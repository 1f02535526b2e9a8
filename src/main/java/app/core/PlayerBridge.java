/*
 * Adapts a ProgressSnapshot's callbacks to PlaybackEngine. Time, pause and seek go through the
 * host's functions. Track and chapter queries report nothing available: -1 for the selected
 * tracks, 0 for the counts, an empty chapter list and null for the player and track list. The
 * setters and addSlave do nothing except check type for null.
 */
package app.core;

import java.util.List;

import org.videolan.libvlc.MediaPlayer;
import kotlin.collections.EmptyList;

public final class PlayerBridge implements PlaybackEngine {
    public final ProgressSnapshot host;

    public PlayerBridge(ProgressSnapshot host) {
        // Throws NullPointerException on a null host, so host is never null afterwards.
        host.getClass();
        this.host = host;
    }

    @Override
    public final void addSlave(String type, String uri, boolean select) {
        // Only checks type for null; the slave is not added anywhere.
        type.getClass();
    }

    @Override
    public final int getAudioTrack() {
        // -1 together with a count of 0 reports that no audio track is selected.
        return -1;
    }

    @Override
    public final int getAudioTrackCount() {
        return 0;
    }

    @Override
    public final List getChapters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final MediaPlayer getMediaPlayer() {
        return null;
    }

    @Override
    public final int getSpuTrack() {
        return -1;
    }

    @Override
    public final int getSpuTrackCount() {
        return 0;
    }

    @Override
    public final long getTime() {
        // Calls the host function on every request, so the time is always current; casting through
        // Number accepts any numeric return type.
        return ((Number) this.host.currentTime.invoke()).longValue();
    }

    @Override
    public final MediaPlayer.TrackDescription[] getTracks() {
        return null;
    }

    @Override
    public final void pause() {
        this.host.onPause.invoke();
    }

    @Override
    public final void seekTo(long time) {
        // The time is boxed because the host's seek callback takes an object argument.
        this.host.onSeek.invoke(Long.valueOf(time));
    }

    @Override
    public final void setAudioTrack(int i) {
    }

    @Override
    public final void setSpuTrack(int i) {
    }
}
