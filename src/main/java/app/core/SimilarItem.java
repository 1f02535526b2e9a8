/*
 * Immutable data record for an item in a similar-items list, filled by Gson through the
 * SerializedName keys. Movie and TV entries carry different fields, so getDisplayTitle and getDate
 * pick whichever fields are present. equals, hashCode and toString all cover the same 15 fields in
 * declaration order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SimilarItem {

    @SerializedName("id")
    private final int id;

    @SerializedName("title")
    private final String title;

    @SerializedName("name")
    private final String name;

    /**
     * SerializedName maps the snake_case JSON keys to these camelCase fields, so the JSON names
     * must match the annotation strings, not the field names.
     */
    @SerializedName("original_title")
    private final String originalTitle;

    @SerializedName("original_name")
    private final String originalName;

    @SerializedName("poster_path")
    private final String posterPath;

    @SerializedName("backdrop_path")
    private final String backdropPath;

    @SerializedName("overview")
    private final String overview;

    /**
     * Numeric and boolean fields are boxed, so null can stand for an absent value, which a
     * primitive could not hold.
     */
    @SerializedName("vote_average")
    private final Float voteAverage;

    @SerializedName("vote_count")
    private final Integer voteCount;

    @SerializedName("release_date")
    private final String releaseDate;

    @SerializedName("first_air_date")
    private final String firstAirDate;

    @SerializedName("popularity")
    private final Float popularity;

    @SerializedName("adult")
    private final Boolean adult;

    @SerializedName("media_type")
    private final String mediaType;

    public SimilarItem(int id, String title, String name, String originalTitle, String originalName, String posterPath, String backdropPath, String overview, Float voteAverage, Integer voteCount, String releaseDate, String firstAirDate, Float popularity, Boolean adult, String mediaType) {
        this.id = id;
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
        this.popularity = popularity;
        this.adult = adult;
        this.mediaType = mediaType;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOriginalTitle() {
        return this.originalTitle;
    }

    public final String getOriginalName() {
        return this.originalName;
    }

    public final String getPosterPath() {
        return this.posterPath;
    }

    public final String getBackdropPath() {
        return this.backdropPath;
    }

    public final Float getVoteAverage() {
        return this.voteAverage;
    }

    public final String getReleaseDate() {
        return this.releaseDate;
    }

    public final String getFirstAirDate() {
        return this.firstAirDate;
    }

    /**
     * Returns the first non-null of title, name, originalTitle and originalName, and an empty
     * string if all four are null, so the result is never null. Only null is skipped, so an empty
     * title still wins over a set name. For example, an item with only name set returns that name.
     */
    public final String getDisplayTitle() {
        String str = this.title;
        if (str != null) {
            return str;
        }
        String str2 = this.name;
        if (str2 != null) {
            return str2;
        }
        String str3 = this.originalTitle;
        if (str3 != null) {
            return str3;
        }
        String str4 = this.originalName;
        return str4 == null ? "" : str4;
    }

    /**
     * Prefers releaseDate and falls back to firstAirDate; the result is null when both are null.
     */
    public final String getDate() {
        String str = this.releaseDate;
        return str == null ? this.firstAirDate : str;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over all 15 fields, with null counted as 0. Overflow simply
        // wraps. It uses the same fields as equals, so equal items hash alike.
        int result = Integer.hashCode(this.id) * 31;
        String str = this.title;
        int hashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.originalTitle;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.originalName;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.posterPath;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.backdropPath;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.overview;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Float f = this.voteAverage;
        int hashCode8 = (hashCode7 + (f == null ? 0 : f.hashCode())) * 31;
        Integer num = this.voteCount;
        int hashCode9 = (hashCode8 + (num == null ? 0 : num.hashCode())) * 31;
        String str8 = this.releaseDate;
        int hashCode10 = (hashCode9 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.firstAirDate;
        int hashCode11 = (hashCode10 + (str9 == null ? 0 : str9.hashCode())) * 31;
        Float f2 = this.popularity;
        int hashCode12 = (hashCode11 + (f2 == null ? 0 : f2.hashCode())) * 31;
        Boolean bool = this.adult;
        int hashCode13 = (hashCode12 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str10 = this.mediaType;
        return hashCode13 + (str10 != null ? str10.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimilarItem)) {
            return false;
        }
        SimilarItem similarItem = (SimilarItem) other;
        // Compares id directly and every other field with a null-aware equals. The Float fields
        // therefore follow Float.equals: NaN equals NaN, and 0.0 differs from -0.0.
        return this.id == similarItem.id && Intrinsics.areEqual(this.title, similarItem.title) && Intrinsics.areEqual(this.name, similarItem.name) && Intrinsics.areEqual(this.originalTitle, similarItem.originalTitle) && Intrinsics.areEqual(this.originalName, similarItem.originalName) && Intrinsics.areEqual(this.posterPath, similarItem.posterPath) && Intrinsics.areEqual(this.backdropPath, similarItem.backdropPath) && Intrinsics.areEqual(this.overview, similarItem.overview) && Intrinsics.areEqual(this.voteAverage, similarItem.voteAverage) && Intrinsics.areEqual(this.voteCount, similarItem.voteCount) && Intrinsics.areEqual(this.releaseDate, similarItem.releaseDate) && Intrinsics.areEqual(this.firstAirDate, similarItem.firstAirDate) && Intrinsics.areEqual(this.popularity, similarItem.popularity) && Intrinsics.areEqual(this.adult, similarItem.adult) && Intrinsics.areEqual(this.mediaType, similarItem.mediaType);
    }

    @Override
    public final String toString() {
        int i2 = this.id;
        String str = this.title;
        String str2 = this.name;
        String str3 = this.originalTitle;
        String str4 = this.originalName;
        String str5 = this.posterPath;
        String str6 = this.backdropPath;
        String str7 = this.overview;
        Float f = this.voteAverage;
        Integer num = this.voteCount;
        String str8 = this.releaseDate;
        String str9 = this.firstAirDate;
        Float f2 = this.popularity;
        Boolean bool = this.adult;
        String str10 = this.mediaType;
        // Prints every field, the overview text included, under the label TmdbSimilarItem, not the
        // class name.
        final StringBuilder strb = new StringBuilder("TmdbSimilarItem(id=");
        strb.append(i2);
        strb.append(", title=");
        strb.append(str);
        strb.append(", name=");
        strb.append(str2);
        strb.append(", originalTitle=");
        strb.append(str3);
        strb.append(", originalName=");
        strb.append(str4);
        strb.append(", posterPath=");
        strb.append(str5);
        strb.append(", backdropPath=");
        strb.append(str6);
        strb.append(", overview=");
        strb.append(str7);
        strb.append(", voteAverage=");
        strb.append(f);
        strb.append(", voteCount=");
        strb.append(num);
        strb.append(", releaseDate=");
        strb.append(str8);
        strb.append(", firstAirDate=");
        strb.append(str9);
        strb.append(", popularity=");
        strb.append(f2);
        strb.append(", adult=");
        strb.append(bool);
        strb.append(", mediaType=");
        strb.append(str10);
        strb.append(")");
        return strb.toString();
    }
}
