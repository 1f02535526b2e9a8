package app.core;

import dev.jdtech.mpv.MPVLib;

/**
 * Runs one MpvPlayer command on its command thread: 1 pause, 2 resume, 3 apply the stored video
 * parameters, 4 reset them to their defaults, 5 re-apply them with the surface. Does nothing until
 * mpv is ready.
 */
public final class MpvPlayerTask implements Runnable {
    private final MpvPlayer player;
    private final int kind;

    public MpvPlayerTask(MpvPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        MPVLib lib = player.mpv;
        if (!player.isReady() || lib == null) {
            return;
        }
        try {
            switch (kind) {
                case 1:
                    lib.setPropertyBoolean("pause", true);
                    break;
                case 2:
                    lib.setPropertyBoolean("pause", false);
                    break;
                case 4:
                    player.keepAspect = true;
                    player.panScan = 0.0d;
                    player.aspectOverride = null;
                    player.zoom = 1.0f;
                    player.panX = 0.0f;
                    player.panY = 0.0f;
                    player.applyVideoProperties();
                    break;
                case 5:
                    if (player.surface != null) {
                        player.setSurface(player.surface);
                    }
                    player.applyVideoProperties();
                    break;
                default:
                    player.applyVideoProperties();
                    break;
            }
        } catch (Exception ignored) {
        }
    }
}
