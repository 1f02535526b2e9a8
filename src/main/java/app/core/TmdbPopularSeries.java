/*
 * Gson model of one TV series item from TMDB, mapping snake_case JSON keys to fields through
 * SerializedName. Only id, name and originalName have accessors. Every field takes part in equals,
 * hashCode and toString and is compared by value, with nulls allowed.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TmdbPopularSeries {

    public static final int $stable = 8;

    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("first_air_date")
    private final String firstAirDate;

    /**
     * Holds genre ids only; no names are resolved here.
     */
    @SerializedName("genre_ids")
    private final List<Integer> genreIds;

    @SerializedName("name")
    private final String name;

    @SerializedName("original_name")
    private final String originalName;

    @SerializedName("overview")
    private final String overview;

    /**
     * Boxed numbers let an absent key stay null instead of becoming 0.
     */
    @SerializedName("popularity")
    private final Float popularity;

    @SerializedName("backdrop_path")
    private final String backdropPath;

    /**
     * Primitive int, so an absent id reads as 0.
     */
    @SerializedName("id")
    private final int id;

    @SerializedName("poster_path")
    private final String posterPath;

    @SerializedName("vote_average")
    private final Float voteAverage;

    @SerializedName("vote_count")
    private final Integer voteCount;

    /**
     * Parameter order differs from declaration order, and overview comes before firstAirDate here.
     */
    public TmdbPopularSeries(int id, String name, String originalName, String posterPath, String backdropPath, String overview, String firstAirDate, Float voteAverage, Integer voteCount, Float popularity, List<Integer> genreIds) {
        this.id = id;
        this.name = name;
        this.originalName = originalName;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.overview = overview;
        this.firstAirDate = firstAirDate;
        this.voteAverage = voteAverage;
        this.voteCount = voteCount;
        this.popularity = popularity;
        this.genreIds = genreIds;
    }

    public final int component1() {
        return this.id;
    }

    /**
     * Fields are compared in constructor order, except that firstAirDate is checked before
     * overview; Intrinsics.areEqual treats two nulls as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TmdbPopularSeries)) {
            return false;
        }
        TmdbPopularSeries tmdbPopularSeries = (TmdbPopularSeries) obj;
        if (this.id != tmdbPopularSeries.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, tmdbPopularSeries.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalName, tmdbPopularSeries.originalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posterPath, tmdbPopularSeries.posterPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backdropPath, tmdbPopularSeries.backdropPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstAirDate, tmdbPopularSeries.firstAirDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overview, tmdbPopularSeries.overview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voteAverage, tmdbPopularSeries.voteAverage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voteCount, tmdbPopularSeries.voteCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popularity, tmdbPopularSeries.popularity)) {
            return false;
        }
        return Intrinsics.areEqual(this.genreIds, tmdbPopularSeries.genreIds);
    }

    public final String getName() {
        return this.name;
    }

    public final String getOriginalName() {
        return this.originalName;
    }

    public int hashCode() {
        // HashUtils.combine folds name into the id seed, which for id 7 is 7*31 = 217. Each later
        // nullable field adds its hash, or 0 when null, then multiplies by 31, and genreIds is
        // added last without a multiply.
        int result = HashUtils.combine(Integer.hashCode(this.id) * 31, 31, this.name);
        String originalName = this.originalName;
        result = (result + (originalName == null ? 0 : originalName.hashCode())) * 31;
        String posterPath = this.posterPath;
        result = (result + (posterPath == null ? 0 : posterPath.hashCode())) * 31;
        String backdropPath = this.backdropPath;
        result = (result + (backdropPath == null ? 0 : backdropPath.hashCode())) * 31;
        String overview = this.overview;
        result = (result + (overview == null ? 0 : overview.hashCode())) * 31;
        String firstAirDate = this.firstAirDate;
        result = (result + (firstAirDate == null ? 0 : firstAirDate.hashCode())) * 31;
        Float voteAverage = this.voteAverage;
        result = (result + (voteAverage == null ? 0 : voteAverage.hashCode())) * 31;
        Integer voteCount = this.voteCount;
        result = (result + (voteCount == null ? 0 : voteCount.hashCode())) * 31;
        Float popularity = this.popularity;
        result = (result + (popularity == null ? 0 : popularity.hashCode())) * 31;
        List<Integer> genreIds = this.genreIds;
        return result + (genreIds != null ? genreIds.hashCode() : 0);
    }

    public String toString() {
        int id = this.id;
        String name = this.name;
        String originalName = this.originalName;
        String posterPath = this.posterPath;
        String backdropPath = this.backdropPath;
        String firstAirDate = this.firstAirDate;
        String overview = this.overview;
        Float voteAverage = this.voteAverage;
        Integer voteCount = this.voteCount;
        Float popularity = this.popularity;
        List<Integer> genreIds = this.genreIds;
        // The helpers alternate values and labels, so each label names the value that comes next
        // in the output.
        StringBuilder builder = StringBuilderUtils.start("TmdbPopularSeries(id=", id, ", name=", name, ", originalName=");
        StringBuilderUtils.appendPair(builder, originalName, ", posterPath=", posterPath, ", backdropPath=");
        StringBuilderUtils.appendPair(builder, backdropPath, ", overview=", overview, ", firstAirDate=");
        builder.append(firstAirDate);
        builder.append(", voteAverage=");
        builder.append(voteAverage);
        builder.append(", voteCount=");
        builder.append(voteCount);
        builder.append(", popularity=");
        builder.append(popularity);
        builder.append(", genreIds=");
        // A null list prints as null, otherwise as the list's own toString.
        builder.append(genreIds);
        builder.append(")");
        return builder.toString();
    }
}
