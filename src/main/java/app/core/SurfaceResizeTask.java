package app.core;

import dev.jdtech.mpv.MPVLib;

/**
 * Tells mpv the new size of its surface. Before mpv is ready the size is kept in the player's
 * pending slot, which MpvTask applies once mpv starts.
 */
public final class SurfaceResizeTask implements Runnable {
    private final MpvPlayer player;
    private final int width;
    private final int height;

    public SurfaceResizeTask(MpvPlayer player, int width, int height) {
        this.player = player;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        MPVLib lib = player.mpv;
        if (lib == null || !player.isReady()) {
            player.pendingTask = new ObjectPair(width, height);
            return;
        }
        try {
            lib.setPropertyString("android-surface-size", width + "x" + height);
        } catch (Exception ignored) {
        }
    }
}
