/*
 * FutureTask that orders itself for a priority queue. Tasks whose priority flag is true come
 * first, and ties are broken by a sequence number taken from the shared TaskScheduler.SEQUENCE
 * counter when the task is created. A failure is logged under the task's name through the owner's
 * ServiceContext logger before FutureTask stores it.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A wrapper for a {@link Callable} or {@link Runnable} that can be used to compare tasks based
 * on priority field.
 *
 * <p>In case of equal priorities, tasks are compared by insertion order.
 */
@SuppressWarnings({"ComparableType", "NullAway"})
public final class PriorityTask extends FutureTask implements Comparable {

  // Each task draws its own number; a task that gets Long.MAX_VALUE logs an error, because no
  // larger index is left.
  public final long sequence = TaskScheduler.SEQUENCE.getAndIncrement();
  public final boolean priority;
  public final String name;
  public final TaskScheduler owner;

  public PriorityTask(TaskScheduler owner, Callable<?> callable, boolean priority) {
    super(callable);
    this.owner = owner;
    // Tasks made from a Callable get this fixed label, which becomes the log message if they fail.
    this.name = "Task exception on worker thread";
    this.priority = priority;
    if (sequence == Long.MAX_VALUE) {
      EventLogger logger = ((ServiceContext) owner.service).logger;
      ServiceContext.checkInitialized(logger);
      logger.error.log("Tasks index overflow");
    }
  }

  public PriorityTask(TaskScheduler owner, Runnable runnable, boolean priority, String name) {
    super(runnable, null);
    this.owner = owner;
    this.name = name;
    this.priority = priority;
    if (sequence == Long.MAX_VALUE) {
      EventLogger logger = ((ServiceContext) owner.service).logger;
      ServiceContext.checkInitialized(logger);
      logger.error.log("Tasks index overflow");
    }
  }

  @Override
  public final void setException(Throwable throwable) {
    EventLogger logger = ((ServiceContext) owner.service).logger;
    ServiceContext.checkInitialized(logger);
    logger.error.logWith(throwable, name);
    super.setException(throwable);
  }

  @Override
  public int compareTo(Object o) {
    PriorityTask other = (PriorityTask) o;
    // The priority flag wins over sequence: a priority task with sequence 9 sorts before a plain
    // task with sequence 5.
    if (priority != other.priority) {
      return priority ? -1 : 1;
    }
    if (sequence < other.sequence) {
      return -1;
    } else if (sequence > other.sequence) {
      return 1;
    } else {
      // Two tasks should never share a sequence; if they do, a trace line is logged and they
      // compare as equal.
      EventLogger logger = ((ServiceContext) owner.service).logger;
      ServiceContext.checkInitialized(logger);
      logger.trace.logWith(sequence, "Two tasks share the same index. index");
      return 0;
    }
  }
}
