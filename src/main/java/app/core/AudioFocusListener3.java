/*
 * Pauses or resumes the view model's VLC media player when Android reports audio focus changes.
 * Both switch branches apply the same mapping, so the variant value doesn't change behaviour.
 */
package app.core;

import android.media.AudioManager;

import org.videolan.libvlc.MediaPlayer;

public final class AudioFocusListener3 implements AudioManager.OnAudioFocusChangeListener {
    public final int variant;
    public final VlcPlayerViewModel2 viewModel;

    public AudioFocusListener3(VlcPlayerViewModel2 vlcPlayerViewModel2, int i) {
        this.variant = i;
        this.viewModel = vlcPlayerViewModel2;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        VlcPlayerViewModel2 vlcPlayerViewModel2 = this.viewModel;
        switch (this.variant) {
            case 0:
                // By the AudioManager constants, -2 is a transient focus loss and -1 a lasting
                // loss, and both pause. 1 means focus gained and resumes with play().
                if (i != -2) {
                    if (i != -1) {
                        if (i == 1) {
                            // When getMediaPlayer returns null the event is dropped, and nothing
                            // replays it once a player exists.
                            MediaPlayer mediaPlayer = vlcPlayerViewModel2.getMediaPlayer();
                            if (mediaPlayer != null) {
                                mediaPlayer.play();
                                return;
                            }
                            return;
                        }
                        // Any other code, including -3 for a duckable transient loss, is ignored,
                        // so playback continues unchanged.
                        return;
                    }
                    MediaPlayer mediaPlayer2 = vlcPlayerViewModel2.getMediaPlayer();
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.pause();
                        return;
                    }
                    return;
                }
                MediaPlayer mediaPlayer3 = vlcPlayerViewModel2.getMediaPlayer();
                if (mediaPlayer3 != null) {
                    mediaPlayer3.pause();
                    return;
                }
                return;
            // Same mapping as case 0: -2 and -1 pause, 1 plays, and a null player is skipped.
            default:
                if (i != -2) {
                    if (i != -1) {
                        if (i == 1) {
                            MediaPlayer mediaPlayer4 = vlcPlayerViewModel2.getMediaPlayer();
                            if (mediaPlayer4 != null) {
                                mediaPlayer4.play();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    MediaPlayer mediaPlayer5 = vlcPlayerViewModel2.getMediaPlayer();
                    if (mediaPlayer5 != null) {
                        mediaPlayer5.pause();
                        return;
                    }
                    return;
                }
                MediaPlayer mediaPlayer6 = vlcPlayerViewModel2.getMediaPlayer();
                if (mediaPlayer6 != null) {
                    mediaPlayer6.pause();
                    return;
                }
                return;
        }
    }
}
