package app.core;

import dev.jdtech.mpv.MPVLib;

/** Sets one mpv setting on the command thread: as an option when asOption is set, else as a property. */
public final class MpvOptionTask implements Runnable {
    private final MpvPlayer player;
    private final String name;
    private final boolean asOption;
    private final String value;

    public MpvOptionTask(MpvPlayer player, String name, boolean asOption, String value) {
        this.player = player;
        this.name = name;
        this.asOption = asOption;
        this.value = value;
    }

    @Override
    public void run() {
        MPVLib lib = player.mpv;
        if (lib == null || player.released) {
            return;
        }
        try {
            if (asOption) {
                lib.setOptionString(name, value);
            } else {
                lib.setPropertyString(name, value);
            }
        } catch (Exception ignored) {
        }
    }
}
