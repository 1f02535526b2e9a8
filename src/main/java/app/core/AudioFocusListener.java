package app.core;

import android.media.AudioManager;

import org.videolan.libvlc.MediaPlayer;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final int kind;
    public final SeriesDetailSync owner;

    public AudioFocusListener(SeriesDetailSync seriesDetailSync, int i) {
        this.kind = i;
        this.owner = seriesDetailSync;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        MediaPlayer mediaPlayer;
        switch (this.kind) {
            case 0:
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
