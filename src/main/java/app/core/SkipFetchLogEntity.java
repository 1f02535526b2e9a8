/*
 * An immutable value: all six fields are final, set once by the constructor and exposed through
 * getters. Equality, hashing and the text form all use every field, so two entries match only when
 * the type, id, season, episode, fetch time and found flag are all the same.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/** Record of a skip lookup for one title or episode. */
public final class SkipFetchLogEntity {
   public static final int $stable = 0;
   private final String contentType;
   private final int tmdbId;
   private final int season;
   private final int episode;
   private final long fetchedAt;
   private final boolean foundAny;

   public SkipFetchLogEntity(String contentType, int tmdbId, int season, int episode, long fetchedAt, boolean foundAny) {
      this.contentType = contentType;
      this.tmdbId = tmdbId;
      this.season = season;
      this.episode = episode;
      this.fetchedAt = fetchedAt;
      this.foundAny = foundAny;
   }

   public final String getContentType() {
      return this.contentType;
   }

   public final int getEpisode() {
      return this.episode;
   }

   public final long getFetchedAt() {
      return this.fetchedAt;
   }

   public final boolean isFoundAny() {
      return this.foundAny;
   }

   public final int getSeason() {
      return this.season;
   }

   /**
    * Fields are checked in declaration order and the first mismatch returns false. contentType
    * uses areEqual, so two null types count as equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SkipFetchLogEntity)) {
         return false;
      } else {
         SkipFetchLogEntity that = (SkipFetchLogEntity) other;
         if (!Intrinsics.areEqual(this.contentType, that.contentType)) {
            return false;
         } else if (this.tmdbId != that.tmdbId) {
            return false;
         } else if (this.season != that.season) {
            return false;
         } else if (this.episode != that.episode) {
            return false;
         } else if (this.fetchedAt != that.fetchedAt) {
            return false;
         } else {
            return this.foundAny == that.foundAny;
         }
      }
   }

   public final int getTmdbId() {
      return this.tmdbId;
   }

   @Override
   public final int hashCode() {
      // contentType must be non-null because its hashCode is called directly. The helpers then
      // fold in tmdbId, season, episode and fetchedAt with factor 31, and the flag's hash is added
      // last, so equal entries hash alike.
      int hash = this.contentType.hashCode() * 31;
      int withTmdbId = ChannelUtil.mixInt(this.tmdbId, hash, 31);
      int withSeason = ChannelUtil.mixInt(this.season, withTmdbId, 31);
      int withFetchedAt = HashUtils.combine(ChannelUtil.mixInt(this.episode, withSeason, 31), this.fetchedAt, 31);
      return Boolean.hashCode(this.foundAny) + withFetchedAt;
   }

   @Override
   public final String toString() {
      // The opening text and the id are written by startWithInt, and season and episode by
      // appendIntPair; the remaining fields are appended here before the closing parenthesis.
      StringBuilder builder = StringBuilderHelpers.startWithInt("SkipFetchLogEntity(contentType=", this.contentType, "", this.tmdbId, ", season=");
      HashUtils.appendIntPair(this.season, this.episode, ", episode=", ", fetchedAt=", builder);
      return builder.append(this.fetchedAt).append(", foundAny=").append(this.foundAny).append(")").toString();
   }
}
