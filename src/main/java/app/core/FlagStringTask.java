package app.core;

import dev.jdtech.mpv.MPVLib;

/**
 * Kind 4 switches mpv's video output to the given one ("gpu", "mediacodec_embed" ...) and keeps it
 * as the player's output; with the flag set it is also written as an option for the next start.
 */
public final class FlagStringTask implements Runnable {
    private final MpvPlayer player;
    private final boolean asOption;
    private final String value;
    private final int kind;

    public FlagStringTask(MpvPlayer player, boolean asOption, String value, int kind) {
        this.player = player;
        this.asOption = asOption;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 4) {
            return;
        }
        player.videoOutput = value;
        MPVLib lib = player.mpv;
        if (lib == null || !player.isReady()) {
            return;
        }
        try {
            if (asOption) {
                lib.setOptionString("vo", value);
            }
            lib.setPropertyString("vo", value);
        } catch (Exception ignored) {
        }
    }
}
