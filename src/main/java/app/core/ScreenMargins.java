/*
 * Immutable value holding four float margins, with value-style equality, hashing and a readable
 * toString.
 */
package app.core;

public final class ScreenMargins {
   public final float bottom;
   public final float left;
   public final float right;
   public final float top;

   /**
    * Takes left, top, right, bottom, which is not the order in which the fields are declared.
    */
   public ScreenMargins(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScreenMargins)) {
         return false;
      } else {
         ScreenMargins margins = (ScreenMargins)other;
         // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, matching Float.hashCode
         // so equal objects hash alike.
         return Float.compare(this.left, margins.left) == 0 && Float.compare(this.top, margins.top) == 0 && Float.compare(this.right, margins.right) == 0 && Float.compare(this.bottom, margins.bottom) == 0;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the four hashes as ((left*31 + top)*31 + right)*31 + bottom; all margins at 0.0
      // give 0.
      int leftHash = Float.hashCode(this.left) * 31;
      int topHash = (Float.hashCode(this.top) + leftHash) * 31;
      int rightHash = (Float.hashCode(this.right) + topHash) * 31;
      return Float.hashCode(this.bottom) + rightHash;
   }

   @Override
   public final String toString() {
      float left = this.left;
      float top = this.top;
      float right = this.right;
      float bottom = this.bottom;
      // For example, margins 1, 2, 3, 4 print as ScreenMargins(left=1.0, top=2.0, right=3.0,
      // bottom=4.0).
      StringBuilder builder = new StringBuilder("ScreenMargins(left=");
      builder.append(left);
      builder.append(", top=");
      builder.append(top);
      builder.append(", right=");
      builder.append(right);
      builder.append(", bottom=");
      builder.append(bottom);
      builder.append(")");
      return builder.toString();
   }
}
