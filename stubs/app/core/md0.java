// Stand-in for a shrunk coroutines blocking event loop bound to one thread.
package app.core;

public final class md0 extends ot2 {
    public final Thread thread;

    public md0(Thread thread) {
        this.thread = thread;
    }
}
