/*
 * Runnable that writes one mpv delay property from the stored seconds: kind 1 writes audio-delay,
 * any other kind writes sub-delay. It returns early when there is no mpv or it is not ready.
 */
package app.core;

import dev.jdtech.mpv.MPVLib;

/** Sets a delay in seconds: kind 1 the audio delay, kind 2 the subtitle delay. */
public final class MpvDelayTask implements Runnable {
    private final MpvPlayer player;
    private final double seconds;
    private final int kind;

    public MpvDelayTask(MpvPlayer player, double seconds, int kind) {
        this.player = player;
        this.seconds = seconds;
        this.kind = kind;
    }

    @Override
    public void run() {
        MPVLib lib = player.mpv;
        // mpv is read once into lib, so the check and the write use the same instance.
        if (lib == null || !player.isReady()) {
            return;
        }
        try {
            // Any failure of the write is dropped, leaving the delay unchanged.
            lib.setPropertyDouble(kind == 1 ? "audio-delay" : "sub-delay", seconds);
        } catch (Exception ignored) {
        }
    }
}
