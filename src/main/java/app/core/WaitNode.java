/*
 * Wait-queue node: the no-argument constructor registers the current thread, while SHARED_NODE
 * holds none.
 */
package app.core;

public final class WaitNode {
    public static final WaitNode SHARED_NODE = new WaitNode(0);

    public volatile Thread thread;
    public volatile WaitNode next;

    public WaitNode() {
        ThreadQueueRegistry.HELPER.putThread(this, Thread.currentThread());
    }

    public WaitNode(int unused) {
    }
}
