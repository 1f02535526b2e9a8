package app.core;

import android.os.ParcelFileDescriptor;
import dev.jdtech.mpv.MPVLib;

/**
 * Kind 3 tears MpvPlayer's mpv instance down on its command thread: stops playback, detaches the
 * surface, destroys mpv and closes the file descriptor of a content URI. Kind 2 releases the player
 * (which posts kind 3), as the MPV view model does on a thread of its own (its MpvReleaser).
 */
public final class IndexedTask implements Runnable {
    private final MpvPlayer player;
    private final int kind;

    public IndexedTask(MpvPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            player.release();
            return;
        }
        if (kind != 3) {
            return;
        }
        MPVLib lib = player.mpv;
        player.mpv = null;
        player.initialized = false;
        if (lib != null) {
            try {
                lib.removeObserver(player);
                lib.command(new String[]{"stop"});
                lib.detachSurface();
            } catch (Exception ignored) {
            }
            try {
                lib.destroy();
            } catch (Exception ignored) {
            }
        }
        ParcelFileDescriptor descriptor = player.fileDescriptor;
        player.fileDescriptor = null;
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (Exception ignored) {
            }
        }
    }
}
