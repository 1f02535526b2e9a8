// Stands in for kotlinx.coroutines' internal ThreadState (runInterruptible): while a blocking action runs on this
// thread, cancelling the parent job interrupts the thread; clearInterrupt ends that window and clears a delivered
// interrupt. States: 0 working, 1 finished, 2 interrupting, 3 interrupted.
package app.core;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobNode;
import unnamed.UnsafeHolder;

public final class ThreadInterruptState extends JobNode {
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(ThreadInterruptState.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile int state;
    private final Thread targetThread = Thread.currentThread();
    public DisposableHandle cancelHandle;

    @Override
    public boolean getOnCancelling() {
        return true;
    }

    /** The parent job is cancelling: interrupts the thread while the action still runs. */
    @Override
    public void invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current != 0) return;
            if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
                targetThread.interrupt();
                state = 3;
                return;
            }
        }
    }

    /** Ends the interruptible window; an interrupt already delivered is cleared from the thread. */
    public void clearInterrupt() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) {
                    if (cancelHandle != null) cancelHandle.dispose();
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                reportIllegalState(current);
            }
        }
    }

    public static Void reportIllegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }
}
