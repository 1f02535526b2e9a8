/*
 * Singly linked list node pairing a Runnable with the Executor to run it on; next is the only
 * mutable field, set after construction.
 */
package app.core;

import java.util.concurrent.Executor;

public final class TaskNode {
    // Node without a task or executor.
    public static final TaskNode EMPTY = new TaskNode();
    public final Executor executor;
    public TaskNode next;
    public final Runnable task;

    public TaskNode() {
        this.task = null;
        this.executor = null;
    }

    public TaskNode(Runnable runnable, Executor executor) {
        this.task = runnable;
        this.executor = executor;
    }
}
