/*
 * A one-shot latch. Threads block in await or awaitTimeout until open sets signaled, after which
 * every wait returns at once, and nothing ever resets it. The object's monitor guards all state.
 * An interrupt during a wait doesn't end it; the thread's interrupt flag is set again once the
 * wait is over.
 */
package app.core;

import android.os.SystemClock;
import androidx.media3.common.util.Clock;

public final class BlockingLatch {
    public final Clock lock = Clock.DEFAULT;
    public boolean signaled;

    public BlockingLatch(int i) {
    }

    public final void await() {
        boolean z;
        synchronized (this) {
            boolean z2 = false;
            // The loop re-checks signaled after every wakeup, so spurious wakeups and interrupts
            // only send it back to wait().
            while (true) {
                if (this.signaled) {
                    z = z2;
                    break;
                }
                try {
                    this.lock.getClass();
                    wait();
                } catch (InterruptedException unused) {
                    z2 = true;
                }
            }
            if (z) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public final boolean awaitTimeout(long j) {
        boolean z;
        synchronized (this) {
            // A zero or negative timeout reports the current state without waiting.
            if (j <= 0) {
                z = this.signaled;
            } else {
                this.lock.getClass();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long j2 = j + elapsedRealtime;
                // If adding j overflows, the deadline wraps below now and the call falls back to
                // the untimed await.
                if (j2 < elapsedRealtime) {
                    await();
                } else {
                    boolean z2 = false;
                    while (!this.signaled && elapsedRealtime < j2) {
                        try {
                            this.lock.getClass();
                            // Waits only for the remaining time, recomputed after each wakeup.
                            // j=500 at time 1000 gives deadline 1500, and a wakeup at 1200 waits
                            // 300 more.
                            wait(j2 - elapsedRealtime);
                        } catch (InterruptedException unused) {
                            z2 = true;
                        }
                        this.lock.getClass();
                        elapsedRealtime = SystemClock.elapsedRealtime();
                    }
                    if (z2) {
                        Thread.currentThread().interrupt();
                    }
                }
                z = this.signaled;
            }
        }
        return z;
    }

    public final boolean open() {
        synchronized (this) {
            // A second open returns false and notifies no one.
            if (this.signaled) {
                return false;
            }
            this.signaled = true;
            notifyAll();
            return true;
        }
    }
}
