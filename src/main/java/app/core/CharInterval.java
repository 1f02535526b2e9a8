package app.core;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.internal.ProgressionUtilKt;

public final class CharInterval implements Iterable, KMappedMarker {
   public final char first;
   public final char last;

   static {
      new CharInterval('\u0001', '\0');
   }

   public CharInterval(char first, char last) {
      this.first = first;
      this.last = (char) ProgressionUtilKt.getProgressionLastElement(first, last, 1);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof CharInterval) {
         if (!isEmpty() || !((CharInterval) other).isEmpty()) {
            CharInterval that = (CharInterval) other;
            if (this.first != that.first || this.last != that.last) {
               return false;
            }
         }
         return true;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      if (isEmpty()) {
         return -1;
      }
      return this.first * 31 + this.last;
   }

   public final boolean isEmpty() {
      return this.first > this.last;
   }

   @Override
   public final Iterator iterator() {
      return new CharIntervalIterator(this.first, this.last);
   }

   @Override
   public final String toString() {
      return this.first + ".." + this.last;
   }
}
