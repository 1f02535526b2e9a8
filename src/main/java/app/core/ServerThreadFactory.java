package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes the local HLS server's threads: daemon threads, so a server left open never keeps the process alive. */
public final class ServerThreadFactory implements ThreadFactory {
    public final int kind;
    private final AtomicInteger count = new AtomicInteger();

    public ServerThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "hls-http-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
