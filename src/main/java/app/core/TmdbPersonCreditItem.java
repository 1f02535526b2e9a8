/*
 * Holds one credit entry read through Gson, with each field bound to a JSON key by its
 * SerializedName annotation and left unchanged after construction. Accessors return some fields
 * directly and combine others: the display title falls back through four names and the date
 * through two. equals, hashCode and toString all cover the same twenty fields in constructor
 * order. withCharacter makes a copy with one field replaced.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TmdbPersonCreditItem {
   public static final int $stable = 8;
   @SerializedName("backdrop_path")
   private final String backdropPath;
   /**
    * Boxed like most fields here, so it can hold null; equals treats null as its own value and
    * hashCode counts it as 0.
    */
   @SerializedName("adult")
   private final Boolean adult;
   @SerializedName("character")
   private final String character;
   @SerializedName("credit_id")
   private final String creditId;
   @SerializedName("episode_count")
   private final Integer episodeCount;
   @SerializedName("first_air_date")
   private final String firstAirDate;
   /**
    * withCharacter passes this same list object to the copy, and equals compares lists through
    * List.equals, which is element by element.
    */
   @SerializedName("genre_ids")
   private final List<Integer> genreIds;
   /**
    * The only primitive field, so it can't be null; its hash is its own value through
    * Integer.hashCode.
    */
   @SerializedName("id")
   private final int id;
   /**
    * isMovie compares it with "movie" and isMediaTypeEmpty with the empty string, both
    * case-sensitive.
    */
   @SerializedName("media_type")
   private final String mediaType;
   @SerializedName("name")
   private final String name;
   @SerializedName("order")
   private final Integer order;
   @SerializedName("original_name")
   private final String originalName;
   @SerializedName("original_title")
   private final String originalTitle;
   @SerializedName("overview")
   private final String overview;
   @SerializedName("popularity")
   private final Float popularity;
   @SerializedName("poster_path")
   private final String posterPath;
   /**
    * Preferred over firstAirDate by getReleaseOrFirstAirDate.
    */
   @SerializedName("release_date")
   private final String releaseDate;
   /**
    * First choice for getDisplayTitle, ahead of name, originalTitle and originalName.
    */
   @SerializedName("title")
   private final String title;
   /**
    * Compared through Float.equals, so two NaN values count as equal while 0.0 and -0.0 differ;
    * popularity behaves the same.
    */
   @SerializedName("vote_average")
   private final Float voteAverage;
   @SerializedName("vote_count")
   private final Integer voteCount;

   /**
    * Parameters follow the order that equals, hashCode and toString use, not the field declaration
    * order. Values are stored as given, with no null checks.
    */
   public TmdbPersonCreditItem(int id, String mediaType, String title, String name, String originalTitle, String originalName, String posterPath, String backdropPath, String overview, Float voteAverage, Integer voteCount, String releaseDate, String firstAirDate, String character, Float popularity, Integer episodeCount, String creditId, Integer order, Boolean adult, List<Integer> genreIds) {
      super();
      this.id = id;
      this.mediaType = mediaType;
      this.title = title;
      this.name = name;
      this.originalTitle = originalTitle;
      this.originalName = originalName;
      this.posterPath = posterPath;
      this.backdropPath = backdropPath;
      this.overview = overview;
      this.voteAverage = voteAverage;
      this.voteCount = voteCount;
      this.releaseDate = releaseDate;
      this.firstAirDate = firstAirDate;
      this.character = character;
      this.popularity = popularity;
      this.episodeCount = episodeCount;
      this.creditId = creditId;
      this.order = order;
      this.adult = adult;
      this.genreIds = genreIds;
   }

   /**
    * Builds a new item with every field of source except character, which takes the given value,
    * null included. source stays as it was, and the two items share the genreIds list.
    */
   public static TmdbPersonCreditItem withCharacter(TmdbPersonCreditItem source, String character) {
      int id = source.id;
      String mediaType = source.mediaType;
      String title = source.title;
      String name = source.name;
      String originalTitle = source.originalTitle;
      String originalName = source.originalName;
      String posterPath = source.posterPath;
      String backdropPath = source.backdropPath;
      String overview = source.overview;
      Float voteAverage = source.voteAverage;
      Integer voteCount = source.voteCount;
      String releaseDate = source.releaseDate;
      String firstAirDate = source.firstAirDate;
      Float popularity = source.popularity;
      Integer episodeCount = source.episodeCount;
      String creditId = source.creditId;
      Integer order = source.order;
      Boolean adult = source.adult;
      List<Integer> genreIds = source.genreIds;
      return new TmdbPersonCreditItem(id, mediaType, title, name, originalTitle, originalName, posterPath, backdropPath, overview, voteAverage, voteCount, releaseDate, firstAirDate, character, popularity, episodeCount, creditId, order, adult, genreIds);
   }

   public final String getCharacter() {
      return this.character;
   }

   public final String getReleaseOrFirstAirDate() {
      String releaseDate = this.releaseDate;
      String result = releaseDate;
      // Only null falls back; an empty releaseDate string is returned as it is.
      if (releaseDate == null) {
         result = this.firstAirDate;
      }

      return result;
   }

   /**
    * Returns the first non-null of title, name, originalTitle and originalName, or "" when all
    * four are null, so the result is never null. An empty title still wins over a non-empty name.
    */
   public final String getDisplayTitle() {
      String title = this.title;
      String result = title;
      if (title == null) {
         String candidate = this.name;
         result = candidate;
         if (candidate == null) {
            candidate = this.originalTitle;
            result = candidate;
            if (candidate == null) {
               String originalName = this.originalName;
               result = originalName;
               if (originalName == null) {
                  result = "";
               }
            }
         }
      }

      return result;
   }

   public final int getId() {
      return this.id;
   }

   /**
    * Compares fields in constructor order and stops at the first difference. Intrinsics.areEqual
    * treats two nulls as equal and a null against a value as different.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TmdbPersonCreditItem)) {
         return false;
      } else {
         TmdbPersonCreditItem item = (TmdbPersonCreditItem)other;
         if (this.id != item.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.mediaType, item.mediaType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, item.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.originalTitle, item.originalTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.originalName, item.originalName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.posterPath, item.posterPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.backdropPath, item.backdropPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.overview, item.overview)) {
            return false;
         } else if (!Intrinsics.areEqual(this.voteAverage, item.voteAverage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.voteCount, item.voteCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.releaseDate, item.releaseDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstAirDate, item.firstAirDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.character, item.character)) {
            return false;
         } else if (!Intrinsics.areEqual(this.popularity, item.popularity)) {
            return false;
         } else if (!Intrinsics.areEqual(this.episodeCount, item.episodeCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.creditId, item.creditId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.order, item.order)) {
            return false;
         } else if (!Intrinsics.areEqual(this.adult, item.adult)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.genreIds, item.genreIds);
         }
      }
   }

   public final String getMediaType() {
      return this.mediaType;
   }

   public final String getOriginalName() {
      return this.originalName;
   }

   public final String getOriginalTitle() {
      return this.originalTitle;
   }

   /**
    * Folds the twenty field hashes with multiplier 31, in the order equals uses, and int overflow
    * wraps. From title onward, each field adds 0 when null. With id 2 and a mediaType hash of 5,
    * the first step gives 2 * 31 + 5 = 67, which is multiplied by 31 before the title hash is
    * added.
    */
   @Override
   public final int hashCode() {
      int idHash = Integer.hashCode(this.id);
      int mediaTypeHash = this.mediaType.hashCode();
      String text = this.title;
      int genreIdsHash = 0;
      int titleHash;
      if (text == null) {
         titleHash = 0;
      } else {
         titleHash = text.hashCode();
      }

      text = this.name;
      int nameHash;
      if (text == null) {
         nameHash = 0;
      } else {
         nameHash = text.hashCode();
      }

      text = this.originalTitle;
      int originalTitleHash;
      if (text == null) {
         originalTitleHash = 0;
      } else {
         originalTitleHash = text.hashCode();
      }

      text = this.originalName;
      int originalNameHash;
      if (text == null) {
         originalNameHash = 0;
      } else {
         originalNameHash = text.hashCode();
      }

      text = this.posterPath;
      int posterPathHash;
      if (text == null) {
         posterPathHash = 0;
      } else {
         posterPathHash = text.hashCode();
      }

      text = this.backdropPath;
      int backdropPathHash;
      if (text == null) {
         backdropPathHash = 0;
      } else {
         backdropPathHash = text.hashCode();
      }

      text = this.overview;
      int overviewHash;
      if (text == null) {
         overviewHash = 0;
      } else {
         overviewHash = text.hashCode();
      }

      Float voteAverage = this.voteAverage;
      int voteAverageHash;
      if (voteAverage == null) {
         voteAverageHash = 0;
      } else {
         voteAverageHash = voteAverage.hashCode();
      }

      Integer voteCount = this.voteCount;
      int voteCountHash;
      if (voteCount == null) {
         voteCountHash = 0;
      } else {
         voteCountHash = voteCount.hashCode();
      }

      text = this.releaseDate;
      int releaseDateHash;
      if (text == null) {
         releaseDateHash = 0;
      } else {
         releaseDateHash = text.hashCode();
      }

      text = this.firstAirDate;
      int firstAirDateHash;
      if (text == null) {
         firstAirDateHash = 0;
      } else {
         firstAirDateHash = text.hashCode();
      }

      text = this.character;
      int characterHash;
      if (text == null) {
         characterHash = 0;
      } else {
         characterHash = text.hashCode();
      }

      Float popularity = this.popularity;
      int popularityHash;
      if (popularity == null) {
         popularityHash = 0;
      } else {
         popularityHash = popularity.hashCode();
      }

      Integer number = this.episodeCount;
      int episodeCountHash;
      if (number == null) {
         episodeCountHash = 0;
      } else {
         episodeCountHash = number.hashCode();
      }

      text = this.creditId;
      int creditIdHash;
      if (text == null) {
         creditIdHash = 0;
      } else {
         creditIdHash = text.hashCode();
      }

      number = this.order;
      int orderHash;
      if (number == null) {
         orderHash = 0;
      } else {
         orderHash = number.hashCode();
      }

      Boolean adult = this.adult;
      int adultHash;
      if (adult == null) {
         adultHash = 0;
      } else {
         adultHash = adult.hashCode();
      }

      List<Integer> genreIds = this.genreIds;
      if (genreIds != null) {
         genreIdsHash = genreIds.hashCode();
      }

      return ((((((((((((((((((idHash * 31 + mediaTypeHash) * 31 + titleHash) * 31 + nameHash) * 31 + originalTitleHash) * 31 + originalNameHash) * 31 + posterPathHash) * 31 + backdropPathHash) * 31 + overviewHash) * 31 + voteAverageHash) * 31 + voteCountHash) * 31 + releaseDateHash) * 31 + firstAirDateHash) * 31 + characterHash) * 31 + popularityHash) * 31 + episodeCountHash) * 31 + creditIdHash) * 31 + orderHash) * 31 + adultHash) * 31 + genreIdsHash;
   }

   public final Float getPopularity() {
      return this.popularity;
   }

   public final String getPosterPath() {
      return this.posterPath;
   }

   public final Float getVoteAverage() {
      return this.voteAverage;
   }

   /**
    * True only for exactly "movie"; null or any other spelling gives false.
    */
   public final boolean isMovie() {
      return Intrinsics.areEqual(this.mediaType, "movie");
   }

   /**
    * True only for an empty string; a null mediaType gives false.
    */
   public final boolean isMediaTypeEmpty() {
      return Intrinsics.areEqual(this.mediaType, "");
   }

   /**
    * Lists all twenty fields in constructor order, and null values appear as the text null.
    */
   @Override
   public final String toString() {
      int id = this.id;
      String mediaType = this.mediaType;
      String title = this.title;
      String name = this.name;
      String originalTitle = this.originalTitle;
      String originalName = this.originalName;
      String posterPath = this.posterPath;
      String backdropPath = this.backdropPath;
      String overview = this.overview;
      Float voteAverage = this.voteAverage;
      Integer voteCount = this.voteCount;
      String releaseDate = this.releaseDate;
      String firstAirDate = this.firstAirDate;
      String character = this.character;
      Float popularity = this.popularity;
      Integer episodeCount = this.episodeCount;
      String creditId = this.creditId;
      Integer order = this.order;
      Boolean adult = this.adult;
      List<Integer> genreIds = this.genreIds;
      StringBuilder builder = new StringBuilder("TmdbPersonCreditItem(id=");
      builder.append(id);
      builder.append(", mediaType=");
      builder.append(mediaType);
      builder.append(", title=");
      builder.append(title);
      builder.append(", name=");
      builder.append(name);
      builder.append(", originalTitle=");
      builder.append(originalTitle);
      builder.append(", originalName=");
      builder.append(originalName);
      builder.append(", posterPath=");
      builder.append(posterPath);
      builder.append(", backdropPath=");
      builder.append(backdropPath);
      builder.append(", overview=");
      builder.append(overview);
      builder.append(", voteAverage=");
      builder.append(voteAverage);
      builder.append(", voteCount=");
      builder.append(voteCount);
      builder.append(", releaseDate=");
      builder.append(releaseDate);
      builder.append(", firstAirDate=");
      builder.append(firstAirDate);
      builder.append(", character=");
      builder.append(character);
      builder.append(", popularity=");
      builder.append(popularity);
      builder.append(", episodeCount=");
      builder.append(episodeCount);
      builder.append(", creditId=");
      builder.append(creditId);
      builder.append(", order=");
      builder.append(order);
      builder.append(", adult=");
      builder.append(adult);
      builder.append(", genreIds=");
      builder.append(genreIds);
      builder.append(")");
      return builder.toString();
   }
}
