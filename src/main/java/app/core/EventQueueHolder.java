/*
 * Holds one unbounded ConcurrentLinkedQueue, created when the class is initialized and shared
 * across the process.
 */
package app.core;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class EventQueueHolder {
    public static final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
}
