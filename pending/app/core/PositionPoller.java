/*
 * Detects playback whose position has stopped moving and reports it as a timeout error. poll must
 * be called repeatedly. When anything observed has changed, it records the period uid, ad indices,
 * position and time, and then posts message 2 to fire after intervalMs. When nothing has changed
 * for at least intervalMs while playing, it sends a PlaybackError wrapping a TimeoutError to the
 * listener's owner. Stopping playback cancels the pending message and clears running.
 */
package app.core;

import android.os.SystemClock;

import java.util.Objects;

public final class PositionPoller {
    public final ComponentHolder host;
    public final int intervalMs;
    public boolean running;
    public Object lastPeriodUid;
    public int lastAdGroupIndex;
    public int lastAdIndexInGroup;
    public long lastPosition;
    public long lastChangeTime;

    public PositionPoller(ComponentHolder host, int intervalMs) {
        this.host = host;
        this.intervalMs = intervalMs;
    }

    public final void poll() {
        ComponentHolder holder = this.host;
        MessageHandler messageHandler = (MessageHandler) holder.handler;
        PlayerState playerState = (PlayerState) holder.player;
        if (!playerState.isPlaying()) {
            // The pending message 2 is removed only if a watch was running, and running is cleared
            // in both cases.
            if (this.running) {
                messageHandler.removeMessages(2);
            }
            this.running = false;
            return;
        }
        Timeline2 timeline = playerState.getTimeline();
        boolean empty = timeline.isEmpty();
        Object uid = null;
        if (!empty) {
            // An empty timeline leaves uid null, and the position is then taken as reported.
            uid = timeline.getUidOfPeriod(playerState.getCurrentPeriodIndex());
        }
        int adGroupIndex = playerState.getCurrentAdGroupIndex();
        int adIndexInGroup = playerState.getCurrentAdIndexInGroup();
        long currentPosition = playerState.getCurrentPosition();
        // Outside an ad, the position is made relative to the period by subtracting the period's
        // positionInWindowUs converted to ms. For example, 10000 ms with a period at 4000000 us
        // gives 6000 ms.
        if (uid != null && adGroupIndex == -1) {
            currentPosition -= MediaUtil.usToMs(timeline.getPeriodByUid(uid, (Period) holder.period).positionInWindowUs);
        }
        long position = currentPosition;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // unchanged requires running, so the first poll after playback starts always takes the
        // recording branch.
        boolean unchanged = this.running && Objects.equals(uid, this.lastPeriodUid) && adGroupIndex == this.lastAdGroupIndex && adIndexInGroup == this.lastAdIndexInGroup && position == this.lastPosition;
        int interval = this.intervalMs;
        if (!unchanged) {
            this.running = true;
            // lastChangeTime moves only when something changes, so repeated unchanged polls
            // measure from the last real change.
            this.lastChangeTime = elapsedRealtime;
            this.lastPeriodUid = uid;
            this.lastAdGroupIndex = adGroupIndex;
            this.lastAdIndexInGroup = adIndexInGroup;
            this.lastPosition = position;
            messageHandler.removeMessages(2);
            messageHandler.handler.sendEmptyMessageDelayed(2, interval);
            return;
        }
        // The position has not moved for a full interval while playing.
        if (elapsedRealtime - this.lastChangeTime >= interval) {
            // This path schedules no further message 2 and leaves running and the recorded values
            // as they were.
            PlayerListener listener = (PlayerListener) holder.listener;
            TimeoutError timeoutError = new TimeoutError(2, interval);
            listener.owner.handleError(new PlaybackError(2, 1003, timeoutError));
        }
    }
}
