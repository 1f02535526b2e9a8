package app.core

import android.media.AudioManager

/**
 * Audio focus for PlayerViewModel's MPV player (written for it, as AudioFocusListener is for the VLC one): a
 * transient or full loss (-2, -1) pauses, a gain (1) resumes; other codes, such as a duck request, are ignored.
 * kind 0 is the API 26+ request's listener, 1 the older form's; both act alike.
 */
class MpvAudioFocusListener(private val owner: PlayerViewModel, private val kind: Int) : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS -> owner.player?.pause()
            AudioManager.AUDIOFOCUS_GAIN -> owner.player?.resume()
        }
    }
}
