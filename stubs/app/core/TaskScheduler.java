// Stands in for Google measurement's task scheduler (not served): the task sequence and the service PriorityTask logs through.
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public class TaskScheduler {
    public static final AtomicLong SEQUENCE = new AtomicLong(Long.MIN_VALUE);
    public Object service;
}
