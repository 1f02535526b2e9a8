/*
 * Thread factory that builds threads with the platform default factory and renames each one with a
 * running number.
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PlayBillingThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate = Executors.defaultThreadFactory();
    public final AtomicInteger threadCount;

    public PlayBillingThreadFactory(BillingConnection billingConnection) {
        this.threadCount = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = delegate.newThread(runnable);
        // The counter starts at 1 and getAndIncrement is atomic, so threads are named
        // PlayBillingLibrary-1, PlayBillingLibrary-2 and so on, with no repeats across concurrent
        // calls.
        String name = "PlayBillingLibrary-" + threadCount.getAndIncrement();
        newThread.setName(name);
        return newThread;
    }
}
