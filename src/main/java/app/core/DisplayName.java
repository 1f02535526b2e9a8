/*
 * Immutable value that pairs a text with an optional language and is compared and hashed on both
 * fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayName {
   public final String lang;
   public final String text;

   public DisplayName(String text, String lang) {
      this.text = text;
      this.lang = lang;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisplayName)) {
         return false;
      } else {
         // areEqual compares without failing on null, so two names with null lang are equal when
         // their text matches.
         if (!Intrinsics.areEqual(this.text, ((DisplayName)other).text)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lang, ((DisplayName)other).lang)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // text must be non-null here, while a null lang adds 0; for example, text "a" with no lang
      // gives 97 * 31 + 0 = 3007.
      int textHash = this.text.hashCode() * 31;
      int langHash;
      if (this.lang == null) {
         langHash = 0;
      } else {
         langHash = this.lang.hashCode();
      }

      return textHash + langHash;
   }

   @Override
   public String toString() {
      return "DisplayName(text=" + this.text + ", lang=" + this.lang + ")";
   }
}
