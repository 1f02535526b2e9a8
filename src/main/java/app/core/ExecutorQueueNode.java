/*
 * A singly linked node pairing a Runnable with the Executor meant to run it. The shared EMPTY
 * instance has both fields null. Only next is mutable, so nodes are chained after construction.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorQueueNode {
    public static final ExecutorQueueNode EMPTY = new ExecutorQueueNode();
    public final Runnable command;
    public ExecutorQueueNode next;
    public final Executor executor;

    public ExecutorQueueNode() {
        this.command = null;
        this.executor = null;
    }

    public ExecutorQueueNode(Runnable runnable, Executor executor) {
        this.command = runnable;
        this.executor = executor;
    }
}
