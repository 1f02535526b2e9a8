/*
 * A Gson-mapped crew credit from a person's TMDB credits, holding both movie-style and TV-style
 * fields (title and name, release date and first air date). It converts to the
 * TmdbPersonCreditItem form, reports whether the credit is directing, writing or creator work, and
 * gives value-based equals, hashCode and toString over all twenty fields. The constructor requires
 * mediaType to be non-null, and every other reference field may be null.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TmdbPersonCrewCreditItem {
    public static final int $stable = 8;
    /**
     * Gson fills each field from the JSON key named in its SerializedName annotation.
     */
    @SerializedName("id")
    private final int id;
    /**
     * The only argument the constructor checks for null.
     */
    @SerializedName("media_type")
    private final String mediaType;
    /**
     * Title and name are both kept, along with their original forms, and none of the four is
     * required.
     */
    @SerializedName("title")
    private final String title;
    @SerializedName("name")
    private final String name;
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
     * The boxed types let a missing vote average or vote count be null instead of 0.
     */
    @SerializedName("vote_average")
    private final Float voteAverage;
    @SerializedName("vote_count")
    private final Integer voteCount;
    /**
     * Both dates are stored as raw strings and are not parsed.
     */
    @SerializedName("release_date")
    private final String releaseDate;
    @SerializedName("first_air_date")
    private final String firstAirDate;
    /**
     * job and department are what isDirectorOrWriter tests.
     */
    @SerializedName("job")
    private final String job;
    @SerializedName("department")
    private final String department;
    @SerializedName("popularity")
    private final Float popularity;
    @SerializedName("episode_count")
    private final Integer episodeCount;
    @SerializedName("credit_id")
    private final String creditId;
    @SerializedName("adult")
    private final Boolean adult;
    /**
     * The list is stored as passed in, so equals and hashCode follow its contents.
     */
    @SerializedName("genre_ids")
    private final List<Integer> genreIds;

    /**
     * Takes every field in declaration order. mediaType.getClass() throws NullPointerException for
     * a null mediaType, and every other argument is accepted as null.
     */
    public TmdbPersonCrewCreditItem(int id, String mediaType, String title, String name, String originalTitle, String originalName, String posterPath, String backdropPath, String overview, Float voteAverage, Integer voteCount, String releaseDate, String firstAirDate, String job, String department, Float popularity, Integer episodeCount, String creditId, Boolean adult, List<Integer> genreIds) {
        mediaType.getClass();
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
        this.job = job;
        this.department = department;
        this.popularity = popularity;
        this.episodeCount = episodeCount;
        this.creditId = creditId;
        this.adult = adult;
        this.genreIds = genreIds;
    }

    /**
     * Passes the same values in the same order, except that department is left out and null is
     * passed between creditId and adult.
     */
    public final TmdbPersonCreditItem toCrewCredit() {
        return new TmdbPersonCreditItem(this.id, this.mediaType, this.title, this.name, this.originalTitle, this.originalName, this.posterPath, this.backdropPath, this.overview, this.voteAverage, this.voteCount, this.releaseDate, this.firstAirDate, this.job, this.popularity, this.episodeCount, this.creditId, null, this.adult, this.genreIds);
    }


    public final String getJob() {
        return this.job;
    }

    /**
     * True when department is Directing or Writing, or when job is Director or Creator. Matches
     * are exact and case-sensitive, and a null field never matches. Example: department Production
     * with job Creator returns true, and department directing in lower case with job Producer
     * returns false.
     */
    public final boolean isDirectorOrWriter() {
        return Intrinsics.areEqual(this.department, "Directing") || Intrinsics.areEqual(this.department, "Writing") || Intrinsics.areEqual(this.job, "Director") || Intrinsics.areEqual(this.job, "Creator");
    }

    public final String getMediaType() {
        return this.mediaType;
    }

    public final String getPosterPath() {
        return this.posterPath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TmdbPersonCrewCreditItem)) {
            return false;
        }
        TmdbPersonCrewCreditItem tmdbPersonCrewCreditItem = (TmdbPersonCrewCreditItem) other;
        if (this.id != tmdbPersonCrewCreditItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaType, tmdbPersonCrewCreditItem.mediaType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, tmdbPersonCrewCreditItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, tmdbPersonCrewCreditItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalTitle, tmdbPersonCrewCreditItem.originalTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalName, tmdbPersonCrewCreditItem.originalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posterPath, tmdbPersonCrewCreditItem.posterPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backdropPath, tmdbPersonCrewCreditItem.backdropPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overview, tmdbPersonCrewCreditItem.overview)) {
            return false;
        }
        // voteAverage and popularity compare through Float.equals, so NaN equals NaN and 0.0f
        // differs from -0.0f.
        if (!Intrinsics.areEqual(this.voteAverage, tmdbPersonCrewCreditItem.voteAverage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voteCount, tmdbPersonCrewCreditItem.voteCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releaseDate, tmdbPersonCrewCreditItem.releaseDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstAirDate, tmdbPersonCrewCreditItem.firstAirDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.job, tmdbPersonCrewCreditItem.job)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.department, tmdbPersonCrewCreditItem.department)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popularity, tmdbPersonCrewCreditItem.popularity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeCount, tmdbPersonCrewCreditItem.episodeCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditId, tmdbPersonCrewCreditItem.creditId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adult, tmdbPersonCrewCreditItem.adult)) {
            return false;
        }
        return Intrinsics.areEqual(this.genreIds, tmdbPersonCrewCreditItem.genreIds);
    }

    @Override
    public int hashCode() {
        int result = HashUtils.combine(Integer.hashCode(this.id) * 31, 31, this.mediaType);
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String originalTitle = this.originalTitle;
        result = (result + (originalTitle == null ? 0 : originalTitle.hashCode())) * 31;
        String originalName = this.originalName;
        result = (result + (originalName == null ? 0 : originalName.hashCode())) * 31;
        String posterPath = this.posterPath;
        result = (result + (posterPath == null ? 0 : posterPath.hashCode())) * 31;
        String backdropPath = this.backdropPath;
        result = (result + (backdropPath == null ? 0 : backdropPath.hashCode())) * 31;
        String overview = this.overview;
        result = (result + (overview == null ? 0 : overview.hashCode())) * 31;
        Float voteAverage = this.voteAverage;
        result = (result + (voteAverage == null ? 0 : voteAverage.hashCode())) * 31;
        Integer voteCount = this.voteCount;
        result = (result + (voteCount == null ? 0 : voteCount.hashCode())) * 31;
        String releaseDate = this.releaseDate;
        result = (result + (releaseDate == null ? 0 : releaseDate.hashCode())) * 31;
        String firstAirDate = this.firstAirDate;
        result = (result + (firstAirDate == null ? 0 : firstAirDate.hashCode())) * 31;
        String job = this.job;
        result = (result + (job == null ? 0 : job.hashCode())) * 31;
        String department = this.department;
        result = (result + (department == null ? 0 : department.hashCode())) * 31;
        Float popularity = this.popularity;
        result = (result + (popularity == null ? 0 : popularity.hashCode())) * 31;
        Integer episodeCount = this.episodeCount;
        result = (result + (episodeCount == null ? 0 : episodeCount.hashCode())) * 31;
        String creditId = this.creditId;
        result = (result + (creditId == null ? 0 : creditId.hashCode())) * 31;
        Boolean adult = this.adult;
        result = (result + (adult == null ? 0 : adult.hashCode())) * 31;
        List<Integer> genreIds = this.genreIds;
        // The last field is added without a final multiply by 31.
        return result + (genreIds != null ? genreIds.hashCode() : 0);
    }

    public final String getDepartment() {
        return this.department;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Produces TmdbPersonCrewCreditItem(field=value, ...) for all twenty fields in declaration
     * order. StringBuilder.append prints a null value as the text null.
     */
    public String toString() {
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
        String job = this.job;
        String department = this.department;
        Float popularity = this.popularity;
        Integer episodeCount = this.episodeCount;
        String creditId = this.creditId;
        Boolean adult = this.adult;
        List<Integer> genreIds = this.genreIds;
        // start writes the class label, id and mediaType, and leaves the title label pending. Each
        // appendPair call then adds a value, a label, a value and the next label, so labels and
        // values alternate.
        StringBuilder builder = StringBuilderUtils.start("TmdbPersonCrewCreditItem(id=", id, ", mediaType=", mediaType, ", title=");
        StringBuilderUtils.appendPair(builder, title, ", name=", name, ", originalTitle=");
        StringBuilderUtils.appendPair(builder, originalTitle, ", originalName=", originalName, ", posterPath=");
        StringBuilderUtils.appendPair(builder, posterPath, ", backdropPath=", backdropPath, ", overview=");
        builder.append(overview);
        builder.append(", voteAverage=");
        builder.append(voteAverage);
        builder.append(", voteCount=");
        builder.append(voteCount);
        builder.append(", releaseDate=");
        builder.append(releaseDate);
        builder.append(", firstAirDate=");
        // Adds the firstAirDate value after the label appended just before this, then job and the
        // department label.
        StringBuilderUtils.appendPair(builder, firstAirDate, ", job=", job, ", department=");
        builder.append(department);
        builder.append(", popularity=");
        builder.append(popularity);
        builder.append(", episodeCount=");
        builder.append(episodeCount);
        builder.append(", creditId=");
        builder.append(creditId);
        builder.append(", adult=");
        builder.append(adult);
        builder.append(", genreIds=");
        builder.append(genreIds);
        builder.append(")");
        return builder.toString();
    }
}
