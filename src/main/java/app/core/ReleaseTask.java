package app.core;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;

/**
 * Releases a VLC player and then its LibVLC instance off the main thread (libVLC's release can
 * block while the decoder threads stop). Either may be null.
 */
public final class ReleaseTask implements Runnable {
    private final MediaPlayer player;
    private final LibVLC libVlc;
    private final int kind;

    public ReleaseTask(MediaPlayer player, LibVLC libVlc, int kind) {
        this.player = player;
        this.libVlc = libVlc;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (player != null) {
                player.stop();
                player.getVLCVout().detachViews();
                player.release();
            }
        } catch (Throwable ignored) {
        }
        try {
            if (libVlc != null) {
                libVlc.release();
            }
        } catch (Throwable ignored) {
        }
    }
}
