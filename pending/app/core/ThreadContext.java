package app.core;

/**
 * getThread always returns the thread given at construction, even after that thread has ended.
 */
public final class ThreadContext extends tt2 {
    public final Thread thread;

    public ThreadContext(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
