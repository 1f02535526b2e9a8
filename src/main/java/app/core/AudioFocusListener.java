/*
 * Reacts to audio focus changes by pausing or resuming a media player. An instance holds either an
 * engine (a VLC wrapper or an ExoPlayer owner) or a SeriesDetailSync whose player field is read on
 * each callback. Both paths follow the same pause/play rule, and codes other than -1, -2 and 1 are
 * ignored.
 */
package app.core;

import android.media.AudioManager;

import org.videolan.libvlc.MediaPlayer;

import androidx.media3.exoplayer.ExoPlayer;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Kind 0 and every other value run identical code in onAudioFocusChange, so kind does not
     * change the behaviour.
     */
    public final int kind;
    /**
     * Null for the engine constructors. onAudioFocusChange checks engine first, so owner is
     * dereferenced only when engine is null.
     */
    public final SeriesDetailSync owner;

    public AudioFocusListener(SeriesDetailSync seriesDetailSync, int i) {
        this.kind = i;
        this.owner = seriesDetailSync;
    }

    /** The view model of another player (MediaPlayerViewModel's VLC player, PlayerViewModel4's ExoPlayer); null for SeriesDetailSync. */
    private Object engine;

    public AudioFocusListener(VlcPlayerWrapper engine, int i) {
        this.kind = i;
        this.owner = null;
        this.engine = engine;
    }

    public AudioFocusListener(ExoPlayerOwner engine, int i) {
        this.kind = i;
        this.owner = null;
        this.engine = engine;
    }

    /** The same rule for the other players: a loss (-1) or a transient loss (-2) pauses, a gain (1) plays again. */
    private void engineFocusChange(int i) {
        if (i != -1 && i != -2 && i != 1) {
            return;
        }
        // An engine that is not a VlcPlayerWrapper is cast to ExoPlayerOwner. Only the two typed
        // constructors set engine, so the cast matches what was stored.
        if (this.engine instanceof VlcPlayerWrapper) {
            // The player is looked up on every focus change and may be null, in which case the
            // change is dropped.
            MediaPlayer player = ((VlcPlayerWrapper) this.engine).mediaPlayer();
            if (player != null) {
                if (i == 1) player.play(); else player.pause();
            }
        } else {
            ExoPlayer player = ((ExoPlayerOwner) this.engine).currentExoPlayer();
            if (player != null) {
                if (i == 1) player.play(); else player.pause();
            }
        }
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        // Returning here keeps the owner-based switch below, which reads owner, from running when
        // an engine is present.
        if (this.engine != null) {
            engineFocusChange(i);
            return;
        }
        MediaPlayer mediaPlayer;
        switch (this.kind) {
            case 0:
                // The player is read from the owner at the moment of the change; a null player
                // means there is nothing to pause or play.
                SeriesDetailSync seriesDetailSync = this.owner;
                if (i != -2) {
                    if (i == -1) {
                        MediaPlayer mediaPlayer2 = seriesDetailSync.player;
                        if (mediaPlayer2 != null) {
                            mediaPlayer2.pause();
                            return;
                        }
                        return;
                    }
                    if (i == 1 && (mediaPlayer = seriesDetailSync.player) != null) {
                        mediaPlayer.play();
                        return;
                    }
                    return;
                }
                MediaPlayer mediaPlayer3 = seriesDetailSync.player;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.pause();
                    return;
                }
                return;
            default:
                SeriesDetailSync seriesDetailSync2 = this.owner;
                if (i != -2) {
                    if (i == -1) {
                        MediaPlayer mediaPlayer4 = seriesDetailSync2.player;
                        if (mediaPlayer4 != null) {
                            mediaPlayer4.pause();
                            return;
                        }
                        return;
                    }
                    if (i == 1 && (mediaPlayer = seriesDetailSync2.player) != null) {
                        mediaPlayer.play();
                        return;
                    }
                    return;
                }
                MediaPlayer mediaPlayer5 = seriesDetailSync2.player;
                if (mediaPlayer5 != null) {
                    mediaPlayer5.pause();
                    return;
                }
                return;
        }
    }
}
