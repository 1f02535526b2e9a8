package app.core;

/**
 * Holds the helper through which a WaitNode records the thread that waits on it.
 */
public final class ThreadQueueRegistry {
    public static final Helper HELPER = new Helper();

    private ThreadQueueRegistry() {
    }

    public static final class Helper {
        /** Plain volatile write of the waiting thread into the node. */
        public void putThread(WaitNode node, Thread thread) {
            node.thread = thread;
        }
    }
}
