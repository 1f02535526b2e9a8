/*
 * Vertical Arrangement that stacks children with no gaps, either flush against the bottom of the
 * available height or from the top, as chosen by mode. toString names the choice.
 */
package app.core;

import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.Arrangement;

public final class EdgeArrangement implements Arrangement.Vertical {
   // 0 packs the children against the bottom edge, any other value against the top edge
   public final int mode;

   public EdgeArrangement(int mode) {
      this.mode = mode;
   }

   @Override
   public final void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
      // outPositions must have at least as many slots as sizes, since each child's position is
      // written at its own index.
      int index = 0;
      switch (this.mode) {
         case 0: {
            // Sums all child heights so the first child starts at totalSize minus that sum. E.g.
            // total 100 with sizes 20 and 30 gives positions 50 and 70, and children taller than
            // totalSize start at a negative offset.
            int consumed = 0;
            for (int childSize : sizes) {
               consumed += childSize;
            }

            int length = sizes.length;
            int position = totalSize - consumed;
            int outIndex = 0;
            while (index < length) {
               int childSize = sizes[index];
               outPositions[outIndex] = position;
               position += childSize;
               index++;
               outIndex++;
            }

            return;
         }
         default: {
            // Stacks from 0 whatever totalSize is; sizes 20 and 30 give positions 0 and 20.
            int length = sizes.length;
            int outIndex = 0;
            int position = 0;
            while (index < length) {
               int childSize = sizes[index];
               outPositions[outIndex] = position;
               position += childSize;
               index++;
               outIndex++;
            }

            return;
         }
      }
   }

   @Override
   public final String toString() {
      switch (this.mode) {
         case 0:
            return "Arrangement#Bottom";
         default:
            return "Arrangement#Top";
      }
   }
}
