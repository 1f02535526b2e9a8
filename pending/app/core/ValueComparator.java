/*
 * A two-argument function whose behaviour is picked by variant, exposed as four shared constants
 * for variants 0 to 3. Variant 1 tests two vn2 values, and variants 2 and 3 test whether an item's
 * y or x position falls inside a c68's range. Every branch returns a boxed result.
 */
package app.core;

import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ValueComparator extends Lambda implements Function2 {
   public static final ValueComparator ITEM_SCORE_TOP = new ValueComparator(2, 0);
   public static final ValueComparator ITEM_SCORE_LOW = new ValueComparator(2, 1);
   public static final ValueComparator ITEM_SCORE_MID = new ValueComparator(2, 2);
   public static final ValueComparator ITEM_SCORE_HIGH = new ValueComparator(2, 3);

   public final int variant;

   public ValueComparator(int arity, int variant) {
      super(arity);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      boolean result = false;
      switch(this.variant) {
      case 0:
         u34 firstPair = (u34)first;
         u34 secondPair = (u34)second;
         long firstPacked = firstPair.a;
         long secondPacked = secondPair.a;
         Map thresholds = hcb.a;
         return imb.F(0.0F, 400.0F, new u34(4294967297L), 1);
      case 1:
         vn2 current = (vn2)first;
         vn2 target = (vn2)second;
         // True only when both arguments are PostExit; two equal values of any other constant give
         // false.
         if (current == target && target == vn2.PostExit) {
            result = true;
         }

         return result;
      case 2:
         c68 verticalBounds = (c68)first;
         c68 verticalItem = (c68)second;
         float lowerY = verticalBounds.b;
         float upperY = verticalBounds.d;
         float positionY = vy6.f(verticalItem.c());
         // The range is half-open: b is included and d is excluded. With b = 0 and d = 100, a
         // position of 0 gives true and 100 gives false, so two ranges that share an edge never
         // both match.
         if (positionY >= lowerY && positionY < upperY) {
            result = true;
         }

         return result;
      default:
         c68 horizontalBounds = (c68)first;
         c68 horizontalItem = (c68)second;
         float lowerX = horizontalBounds.a;
         float upperX = horizontalBounds.c;
         float positionX = vy6.e(horizontalItem.c());
         // The same half-open test on the x axis, using a as the included lower edge and c as the
         // excluded upper edge.
         if (positionX >= lowerX && positionX < upperX) {
            result = true;
         }

         return result;
      }
   }
}
