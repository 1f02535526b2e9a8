/*
 * Holds the player's callback state for PlayerCallbacks: an enabled flag and the play, pause and
 * seek listeners. Each setter replaces its slot outright, with no null check and no notification,
 * so the last value set wins and a null clears the slot.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class PlayerCallbacks2 implements PlayerCallbacks {
    /**
     * A plain public field. isEnabled reads it directly, so a write through setEnabled and a
     * direct write to the field are seen the same way.
     */
    public boolean enabled;
    public Subscription firstFlow;
    public Subscription secondFlow;
    public Subscription thirdFlow;
    public Subscription fourthFlow;
    public Subscription fifthFlow;
    public Subscription sixthFlow;
    public Subscription seventhFlow;
    public Subscription eighthFlow;
    public Function1 onPlay;
    public Function1 onPause;
    public SeekListener onSeek;

    @Override // app.core.PlayerCallbacks
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override // app.core.PlayerCallbacks
    public final void setOnPause(PlaybackListener onPause) {
        this.onPause = onPause;
    }

    @Override // app.core.PlayerCallbacks
    public final void setOnPlay(PlaybackListener onPlay) {
        this.onPlay = onPlay;
    }

    @Override // app.core.PlayerCallbacks
    public final void setOnSeek(SeekListener onSeek) {
        this.onSeek = onSeek;
    }

    @Override // app.core.PlayerCallbacks
    public final void setEnabled(boolean z) {
        this.enabled = z;
    }
}
