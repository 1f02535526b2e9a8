/*
 * Value type pairing a language code, normalized through LanguageCodes at construction, with a
 * tag. Codes written differently can compare equal when they normalize alike.
 */
package app.core;

import java.util.Objects;

public final class LangPair {
   public final String lang;
   public final String tag;

   static {
      // Tables 0 and 1 are loaded at class initialization, before any constructor can normalize.
      LanguageCodes.load(0);
      LanguageCodes.load(1);
   }

   public LangPair(String lang, String tag) {
      this.lang = LanguageCodes.normalize(lang);
      this.tag = tag;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null || LangPair.class != other.getClass()) {
         return false;
      } else {
         LangPair pair = (LangPair)other;
         return Objects.equals(this.lang, pair.lang) && Objects.equals(this.tag, pair.tag);
      }
   }

   @Override
   public final int hashCode() {
      // lang may be null and then adds 0, but tag is dereferenced directly, so hashCode needs a
      // non-null tag.
      int result = this.tag.hashCode() * 31;
      String lang = this.lang;
      return result + (lang != null ? lang.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Produces text such as { lang=en, 'main' }.
      return ComposeStrings.finish(new StringBuilder("{ lang=").append(this.lang).append(", '"), this.tag, "' }");
   }
}
