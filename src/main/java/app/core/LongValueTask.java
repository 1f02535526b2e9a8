/*
 * Seeks mpv to an absolute position given in milliseconds and records it as the player's position,
 * but only for kind 1 with an mpv handle and a ready player.
 */
package app.core;

import dev.jdtech.mpv.MPVLib;

/** Kind 1 seeks mpv to an absolute position given in milliseconds (mpv takes seconds). */
public final class LongValueTask implements Runnable {
    private final MpvPlayer player;
    private final long value;
    private final int kind;

    public LongValueTask(MpvPlayer player, long value, int kind) {
        this.player = player;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        MPVLib lib = player.mpv;
        if (kind != 1 || lib == null || !player.isReady()) {
            return;
        }
        try {
            // Dividing by 1000.0 keeps fractions, so 1500 ms is sent as "1.5".
            lib.command(new String[]{"seek", String.valueOf(value / 1000.0d), "absolute"});
            player.position = value;
        } catch (Exception ignored) {
        }
    }
}
