/*
 * Node of a singly linked list that pairs a Runnable with the Executor to run it on; next is
 * mutable for linking, and EMPTY holds null for both.
 */
package app.core;

import java.util.concurrent.Executor;

public final class QueuedTask {
    public static final QueuedTask EMPTY = new QueuedTask();
    public final Executor executor;
    public QueuedTask next;
    public final Runnable task;

    public QueuedTask(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }

    public QueuedTask() {
        this.task = null;
        this.executor = null;
    }
}
