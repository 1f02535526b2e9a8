package app.core;

import dev.jdtech.mpv.MPVLib;

/** Selects a track by mpv id: kind 0 audio (aid), kind 1 subtitles (sid); a null id turns it off. */
public final class MpvTrackTask implements Runnable {
    private final MpvPlayer player;
    private final Integer trackId;
    private final int kind;

    public MpvTrackTask(MpvPlayer player, Integer trackId, int kind) {
        this.player = player;
        this.trackId = trackId;
        this.kind = kind;
    }

    @Override
    public void run() {
        MPVLib lib = player.mpv;
        if (lib == null || !player.isReady()) {
            return;
        }
        try {
            lib.setPropertyString(kind == 0 ? "aid" : "sid", trackId == null ? "no" : String.valueOf(trackId));
        } catch (Exception ignored) {
        }
    }
}
