/*
 * Tracks how long a player has been waiting for one unchanged reason. update starts a timer when
 * waiting begins or the reason changes. It queues message 4 to fire after 600000 ms and cancels
 * that message when waiting ends. If a later update finds the same reason still in place after
 * that long, it reports a PlayerEvent error with code 1003. The second constructor instead fills
 * startTime and state from its arguments and takes active from a ReadyStateHolder.
 */
package app.core;

import android.os.SystemClock;

public final class RetryTimer {
    public final Object owner;
    public int state;
    public boolean active;
    public long startTime;

    public RetryTimer(TimerOwner timerOwner) {
        this.owner = timerOwner;
    }

    // Reports a timeout once playback has been waiting for the same reason for ten minutes.
    public void update() {
        TimerOwner timerOwner = (TimerOwner) this.owner;
        TimerHandler timerHandler = (TimerHandler) timerOwner.handler;
        PlayerState playerState = (PlayerState) timerOwner.player;
        int reason = playerState.getWaitReason();
        // Waiting requires a play request, a playback state other than 1 or 4, and a wait reason
        // other than 0 or 1.
        boolean waiting = playerState.isPlayRequested() && playerState.getPlaybackState() != 1 && playerState.getPlaybackState() != 4 && reason != 0 && reason != 1;
        if (waiting) {
            ((Clock) timerOwner.clock).getClass();
            long now = SystemClock.elapsedRealtime();
            if (this.active && this.state == reason) {
                // Elapsed time is measured on the elapsed-realtime clock. For example, a start at
                // 5,000 ms and a now of 605,000 ms gives 600,000, so the error is reported.
                if (now - this.startTime >= 600000) {
                    ((EventSink) timerOwner.sink).listener.onError(new PlayerEvent(2, 1003, new EventPayload(4, (int) 600000)));
                    return;
                }
                return;
            }
            this.active = true;
            this.startTime = now;
            this.state = reason;
            // A new reason restarts the clock. Any queued message 4 is removed first, so only one
            // delayed message is pending.
            timerHandler.removeMessages(4);
            timerHandler.handler.sendEmptyMessageDelayed(4, 600000L);
            return;
        }
        if (this.active) {
            // The pending message is removed only if a timer was running.
            timerHandler.removeMessages(4);
        }
        this.active = false;
    }

    public RetryTimer(StateHolder stateHolder, long startTime, int state) {
        this.owner = stateHolder;
        this.startTime = startTime;
        this.state = state;
        // Any holder other than a ReadyStateHolder starts inactive.
        this.active = stateHolder instanceof ReadyStateHolder ? ((ReadyStateHolder) stateHolder).ready : false;
    }
}
