/*
 * Gson-mapped record of one video entry whose fields bind to JSON keys through SerializedName,
 * with iso_3166_1 stored as country and iso_639_1 as language. Every field is a nullable
 * reference, so absent JSON keys can leave nulls. equals, hashCode and toString all walk the ten
 * fields in the order id, key, name, site, type, size, official, publishedAt, language, country.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TmdbVideo {
   public static final int $stable = 0;
   @SerializedName("name")
   private final String name;
   @SerializedName("site")
   private final String site;
   @SerializedName("key")
   private final String key;
   /**
    * Boxed, so a missing value can stay null rather than reading as false.
    */
   @SerializedName("official")
   private final Boolean official;
   @SerializedName("type")
   private final String type;
   @SerializedName("id")
   private final String id;
   /**
    * Boxed Integer. It and country have no getter, so code outside this class reaches them only
    * through equals, hashCode and toString.
    */
   @SerializedName("size")
   private final Integer size;
   @SerializedName("published_at")
   private final String publishedAt;
   @SerializedName("iso_3166_1")
   private final String country;
   @SerializedName("iso_639_1")
   private final String language;

   /**
    * Arguments run id, key, name, site, type, size, official, publishedAt, language, country,
    * unlike the field declaration order. Several are Strings, so swapped arguments still compile.
    */
   public TmdbVideo(String id, String key, String name, String site, String type, Integer size, Boolean official, String publishedAt, String language, String country) {
      this.id = id;
      this.key = key;
      this.name = name;
      this.site = site;
      this.type = type;
      this.size = size;
      this.official = official;
      this.publishedAt = publishedAt;
      this.language = language;
      this.country = country;
   }

   public final String getId() {
      return this.id;
   }

   public final String getKey() {
      return this.key;
   }

   public final String getLanguage() {
      return this.language;
   }

   public final String getName() {
      return this.name;
   }

   public final Boolean getOfficial() {
      return this.official;
   }

   /**
    * Checks instanceof, then compares each field with Intrinsics.areEqual, which treats two nulls
    * as equal and otherwise uses equals. E.g. two videos that differ only in that one has a null
    * country and the other a set one are not equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TmdbVideo)) {
         return false;
      }
      TmdbVideo video = (TmdbVideo)other;
      if (!Intrinsics.areEqual(this.id, video.id)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.key, video.key)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.name, video.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.site, video.site)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.type, video.type)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.size, video.size)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.official, video.official)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.publishedAt, video.publishedAt)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.language, video.language)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.country, video.country)) {
         return false;
      }
      return true;
   }

   /**
    * Returned as the raw JSON string; no date parsing happens here.
    */
   public final String getPublishedAt() {
      return this.publishedAt;
   }

   public final String getSite() {
      return this.site;
   }

   public final String getType() {
      return this.type;
   }

   @Override
   public int hashCode() {
      // Mixes the same ten fields as equals, in the same order, with factor 31. Every field maps
      // null to 0.
      return (((((((((this.id == null ? 0 : this.id.hashCode()) * 31 + (this.key == null ? 0 : this.key.hashCode())) * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31 + (this.site == null ? 0 : this.site.hashCode())) * 31 + (this.type == null ? 0 : this.type.hashCode())) * 31 + (this.size == null ? 0 : this.size.hashCode())) * 31 + (this.official == null ? 0 : this.official.hashCode())) * 31 + (this.publishedAt == null ? 0 : this.publishedAt.hashCode())) * 31 + (this.language == null ? 0 : this.language.hashCode())) * 31 + (this.country == null ? 0 : this.country.hashCode());
   }

   @Override
   public String toString() {
      String id = this.id;
      String key = this.key;
      String name = this.name;
      String site = this.site;
      String type = this.type;
      Integer size = this.size;
      Boolean official = this.official;
      String publishedAt = this.publishedAt;
      String language = this.language;
      String country = this.country;
      StringBuilder builder = new StringBuilder("TmdbVideo(id=");
      builder.append(id);
      builder.append(", key=");
      builder.append(key);
      builder.append(", name=");
      builder.append(name);
      builder.append(", site=");
      builder.append(site);
      builder.append(", type=");
      builder.append(type);
      builder.append(", size=");
      builder.append(size);
      builder.append(", official=");
      builder.append(official);
      builder.append(", publishedAt=");
      builder.append(publishedAt);
      builder.append(", language=");
      builder.append(language);
      builder.append(", country=");
      builder.append(country);
      builder.append(")");
      return builder.toString();
   }
}
