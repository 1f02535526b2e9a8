package app.core;

import android.view.Surface;

/**
 * Kind 3 hands a newly created surface to the player: it is kept for a later start and, once mpv
 * is ready, attached at once.
 */
public final class SwitchTask implements Runnable {
    private final MpvPlayer player;
    private final boolean flag;
    private final Surface surface;
    private final int kind;

    public SwitchTask(MpvPlayer player, boolean flag, Surface surface, int kind) {
        this.player = player;
        this.flag = flag;
        this.surface = surface;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 3) {
            return;
        }
        player.surface = surface;
        if (player.isReady()) {
            player.setSurface(surface);
        }
    }
}
