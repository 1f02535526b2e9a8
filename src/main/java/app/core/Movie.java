/*
 * Immutable record of one movie stream, filled by Gson from JSON keys named by SerializedName. It
 * also carries local fields with no annotation: accountId, normalizedName, sortName, isGroupLeader
 * and refreshGeneration. The full constructor sets all seventeen fields, while the masked
 * constructor and copy$default let callers supply only some and take defaults or existing values
 * for the rest. equals and hashCode cover all seventeen fields. The remaining getters add
 * fallbacks for a missing name, container extension and added timestamp, plus aliases for title,
 * image, subtitle and source.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class Movie {
   public static final int $stable = 0;
   /**
    * Not read from JSON; getSourceId returns it.
    */
   private final long accountId;
   /**
    * Gson reads this from the JSON key added, and getAddedTimestampOrZero returns 0 when it is
    * absent.
    */
   @SerializedName("added")
   private final Long addedTimestamp;
   @SerializedName("category_id")
   private final String categoryId;
   @SerializedName("container_extension")
   private final String containerExtension;
   @SerializedName("direct_source")
   private final String directSource;
   /**
    * Not read from JSON; it defaults to true in the masked constructor.
    */
   private final boolean isGroupLeader;
   @SerializedName("name")
   private final String name;
   /**
    * Local field not read from JSON, yet equals and hashCode still include it.
    */
   private final String normalizedName;
   @SerializedName("num")
   private final Integer num;
   @SerializedName("rating")
   private final String rating;
   /**
    * Boxed, so an absent rating5_based stays null instead of 0.
    */
   @SerializedName("rating5_based")
   private final Float rating5Based;
   /**
    * Not read from JSON; copy$default can replace it.
    */
   private final long refreshGeneration;
   private final String sortName;
   @SerializedName("stream_icon")
   private final String streamIcon;
   /**
    * Primitive, so a missing stream_id leaves the default 0.
    */
   @SerializedName("stream_id")
   private final int streamId;
   @SerializedName("stream_type")
   private final String streamType;
   /**
    * Gson reads either tmdb_id or tmdb into this field.
    */
   @SerializedName(
      alternate = {"tmdb"},
      value = "tmdb_id"
   )
   private final String tmdbId;

   /**
    * 131071 is 0x1FFFF, one bit for each of the 17 parameters, so every value is a default: zeros,
    * nulls and isGroupLeader true. Gson uses a no-arg constructor when one exists, so fields
    * missing from the JSON keep these defaults.
    */
   public Movie() {
      this(0L, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0L, 131071, null);
   }

   public Movie(long accountId, int streamId, Integer num, String name, String streamType, String streamIcon, String rating, Float rating5Based, Long addedTimestamp, String categoryId, String containerExtension, String directSource, String tmdbId, String normalizedName, String sortName, boolean isGroupLeader, long refreshGeneration) {
      this.accountId = accountId;
      this.streamId = streamId;
      this.num = num;
      this.name = name;
      this.streamType = streamType;
      this.streamIcon = streamIcon;
      this.rating = rating;
      this.rating5Based = rating5Based;
      this.addedTimestamp = addedTimestamp;
      this.categoryId = categoryId;
      this.containerExtension = containerExtension;
      this.directSource = directSource;
      this.tmdbId = tmdbId;
      this.normalizedName = normalizedName;
      this.sortName = sortName;
      this.isGroupLeader = isGroupLeader;
      this.refreshGeneration = refreshGeneration;
   }

   // Each set bit of the mask replaces the matching argument with its default value.
   public Movie(long accountId, int streamId, Integer num, String name, String streamType, String streamIcon, String rating, Float rating5Based, Long addedTimestamp, String categoryId, String containerExtension, String directSource, String tmdbId, String normalizedName, String sortName, boolean isGroupLeader, long refreshGeneration, int mask, DefaultConstructorMarker marker) {
      // Bits follow parameter order, from 1 for accountId up to 0x10000 for refreshGeneration.
      // isGroupLeader at 0x8000 is the only default that is true; all others are 0 or null.
      // Example: mask 0x8 forces name to null.
      this((mask & 1) != 0 ? 0L : accountId, (mask & 2) != 0 ? 0 : streamId, (mask & 4) != 0 ? null : num, (mask & 8) != 0 ? null : name,
         (mask & 0x10) != 0 ? null : streamType, (mask & 0x20) != 0 ? null : streamIcon, (mask & 0x40) != 0 ? null : rating,
         (mask & 0x80) != 0 ? null : rating5Based, (mask & 0x100) != 0 ? null : addedTimestamp, (mask & 0x200) != 0 ? null : categoryId,
         (mask & 0x400) != 0 ? null : containerExtension, (mask & 0x800) != 0 ? null : directSource, (mask & 0x1000) != 0 ? null : tmdbId,
         (mask & 0x2000) != 0 ? null : normalizedName, (mask & 0x4000) != 0 ? null : sortName, (mask & 0x8000) != 0 ? true : isGroupLeader,
         (mask & 0x10000) != 0 ? 0L : refreshGeneration);
   }

   /**
    * Only accountId, tmdbId, isGroupLeader and refreshGeneration can change; the other thirteen
    * fields are carried over. Unlike the constructor, a set bit here keeps the movie's own value,
    * using the same bit positions as the masked constructor.
    */
   public static Movie copy$default(Movie movie, long accountId, String tmdbId, boolean isGroupLeader, long refreshGeneration, int mask) {
      // Example: mask 0x11001 keeps accountId, tmdbId and refreshGeneration, so only isGroupLeader
      // comes from the argument.
      long newAccountId = (mask & 1) != 0 ? movie.accountId : accountId;
      // Carried-over fields share the same references, which are Strings and boxed numbers.
      int streamId = movie.streamId;
      Integer num = movie.num;
      String name = movie.name;
      String streamType = movie.streamType;
      String streamIcon = movie.streamIcon;
      String rating = movie.rating;
      Float rating5Based = movie.rating5Based;
      Long addedTimestamp = movie.addedTimestamp;
      String categoryId = movie.categoryId;
      String containerExtension = movie.containerExtension;
      String directSource = movie.directSource;
      String newTmdbId = (mask & 0x1000) != 0 ? movie.tmdbId : tmdbId;
      String normalizedName = movie.normalizedName;
      String sortName = movie.sortName;
      boolean newIsGroupLeader = (mask & 0x8000) != 0 ? movie.isGroupLeader : isGroupLeader;
      long newRefreshGeneration = (mask & 0x10000) != 0 ? movie.refreshGeneration : refreshGeneration;
      return new Movie(newAccountId, streamId, num, name, streamType, streamIcon, rating, rating5Based, addedTimestamp, categoryId, containerExtension, directSource, newTmdbId, normalizedName, sortName, newIsGroupLeader, newRefreshGeneration);
   }

   public final long getAccountId() {
      return this.accountId;
   }

   public final Long getAddedTimestamp() {
      return this.addedTimestamp;
   }

   public final String getCategoryId() {
      return this.categoryId;
   }

   public final String getContainerExtension() {
      return this.containerExtension;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Movie)) {
         return false;
      } else {
         Movie movie = (Movie)other;
         if (this.accountId != movie.accountId) {
            return false;
         } else if (this.streamId != movie.streamId) {
            return false;
         } else if (!Intrinsics.areEqual(this.num, movie.num)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, movie.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.streamType, movie.streamType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.streamIcon, movie.streamIcon)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rating, movie.rating)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rating5Based, movie.rating5Based)) {
            return false;
         } else if (!Intrinsics.areEqual(this.addedTimestamp, movie.addedTimestamp)) {
            return false;
         } else if (!Intrinsics.areEqual(this.categoryId, movie.categoryId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.containerExtension, movie.containerExtension)) {
            return false;
         } else if (!Intrinsics.areEqual(this.directSource, movie.directSource)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tmdbId, movie.tmdbId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.normalizedName, movie.normalizedName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sortName, movie.sortName)) {
            return false;
         } else if (this.isGroupLeader != movie.isGroupLeader) {
            return false;
         } else {
            return this.refreshGeneration == movie.refreshGeneration;
         }
      }
   }

   public final String getDirectSource() {
      return this.directSource;
   }

   public final String getName() {
      return this.name;
   }

   public final String getNormalizedName() {
      return this.normalizedName;
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the long's two 32-bit halves together with XOR.
      int hash = Long.hashCode(this.accountId) * 31;
      hash = HashMath.mix(this.streamId, hash, 31);
      hash = (hash + (this.num == null ? 0 : this.num.hashCode())) * 31;
      hash = (hash + (this.name == null ? 0 : this.name.hashCode())) * 31;
      hash = (hash + (this.streamType == null ? 0 : this.streamType.hashCode())) * 31;
      hash = (hash + (this.streamIcon == null ? 0 : this.streamIcon.hashCode())) * 31;
      hash = (hash + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
      hash = (hash + (this.rating5Based == null ? 0 : this.rating5Based.hashCode())) * 31;
      hash = (hash + (this.addedTimestamp == null ? 0 : this.addedTimestamp.hashCode())) * 31;
      hash = (hash + (this.categoryId == null ? 0 : this.categoryId.hashCode())) * 31;
      hash = (hash + (this.containerExtension == null ? 0 : this.containerExtension.hashCode())) * 31;
      hash = (hash + (this.directSource == null ? 0 : this.directSource.hashCode())) * 31;
      hash = (hash + (this.tmdbId == null ? 0 : this.tmdbId.hashCode())) * 31;
      hash = (hash + (this.normalizedName == null ? 0 : this.normalizedName.hashCode())) * 31;
      hash = HashUtils.combine((hash + (this.sortName == null ? 0 : this.sortName.hashCode())) * 31, 31, this.isGroupLeader);
      // The hash of refreshGeneration is added last, without a further multiply by 31.
      return Long.hashCode(this.refreshGeneration) + hash;
   }

   public final Integer getNum() {
      return this.num;
   }

   public final String getRating() {
      return this.rating;
   }

   public final Float getRating5Based() {
      return this.rating5Based;
   }

   public final long getRefreshGeneration() {
      return this.refreshGeneration;
   }

   /**
    * Unboxes the timestamp, using 0 when the JSON had none.
    */
   public final long getAddedTimestampOrZero() {
      Long addedTimestamp = this.addedTimestamp;
      if (addedTimestamp != null) {
         return addedTimestamp;
      }

      return 0L;
   }

   /**
    * Falls back to mp4 when no extension is set, while the stored field stays null.
    */
   public final String getContainerExtensionOrMp4() {
      String containerExtension = this.containerExtension;
      return containerExtension == null ? "mp4" : containerExtension;
   }

   /**
    * Gives Unknown when name is null, and getTitle reads through this.
    */
   public final String getNameOrUnknown() {
      String name = this.name;
      return name == null ? "Unknown" : name;
   }

   public final String getSortName() {
      return this.sortName;
   }

   /** The poster (streamIcon), as FlowController's variant grouping reads it. */
   public final String getIcon() {
      return this.streamIcon;
   }

   public final String getStreamIcon() {
      return this.streamIcon;
   }

   public final int getStreamId() {
      return this.streamId;
   }

   public final String getStreamType() {
      return this.streamType;
   }

   public final String getTmdbId() {
      return this.tmdbId;
   }

   @Override
   public String toString() {
      long accountId = this.accountId;
      int streamId = this.streamId;
      Integer num = this.num;
      String name = this.name;
      String streamType = this.streamType;
      String streamIcon = this.streamIcon;
      String rating = this.rating;
      Float rating5Based = this.rating5Based;
      Long addedTimestamp = this.addedTimestamp;
      String categoryId = this.categoryId;
      String containerExtension = this.containerExtension;
      String directSource = this.directSource;
      String tmdbId = this.tmdbId;
      String normalizedName = this.normalizedName;
      String sortName = this.sortName;
      boolean isGroupLeader = this.isGroupLeader;
      long refreshGeneration = this.refreshGeneration;
      StringBuilder builder = new StringBuilder("Movie(accountId=");
      builder.append(accountId);
      builder.append(", streamId=");
      builder.append(streamId);
      builder.append(", num=");
      builder.append(num);
      builder.append(", name=");
      builder.append(name);
      StringBuilderUtils.appendPair(builder, ", streamType=", streamType, ", streamIcon=", streamIcon);
      builder.append(", rating=");
      builder.append(rating);
      builder.append(", rating5Based=");
      builder.append(rating5Based);
      builder.append(", addedTimestamp=");
      builder.append(addedTimestamp);
      builder.append(", categoryId=");
      builder.append(categoryId);
      StringBuilderUtils.appendPair(builder, ", containerExtension=", containerExtension, ", directSource=", directSource);
      StringBuilderUtils.appendPair(builder, ", tmdbId=", tmdbId, ", normalizedName=", normalizedName);
      builder.append(", sortName=");
      builder.append(sortName);
      builder.append(", isGroupLeader=");
      builder.append(isGroupLeader);
      builder.append(", refreshGeneration=");
      builder.append(refreshGeneration);
      builder.append(")");
      return builder.toString();
   }

   public final boolean isGroupLeader() {
      return this.isGroupLeader;
   }

   /**
    * Same text as getNameOrUnknown, so it never returns null.
    */
   public final String getTitle() {
      return getNameOrUnknown();
   }

   /**
    * Returns the same streamIcon as getStreamIcon and getIcon.
    */
   public final String getImageUrl() {
      return this.streamIcon;
   }

   /**
    * A movie has no subtitle here, so this always returns null.
    */
   public final String getSubtitle() {
      return null;
   }

   /**
    * The source id is the accountId.
    */
   public final long getSourceId() {
      return this.accountId;
   }
}
