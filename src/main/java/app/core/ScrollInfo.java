/*
 * Immutable value bundling a seek direction, a speed multiplier, a Function0 held as
 * maxScrollDistanceProvider and a Function1 held as onScroll. Equals, hashCode and toString cover
 * all four fields.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScrollInfo {
   /**
    * Default: forward direction, speed 0, the shared zero-float provider, and a new ScrollCallback
    * built with 1 and null.
    */
   public static final ScrollInfo DEFAULT;
   public final SeekDirection direction;
   public final float speedMultiplier;
   public final Function0 maxScrollDistanceProvider;
   public final Function1 onScroll;

   static {
      LazyProvider provider = LazyProvider.zeroFloatFactory;
      ScrollCallback callback = new ScrollCallback(1, null);
      DEFAULT = new ScrollInfo(SeekDirection.FORWARD, 0.0F, provider, callback);
   }

   public ScrollInfo(SeekDirection direction, float speedMultiplier, Function0 maxScrollDistanceProvider, Function1 onScroll) {
      this.direction = direction;
      this.speedMultiplier = speedMultiplier;
      this.maxScrollDistanceProvider = maxScrollDistanceProvider;
      this.onScroll = onScroll;
   }

   @Override
   public final String toString() {
      return "ScrollInfo(direction=" + this.direction + ", speedMultiplier=" + this.speedMultiplier + ", maxScrollDistanceProvider=" + this.maxScrollDistanceProvider + ", onScroll=" + this.onScroll + ")";
   }

   @Override
   public final int hashCode() {
      int result = this.direction.hashCode() * 31;
      int mixed = StringBuilderUtils.hashFloat(this.speedMultiplier, result, 31);
      int combined = (this.maxScrollDistanceProvider.hashCode() + mixed) * 31;
      return this.onScroll.hashCode() + combined;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ScrollInfo) {
         ScrollInfo info = (ScrollInfo) other;
         if (this.direction == info.direction && Float.compare(this.speedMultiplier, info.speedMultiplier) == 0 && this.maxScrollDistanceProvider.equals(info.maxScrollDistanceProvider) && this.onScroll.equals(info.onScroll)) {
            return true;
         }
      }

      return false;
   }
}
