/*
 * Gson model of a paged person-search reply. The four JSON keys page, results, total_pages and
 * total_results map to nullable fields, and only the result list is exposed through a getter.
 * Equality, hashing and toString treat each field as a plain value and tolerate nulls.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TmdbPersonSearchResponse {
   public static final int $stable = 8;
   @SerializedName("page")
   private final Integer page;
   @SerializedName("results")
   private final List<TmdbPersonSearchResult> results;
   @SerializedName("total_pages")
   private final Integer totalPages;
   @SerializedName("total_results")
   private final Integer totalResults;

   /**
    * When Gson builds this object, a key absent from the JSON leaves its field null, so callers of
    * getResults must handle null.
    */
   public TmdbPersonSearchResponse(Integer page, List<TmdbPersonSearchResult> results, Integer totalPages, Integer totalResults) {
      this.page = page;
      this.results = results;
      this.totalPages = totalPages;
      this.totalResults = totalResults;
   }

   /**
    * Returns the stored list itself, not a copy.
    */
   public final List<TmdbPersonSearchResult> getResults() {
      return this.results;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TmdbPersonSearchResponse)) {
         return false;
      } else {
         TmdbPersonSearchResponse response = (TmdbPersonSearchResponse)other;
         // Compares fields in declaration order with Intrinsics.areEqual, which treats two nulls
         // as equal; the result lists compare element by element through List.equals.
         if (!Intrinsics.areEqual(this.page, response.page)) {
            return false;
         } else if (!Intrinsics.areEqual(this.results, response.results)) {
            return false;
         } else if (!Intrinsics.areEqual(this.totalPages, response.totalPages)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.totalResults, response.totalResults);
         }
      }
   }

   @Override
   public final int hashCode() {
      Integer page = this.page;
      int totalResultsHash = 0;
      int pageHash;
      if (page == null) {
         pageHash = 0;
      } else {
         pageHash = page.hashCode();
      }

      List results = this.results;
      int resultsHash;
      if (results == null) {
         resultsHash = 0;
      } else {
         resultsHash = results.hashCode();
      }

      Integer totalPages = this.totalPages;
      int totalPagesHash;
      if (totalPages == null) {
         totalPagesHash = 0;
      } else {
         totalPagesHash = totalPages.hashCode();
      }

      Integer totalResults = this.totalResults;
      if (totalResults != null) {
         totalResultsHash = totalResults.hashCode();
      }

      // Nulls hash as 0; for example, page 1 with every other field null gives ((1*31)*31)*31 =
      // 29791.
      return totalResultsHash + (totalPagesHash + (resultsHash + pageHash * 31) * 31) * 31;
   }

   @Override
   public final String toString() {
      // Null fields print as the text null, for example TmdbPersonSearchResponse(page=null,
      // results=null, totalPages=null, totalResults=null).
      StringBuilder builder = new StringBuilder("TmdbPersonSearchResponse(page=");
      builder.append(this.page);
      builder.append(", results=");
      builder.append(this.results);
      builder.append(", totalPages=");
      builder.append(this.totalPages);
      builder.append(", totalResults=");
      builder.append(this.totalResults);
      builder.append(")");
      return builder.toString();
   }
}
