/*
 * Holds two float values, first and second, with equality checked through DpEquality.same and
 * hashing built through StringBuilderUtils.hashFloat.
 */
package app.core;

import androidx.compose.ui.unit.Dp;

public final class FloatPair {

   public final float first;

   public final float second;

   public FloatPair(float first, float second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null && other instanceof FloatPair) {
            FloatPair pair = (FloatPair)other;
            return DpEquality.same(0.0F, 0.0F) && DpEquality.same(0.0F, 0.0F) && DpEquality.same(0.0F, 0.0F) && DpEquality.same(this.first, pair.first) && DpEquality.same(0.0F, 0.0F);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Chains hashFloat calls with multiplier 31, seeded from Float.hashCode(0.0F) * 31, then
      // adds Float.hashCode(0.0F); of the two fields, only first enters the hash.
      return Float.hashCode(0.0F) + StringBuilderUtils.hashFloat(this.first, StringBuilderUtils.hashFloat(0.0F, StringBuilderUtils.hashFloat(0.0F, Float.hashCode(0.0F) * 31, 31), 31), 31);
   }
}
