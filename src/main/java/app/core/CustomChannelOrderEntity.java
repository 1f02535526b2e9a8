/*
 * Immutable record placing one stream at a position inside a custom category. equals, hashCode and
 * toString all use the same three fields.
 */
package app.core;

public final class CustomChannelOrderEntity {
   public static final int $stable = 0;
   private final int position;
   private final long customCategoryId;
   private final int streamId;

   /**
    * Takes category id, stream id and position in that order, which differs from the field
    * declaration order.
    */
   public CustomChannelOrderEntity(long customCategoryId, int streamId, int position) {
      this.customCategoryId = customCategoryId;
      this.streamId = streamId;
      this.position = position;
   }

   public final long getCustomCategoryId() {
      return this.customCategoryId;
   }

   public final int getPosition() {
      return this.position;
   }

   public final int getStreamId() {
      return this.streamId;
   }

   /**
    * Equal only when category id, stream id and position all match, so the same stream at another
    * position counts as a different entity.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CustomChannelOrderEntity)) {
         return false;
      }
      CustomChannelOrderEntity entity = (CustomChannelOrderEntity)other;
      if (this.customCategoryId != entity.customCategoryId) {
         return false;
      }
      if (this.streamId != entity.streamId) {
         return false;
      }
      return this.position == entity.position;
   }

   @Override
   public int hashCode() {
      // E.g. category 1, stream 2, position 3 gives (1*31 + 2)*31 + 3 = 1026; int overflow wraps
      // silently.
      return (Long.hashCode(this.customCategoryId) * 31 + Integer.hashCode(this.streamId)) * 31 + Integer.hashCode(this.position);
   }

   @Override
   public String toString() {
      long customCategoryId = this.customCategoryId;
      int streamId = this.streamId;
      int position = this.position;
      StringBuilder builder = new StringBuilder("CustomChannelOrderEntity(customCategoryId=");
      builder.append(customCategoryId);
      builder.append(", streamId=");
      builder.append(streamId);
      builder.append(", position=");
      builder.append(position);
      builder.append(")");
      return builder.toString();
   }
}
