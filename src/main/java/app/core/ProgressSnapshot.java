package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The callbacks of a player host that plays elsewhere (a pending seek, a remote session): its
 * current position, and seek, pause and resume. The players built over it (PlayerBridge,
 * PlaybackController) and the seek gesture read them under two names each: currentTime and
 * positionProvider are the same function, as are onSeek and seekTo.
 */
public final class ProgressSnapshot {
    public final Function0 currentTime;
    public final Function0 positionProvider;
    public final Function1 onSeek;
    public final Function1 seekTo;
    public final Function0 onPause;
    public final Function0 onResume;

    public ProgressSnapshot(Function0 currentTime, Function1 onSeek, Function0 onPause, Function0 onResume) {
        this.currentTime = currentTime;
        this.positionProvider = currentTime;
        this.onSeek = onSeek;
        this.seekTo = onSeek;
        this.onPause = onPause;
        this.onResume = onResume;
    }
}
