package app.core;

import dev.jdtech.mpv.MPVLib;

/** Kind 0: the surface is gone, so mpv's video output is turned off and the surface detached. */
public final class PlayerTask implements Runnable {
    private final MpvPlayer player;
    private final int kind;

    public PlayerTask(MpvPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            return;
        }
        player.surface = null;
        MPVLib lib = player.mpv;
        if (lib == null || !player.isReady()) {
            return;
        }
        try {
            lib.setPropertyString("vo", "null");
            lib.setOptionString("force-window", "no");
            lib.detachSurface();
        } catch (Exception ignored) {
        }
    }
}
