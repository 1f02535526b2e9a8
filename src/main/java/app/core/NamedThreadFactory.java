/*
 * ThreadFactory that creates threads through a backing factory, then names each one from a format
 * string and a counter, and optionally sets its daemon flag.
 */
package app.core;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory backingThreadFactory;
    public final AtomicLong count;
    public final Boolean daemon;
    public final String nameFormat;

    public NamedThreadFactory(ThreadFactory backingThreadFactory, String nameFormat, AtomicLong count, Boolean daemon) {
        this.backingThreadFactory = backingThreadFactory;
        this.nameFormat = nameFormat;
        this.count = count;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable mRunnable) {
        Thread thread = this.backingThreadFactory.newThread(mRunnable);
        // A backing factory that returns null makes this throw NullPointerException rather than
        // handing back a null thread.
        Objects.requireNonNull(thread);
        AtomicLong count = this.count;
        Objects.requireNonNull(count);
        // getAndIncrement numbers threads from the counter's current value: with format
        // "worker-%d" and a counter at 0, the first thread is worker-0 and the next worker-1.
        // Locale.ROOT keeps the digits the same in every locale, and factories sharing the counter
        // never reuse a number.
        thread.setName(String.format(Locale.ROOT, this.nameFormat, new Object[]{Long.valueOf(count.getAndIncrement())}));
        Boolean bool = this.daemon;
        // A null daemon flag keeps whatever the backing factory set.
        if (bool != null) {
            thread.setDaemon(bool.booleanValue());
        }
        return thread;
    }
}
