package app.core;

import android.media.AudioManager;
import org.videolan.libvlc.MediaPlayer;

/**
 * Audio focus for a VLC player view model: a loss, lasting or transient, pauses its player and a regain resumes it.
 * kind 0 is the API 26+ request's listener, kind 1 the older stream-type request's; both act alike.
 */
public final class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    public final PlayerControls owner;
    public final int kind;

    public FocusChangeListener(PlayerControls owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        MediaPlayer player = owner.getPlayer();
        if (player == null) {
            return;
        }
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            player.pause();
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            player.play();
        }
    }
}
