/*
 * Runnable that sets mpv's volume from a stored level, doing nothing while mpv is absent or not
 * ready and dropping errors from the write.
 */
package app.core;

import dev.jdtech.mpv.MPVLib;

/** Sets mpv's volume from a 0..1 level (mpv's volume property runs 0..100). */
public final class MpvFloatTask implements Runnable {
    private final MpvPlayer player;
    private final float level;

    public MpvFloatTask(MpvPlayer player, float level) {
        this.player = player;
        this.level = level;
    }

    @Override
    public void run() {
        MPVLib lib = player.mpv;
        if (lib == null || !player.isReady()) {
            return;
        }
        try {
            // The level is clamped before scaling: 1.4 gives 100, 0.25 gives 25, and -0.3 gives 0.
            lib.setPropertyDouble("volume", Math.max(0.0f, Math.min(1.0f, level)) * 100.0d);
        } catch (Exception ignored) {
        }
    }
}
