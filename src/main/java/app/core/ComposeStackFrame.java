/*
 * A value object for one frame of a composition stack trace, identified by a group key and an
 * optional group offset. equals, hashCode and toString treat source info as null throughout. Two
 * frames that differ only in source info are therefore equal, hash alike and print the same.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeStackFrame {
   public final int groupKey;
   public final Integer groupOffset;

   // The source info argument is not kept; it is always reported as null.
   public ComposeStackFrame(int groupKey, QueryUtil sourceInfo, Integer groupOffset) {
      this.groupKey = groupKey;
      this.groupOffset = groupOffset;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(!(other instanceof ComposeStackFrame)) {
         result = false;
      } else {
         ComposeStackFrame frame = (ComposeStackFrame)other;
         if(this.groupKey != frame.groupKey) {
            result = false;
         } else if(!Intrinsics.areEqual((Object) null, (Object) null)) {
            result = false;
         } else if(!Intrinsics.areEqual(this.groupOffset, frame.groupOffset)) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int keyHash = Integer.hashCode(this.groupKey);
      int offsetHash = 0;
      Integer offset = this.groupOffset;
      if(offset != null) {
         offsetHash = offset.hashCode();
      }

      // Example: key 7 with no offset gives (7*31+0)*31+0 = 6727; the middle 0 stands in the
      // source info's place.
      return (keyHash * 31 + 0) * 31 + offsetHash;
   }

   @Override
   public final String toString() {
      return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ")";
   }
}
