/*
 * Immutable value holding an id, an account id, a content type, a name, a sort position, a
 * creation time and an optional cloud id. Equality and hashing cover all seven fields. The mask
 * constructor and copyWith build new instances with some fields defaulted or carried over from a
 * source.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomCategory {
   public static final int $stable = 0;
   private final long id;
   private final long accountId;
   private final String contentType;
   private final String name;
   private final int position;
   private final long createdAt;
   private final String cloudId;

   public CustomCategory(long id, long accountId, String contentType, String name, int position, long createdAt, String cloudId) {
      this.id = id;
      this.accountId = accountId;
      this.contentType = contentType;
      this.name = name;
      this.position = position;
      this.createdAt = createdAt;
      this.cloudId = cloudId;
   }

   // Bits of mask select the default for id, position, createdAt and cloudId
   public CustomCategory(long id, long accountId, String contentType, String name, int position, long createdAt, String cloudId, int mask, DefaultConstructorMarker marker) {
      // Bit 1 zeroes id, bit 16 zeroes position, bit 32 takes the current clock for createdAt, and
      // bit 64 clears cloudId. Bits 2, 4 and 8 are not read, so accountId, contentType and name
      // are always taken as given. Example: mask 33 gives id 0 and createdAt now and keeps the
      // rest.
      this((mask & 1) != 0 ? 0L : id, accountId, contentType, name, (mask & 16) != 0 ? 0 : position,
              (mask & 32) != 0 ? System.currentTimeMillis() : createdAt, (mask & 64) != 0 ? null : cloudId);
   }

   /**
    * Keeps every field of source except two. Position is always the argument. Name is the argument
    * unless mask bit 8 is set; for example, mask 8 with name X keeps the source's name.
    */
   public static CustomCategory copyWith(CustomCategory source, String name, int position, int mask) {
      long id = source.id;
      long accountId = source.accountId;
      String contentType = source.contentType;
      String newName = (mask & 8) != 0 ? source.name : name;
      long createdAt = source.createdAt;
      String cloudId = source.cloudId;
      return new CustomCategory(id, accountId, contentType, newName, position, createdAt, cloudId);
   }

   public final long getAccountId() {
      return this.accountId;
   }

   public final String getCloudId() {
      return this.cloudId;
   }

   public final String getContentType() {
      return this.contentType;
   }

   public final long getCreatedAt() {
      return this.createdAt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomCategory)) {
         return false;
      } else {
         CustomCategory category = (CustomCategory) other;
         if (this.id != category.id) {
            return false;
         } else if (this.accountId != category.accountId) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentType, category.contentType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, category.name)) {
            return false;
         } else if (this.position != category.position) {
            return false;
         } else if (this.createdAt != category.createdAt) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cloudId, category.cloudId);
         }
      }
   }

   public final long getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final int getPosition() {
      return this.position;
   }

   @Override
   public final int hashCode() {
      int hash = DataClassSupport.hashString(DataClassSupport.hashString(HashUtils.combine(Long.hashCode(this.id) * 31, this.accountId, 31), 31, this.contentType), 31, this.name);
      int result = HashUtils.combine(IntHashing.hashInt(this.position, hash, 31), this.createdAt, 31);
      String cloudId = this.cloudId;
      return result + (cloudId == null ? 0 : cloudId.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = HashUtils.startBuilder(this.id, "CustomCategoryEntity(id=", ", accountId=");
      builder.append(this.accountId);
      builder.append(", contentType=");
      builder.append(this.contentType);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", position=");
      builder.append(this.position);
      HashUtils.appendFields(builder, ", createdAt=", this.createdAt, ", cloudId=");
      return StringOutlines.appendEnd(builder, this.cloudId, ")");
   }
}
