/*
 * An abstract task that adds mutable state, counter and enabled fields, plus cancel and run hooks
 * for subclasses.
 */
package app.core;

public abstract class ScheduledTask extends TaskBase {
   public long state;
   public int counter;
   public boolean enabled;

   public abstract void cancel();

   public abstract void run();

   public ScheduledTask(int value, byte flags) {
      super(value, flags);
   }
}
