/*
 * Holds a start and end in milliseconds plus an enabled flag. Nothing checks that start precedes
 * end.
 */
package app.core;

public final class TimeRange2 {
   public final boolean enabled;
   public final long endMillis;
   public final long startMillis;

   public TimeRange2(long startMillis, long endMillis, boolean enabled) {
      this.startMillis = startMillis;
      this.endMillis = endMillis;
      this.enabled = enabled;
   }
}
