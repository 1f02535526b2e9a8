/*
 * Holds event metadata in final fields: a session id, a timestamp and a map of custom keys. It
 * gives value-based equality, hashing and a readable string form.
 */
package app.core;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class EventMetadata {

   public final String sessionId;

   public final long timestamp;

   public final Map additionalCustomKeys;

   public EventMetadata(String sessionId, long timestamp, Map additionalCustomKeys) {
      this.sessionId = sessionId;
      this.timestamp = timestamp;
      this.additionalCustomKeys = additionalCustomKeys;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof EventMetadata) {
            EventMetadata metadata = (EventMetadata)other;
            // Equal only when the session ids match by equals, the timestamps are identical and
            // the maps are equal by Intrinsics.areEqual, which also treats two null maps as equal.
            if (this.sessionId.equals(metadata.sessionId) && this.timestamp == metadata.timestamp && Intrinsics.areEqual(this.additionalCustomKeys, metadata.additionalCustomKeys)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the session id's hash times 31, folds in timestamp through HashUtils.combine,
      // then adds the map's hash. The same three fields feed equals.
      int hash = HashUtils.combine(this.sessionId.hashCode() * 31, this.timestamp, 31);
      return this.additionalCustomKeys.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("EventMetadata(sessionId=");
      builder.append(this.sessionId);
      builder.append(", timestamp=");
      builder.append(this.timestamp);
      builder.append(", additionalCustomKeys=");
      // The map and a closing ')' are handed to ChannelUtil.appendMap, whose result is returned.
      return ChannelUtil.appendMap(builder, this.additionalCustomKeys, ')');
   }
}
