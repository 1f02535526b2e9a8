package app.core;

import java.util.List;

/**
 * One crew credit from a person's credit list, with fields bound to JSON keys through JsonName.
 * Only mediaType must be non-null. Every other reference field may be null.
 */
public final class TmdbPersonCrewCreditItem {
    public static final int $stable = 8;
    @JsonName("id")
    private final int id;
    @JsonName("media_type")
    private final String mediaType;
    @JsonName("title")
    private final String title;
    @JsonName("name")
    private final String name;
    @JsonName("original_title")
    private final String originalTitle;
    @JsonName("original_name")
    private final String originalName;
    @JsonName("poster_path")
    private final String posterPath;
    @JsonName("backdrop_path")
    private final String backdropPath;
    @JsonName("overview")
    private final String overview;
    @JsonName("vote_average")
    private final Float voteAverage;
    @JsonName("vote_count")
    private final Integer voteCount;
    @JsonName("release_date")
    private final String releaseDate;
    @JsonName("first_air_date")
    private final String firstAirDate;
    @JsonName("job")
    private final String job;
    @JsonName("department")
    private final String department;
    @JsonName("popularity")
    private final Float popularity;
    @JsonName("episode_count")
    private final Integer episodeCount;
    @JsonName("credit_id")
    private final String creditId;
    @JsonName("adult")
    private final Boolean adult;
    @JsonName("genre_ids")
    private final List<Integer> genreIds;

    public TmdbPersonCrewCreditItem(int id, String mediaType, String title, String name, String originalTitle, String originalName, String posterPath, String backdropPath, String overview, Float voteAverage, Integer voteCount, String releaseDate, String firstAirDate, String job, String department, Float popularity, Integer episodeCount, String creditId, Boolean adult, List<Integer> genreIds) {
        // Throws NullPointerException when mediaType is null, before any field is set.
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
     * Copies every field except department, which is not passed on; the argument after creditId is
     * null. genreIds is passed as the same list reference, not a copy.
     */
    public final TmdbPersonCreditItem toCrewCredit() {
        return new TmdbPersonCreditItem(this.id, this.mediaType, this.title, this.name, this.originalTitle, this.originalName, this.posterPath, this.backdropPath, this.overview, this.voteAverage, this.voteCount, this.releaseDate, this.firstAirDate, this.job, this.popularity, this.episodeCount, this.creditId, null, this.adult, this.genreIds);
    }


    public final String getJob() {
        return this.job;
    }

    /**
     * Either test is enough: a "Director" or "Creator" job counts even when the department is
     * something else. A "Directing" or "Writing" department counts whatever the job is.
     */
    public final boolean isDirectorOrWriter() {
        return ObjectUtils.equal(this.department, "Directing") || ObjectUtils.equal(this.department, "Writing") || ObjectUtils.equal(this.job, "Director") || ObjectUtils.equal(this.job, "Creator");
    }

    public final String getMediaType() {
        return this.mediaType;
    }

    public final String getPosterPath() {
        return this.posterPath;
    }

    /**
     * Compares all twenty fields, and null equals null. Any field added here must also be added to
     * hashCode, or equal items could hash differently.
     */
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
        if (!ObjectUtils.equal(this.mediaType, tmdbPersonCrewCreditItem.mediaType)) {
            return false;
        }
        if (!ObjectUtils.equal(this.title, tmdbPersonCrewCreditItem.title)) {
            return false;
        }
        if (!ObjectUtils.equal(this.name, tmdbPersonCrewCreditItem.name)) {
            return false;
        }
        if (!ObjectUtils.equal(this.originalTitle, tmdbPersonCrewCreditItem.originalTitle)) {
            return false;
        }
        if (!ObjectUtils.equal(this.originalName, tmdbPersonCrewCreditItem.originalName)) {
            return false;
        }
        if (!ObjectUtils.equal(this.posterPath, tmdbPersonCrewCreditItem.posterPath)) {
            return false;
        }
        if (!ObjectUtils.equal(this.backdropPath, tmdbPersonCrewCreditItem.backdropPath)) {
            return false;
        }
        if (!ObjectUtils.equal(this.overview, tmdbPersonCrewCreditItem.overview)) {
            return false;
        }
        if (!ObjectUtils.equal(this.voteAverage, tmdbPersonCrewCreditItem.voteAverage)) {
            return false;
        }
        if (!ObjectUtils.equal(this.voteCount, tmdbPersonCrewCreditItem.voteCount)) {
            return false;
        }
        if (!ObjectUtils.equal(this.releaseDate, tmdbPersonCrewCreditItem.releaseDate)) {
            return false;
        }
        if (!ObjectUtils.equal(this.firstAirDate, tmdbPersonCrewCreditItem.firstAirDate)) {
            return false;
        }
        if (!ObjectUtils.equal(this.job, tmdbPersonCrewCreditItem.job)) {
            return false;
        }
        if (!ObjectUtils.equal(this.department, tmdbPersonCrewCreditItem.department)) {
            return false;
        }
        if (!ObjectUtils.equal(this.popularity, tmdbPersonCrewCreditItem.popularity)) {
            return false;
        }
        if (!ObjectUtils.equal(this.episodeCount, tmdbPersonCrewCreditItem.episodeCount)) {
            return false;
        }
        if (!ObjectUtils.equal(this.creditId, tmdbPersonCrewCreditItem.creditId)) {
            return false;
        }
        if (!ObjectUtils.equal(this.adult, tmdbPersonCrewCreditItem.adult)) {
            return false;
        }
        return ObjectUtils.equal(this.genreIds, tmdbPersonCrewCreditItem.genreIds);
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash and then multiplies by 31, so field order changes the
        // result. A null field adds 0. The last field, genreIds, is added without the final
        // multiply.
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
        // A list hash depends on element order, so the same genre ids in another order give
        // another hash, and equals treats them as different too.
        return result + (genreIds != null ? genreIds.hashCode() : 0);
    }

    public final String getDepartment() {
        return this.department;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Prints every field in declaration order as name=value pairs. Null fields print as "null",
     * for example "TmdbPersonCrewCreditItem(id=5, mediaType=movie, title=null, ...)".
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
        // The builder helpers append values and labels in turn, so each label string must follow
        // the value it names.
        StringBuilder builder = StringBuilderUtils.builderOf("TmdbPersonCrewCreditItem(id=", id, ", mediaType=", mediaType, ", title=");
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
