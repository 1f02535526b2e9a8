/*
 * Keeps one ot2 per thread: the first getCurrent on a thread creates an md0 bound to that thread
 * and caches it, and later calls there return the same object.
 */
package app.core;

public abstract class EventLoopHolder {
   public static final ThreadLocal EVENT_LOOP = new ThreadLocal<>();

   public static ot2 getCurrent() {
      ThreadLocal holder = EVENT_LOOP;
      ot2 current = (ot2)holder.get();
      ot2 loop = current;
      if (current == null) {
         loop = new md0(Thread.currentThread());
         holder.set(loop);
      }

      return loop;
   }
}
