/*
 * Gson-mapped model of a series details payload, with each JSON key bound by SerializedName and
 * nested objects read through NestedObjectAdapter. Instances are immutable. The masked constructor
 * and copy build new instances field by field, and bits in an int mask decide, for a few fields,
 * whether the given value is used. equals and hashCode both walk all thirty-one fields in
 * declaration order and treat null as an ordinary value. Getters return the stored references
 * directly.
 */
package app.core;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TmdbSeriesDetailsResponse {
    /**
     * id is a primitive int and is the only field that can't hold null. All the others are boxed
     * types or references, which is why equals and hashCode handle null for them.
     */
    @SerializedName("id")
    private final int id;
    @SerializedName("name")
    private final String name;
    @SerializedName("original_name")
    private final String originalName;
    @SerializedName("original_language")
    private final String originalLanguage;
    @SerializedName("overview")
    private final String overview;
    @SerializedName("poster_path")
    private final String posterPath;
    @SerializedName("backdrop_path")
    private final String backdropPath;
    @SerializedName("first_air_date")
    private final String firstAirDate;
    @SerializedName("last_air_date")
    private final String lastAirDate;
    /**
     * Holds a list of integers, not a single value, and equals and hashCode compare it by list
     * contents.
     */
    @SerializedName("episode_run_time")
    private final List<Integer> episodeRunTime;
    /**
     * The boxed Float and Integer fields can be null, unlike primitives, so an absent value stays
     * distinct from zero.
     */
    @SerializedName("vote_average")
    private final Float voteAverage;
    @SerializedName("vote_count")
    private final Integer voteCount;
    @SerializedName("genres")
    private final List<TmdbGenre> genres;
    @SerializedName("status")
    private final String status;
    @SerializedName("type")
    private final String type;
    @SerializedName("number_of_seasons")
    private final Integer numberOfSeasons;
    @SerializedName("number_of_episodes")
    private final Integer numberOfEpisodes;
    @SerializedName("seasons")
    private final List<TmdbSeason> seasons;
    @SerializedName("networks")
    private final List<TmdbNetwork> networks;
    @SerializedName("created_by")
    private final List<TmdbCreator> createdBy;
    @SerializedName("in_production")
    private final Boolean inProduction;
    @SerializedName("popularity")
    private final Float popularity;
    @SerializedName("tagline")
    private final String tagline;
    /**
     * Each nested object field carries its own JsonAdapter, which Gson uses for that field in
     * place of the type's default adapter.
     */
    @SerializedName("aggregate_credits")
    @JsonAdapter(NestedObjectAdapter.class)
    private final TmdbAggregateCredits aggregateCredits;
    @SerializedName("credits")
    @JsonAdapter(NestedObjectAdapter.class)
    private final TmdbCredits credits;
    @SerializedName("videos")
    @JsonAdapter(NestedObjectAdapter.class)
    private final TmdbVideos videos;
    /**
     * The JSON key recommendations fills the field named similar, and getSimilar, copy and
     * toString all use the field name.
     */
    @SerializedName("recommendations")
    @JsonAdapter(NestedObjectAdapter.class)
    private final DiscoverResponse similar;
    @SerializedName("content_ratings")
    @JsonAdapter(NestedObjectAdapter.class)
    private final TmdbContentRatings contentRatings;
    @SerializedName("external_ids")
    @JsonAdapter(NestedObjectAdapter.class)
    private final ImdbDetails externalIds;
    @SerializedName("images")
    @JsonAdapter(NestedObjectAdapter.class)
    private final TmdbImages images;
    /**
     * The key contains a slash, so it can only be bound through SerializedName, not by a Java
     * field name.
     */
    @SerializedName("watch/providers")
    @JsonAdapter(NestedObjectAdapter.class)
    private final TmdbWatchProviders watchProviders;

    /**
     * Stores every argument as given, with no checks and no copies, so lists passed in stay shared
     * with the caller.
     */
    public TmdbSeriesDetailsResponse(int id, String name, String originalName, String originalLanguage, String overview, String posterPath, String backdropPath, String firstAirDate, String lastAirDate, List<Integer> episodeRunTime, Float voteAverage, Integer voteCount, List<TmdbGenre> genres, String status, String type, Integer numberOfSeasons, Integer numberOfEpisodes, List<TmdbSeason> seasons, List<TmdbNetwork> networks, List<TmdbCreator> createdBy, Boolean inProduction, Float popularity, String tagline, TmdbAggregateCredits aggregateCredits, TmdbCredits credits, TmdbVideos videos, DiscoverResponse similar, TmdbContentRatings contentRatings, ImdbDetails externalIds, TmdbImages images, TmdbWatchProviders watchProviders) {
        super();
        this.id = id;
        this.name = name;
        this.originalName = originalName;
        this.originalLanguage = originalLanguage;
        this.overview = overview;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.firstAirDate = firstAirDate;
        this.lastAirDate = lastAirDate;
        this.episodeRunTime = episodeRunTime;
        this.voteAverage = voteAverage;
        this.voteCount = voteCount;
        this.genres = genres;
        this.status = status;
        this.type = type;
        this.numberOfSeasons = numberOfSeasons;
        this.numberOfEpisodes = numberOfEpisodes;
        this.seasons = seasons;
        this.networks = networks;
        this.createdBy = createdBy;
        this.inProduction = inProduction;
        this.popularity = popularity;
        this.tagline = tagline;
        this.aggregateCredits = aggregateCredits;
        this.credits = credits;
        this.videos = videos;
        this.similar = similar;
        this.contentRatings = contentRatings;
        this.externalIds = externalIds;
        this.images = images;
        this.watchProviders = watchProviders;
    }

    // Bits set in mask reset originalLanguage, images and watchProviders to null.
    public TmdbSeriesDetailsResponse(int id, String name, String originalName, String originalLanguage, String overview, String posterPath, String backdropPath, String firstAirDate, String lastAirDate, List episodeRunTime, Float voteAverage, Integer voteCount, List genres, String status, String type, Integer numberOfSeasons, Integer numberOfEpisodes, List seasons, List networks, List createdBy, Boolean inProduction, Float popularity, String tagline, TmdbAggregateCredits aggregateCredits, TmdbCredits credits, TmdbVideos videos, DiscoverResponse similar, TmdbContentRatings contentRatings, ImdbDetails externalIds, TmdbImages images, TmdbWatchProviders watchProviders, int mask, DefaultConstructorMarker marker) {
        // Each mask bit's number matches the zero-based position of the parameter it clears: bit 3
        // for originalLanguage, bit 29 for images and bit 30 for watchProviders. For example, mask
        // 0x20000008 nulls originalLanguage and images but keeps watchProviders. All other bits
        // are ignored, and the marker is never read.
        this(id, name, originalName, (mask & 8) != 0 ? null : originalLanguage, overview, posterPath, backdropPath, firstAirDate, lastAirDate, episodeRunTime, voteAverage, voteCount, genres, status, type, numberOfSeasons, numberOfEpisodes, seasons, networks, createdBy, inProduction, popularity, tagline, aggregateCredits, credits, videos, similar, contentRatings, externalIds, (mask & 0x20000000) != 0 ? null : images, (mask & 0x40000000) != 0 ? null : watchProviders);
    }

    // Bits set in mask keep the source's overview, tagline and similar instead of the given values.
    public static TmdbSeriesDetailsResponse copy(TmdbSeriesDetailsResponse source, String overview, String tagline, DiscoverResponse similar, int mask) {
        // Uses the same bit numbering as the masked constructor: bit 4 is overview, bit 22 is
        // tagline and bit 26 is similar. With mask 0x400010 the copy keeps the source's overview
        // and tagline but takes the given similar, even if that argument is null.
        final String newOverview = (mask & 0x10) != 0 ? source.overview : overview;
        final String newTagline;
        if ((mask & 0x400000) != 0) {
            newTagline = source.tagline;
        } else {
            newTagline = tagline;
        }
        final DiscoverResponse newSimilar;
        if ((mask & 0x4000000) != 0) {
            newSimilar = source.similar;
        } else {
            newSimilar = similar;
        }
        // Every other field is taken from source by reference, so lists and nested objects are
        // shared between the two instances rather than duplicated.
        return new TmdbSeriesDetailsResponse(source.id, source.name, source.originalName, source.originalLanguage, newOverview, source.posterPath, source.backdropPath, source.firstAirDate, source.lastAirDate, source.episodeRunTime, source.voteAverage, source.voteCount, source.genres, source.status, source.type, source.numberOfSeasons, source.numberOfEpisodes, source.seasons, source.networks, source.createdBy, source.inProduction, source.popularity, newTagline, source.aggregateCredits, source.credits, source.videos, newSimilar, source.contentRatings, source.externalIds, source.images, source.watchProviders);
    }

    /**
     * May return null because the field is a boxed Float, and unboxing that result directly throws
     * NullPointerException.
     */
    public final Float getVoteAverage() {
        return this.voteAverage;
    }

    public final Integer getVoteCount() {
        return this.voteCount;
    }

    public final TmdbWatchProviders getWatchProviders() {
        return this.watchProviders;
    }

    public final TmdbAggregateCredits getAggregateCredits() {
        return this.aggregateCredits;
    }

    public final String getBackdropPath() {
        return this.backdropPath;
    }

    public final TmdbContentRatings getContentRatings() {
        return this.contentRatings;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List getCreatedBy() {
        return this.createdBy;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check short-circuits first, and the type check then rejects null and other
        // classes before any field is read.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TmdbSeriesDetailsResponse)) {
            return false;
        }
        TmdbSeriesDetailsResponse response = (TmdbSeriesDetailsResponse) other;
        // Fields are checked in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal and a null against a value as unequal.
        if (this.id != response.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, response.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalName, response.originalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalLanguage, response.originalLanguage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overview, response.overview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posterPath, response.posterPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backdropPath, response.backdropPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstAirDate, response.firstAirDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastAirDate, response.lastAirDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeRunTime, response.episodeRunTime)) {
            return false;
        }
        // Float equality goes through Float.equals here, so two NaN averages count as equal.
        if (!Intrinsics.areEqual(this.voteAverage, response.voteAverage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voteCount, response.voteCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genres, response.genres)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, response.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, response.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberOfSeasons, response.numberOfSeasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberOfEpisodes, response.numberOfEpisodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seasons, response.seasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networks, response.networks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdBy, response.createdBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inProduction, response.inProduction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popularity, response.popularity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagline, response.tagline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aggregateCredits, response.aggregateCredits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.credits, response.credits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videos, response.videos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.similar, response.similar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentRatings, response.contentRatings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalIds, response.externalIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, response.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.watchProviders, response.watchProviders)) {
            return false;
        }
        return true;
    }

    public final TmdbCredits getCredits() {
        return this.credits;
    }

    public final ImdbDetails getExternalIds() {
        return this.externalIds;
    }

    public final String getFirstAirDate() {
        return this.firstAirDate;
    }

    @Override
    public final int hashCode() {
        // Starts from the id's hash times 31 and folds in name through HashUtils.combine, and each
        // remaining field then takes one step.
        int i = HashUtils.combine(Integer.hashCode(this.id) * 31, 31, this.name);
        // Each step adds the field's hash, or 0 for null, and then multiplies by 31. For example,
        // a running value of 10 with a null originalName gives (10 + 0) * 31 = 310. The field
        // order matches equals, and a field added to one must be added to the other.
        i = (i + (this.originalName == null ? 0 : this.originalName.hashCode())) * 31;
        i = (i + (this.originalLanguage == null ? 0 : this.originalLanguage.hashCode())) * 31;
        i = (i + (this.overview == null ? 0 : this.overview.hashCode())) * 31;
        i = (i + (this.posterPath == null ? 0 : this.posterPath.hashCode())) * 31;
        i = (i + (this.backdropPath == null ? 0 : this.backdropPath.hashCode())) * 31;
        i = (i + (this.firstAirDate == null ? 0 : this.firstAirDate.hashCode())) * 31;
        i = (i + (this.lastAirDate == null ? 0 : this.lastAirDate.hashCode())) * 31;
        // Lists contribute their contents-based List.hashCode, which keeps the hash consistent
        // with the contents comparison in equals.
        i = (i + (this.episodeRunTime == null ? 0 : this.episodeRunTime.hashCode())) * 31;
        i = (i + (this.voteAverage == null ? 0 : this.voteAverage.hashCode())) * 31;
        i = (i + (this.voteCount == null ? 0 : this.voteCount.hashCode())) * 31;
        i = (i + (this.genres == null ? 0 : this.genres.hashCode())) * 31;
        i = (i + (this.status == null ? 0 : this.status.hashCode())) * 31;
        i = (i + (this.type == null ? 0 : this.type.hashCode())) * 31;
        i = (i + (this.numberOfSeasons == null ? 0 : this.numberOfSeasons.hashCode())) * 31;
        i = (i + (this.numberOfEpisodes == null ? 0 : this.numberOfEpisodes.hashCode())) * 31;
        i = (i + (this.seasons == null ? 0 : this.seasons.hashCode())) * 31;
        i = (i + (this.networks == null ? 0 : this.networks.hashCode())) * 31;
        i = (i + (this.createdBy == null ? 0 : this.createdBy.hashCode())) * 31;
        i = (i + (this.inProduction == null ? 0 : this.inProduction.hashCode())) * 31;
        i = (i + (this.popularity == null ? 0 : this.popularity.hashCode())) * 31;
        i = (i + (this.tagline == null ? 0 : this.tagline.hashCode())) * 31;
        i = (i + (this.aggregateCredits == null ? 0 : this.aggregateCredits.hashCode())) * 31;
        i = (i + (this.credits == null ? 0 : this.credits.hashCode())) * 31;
        i = (i + (this.videos == null ? 0 : this.videos.hashCode())) * 31;
        i = (i + (this.similar == null ? 0 : this.similar.hashCode())) * 31;
        i = (i + (this.contentRatings == null ? 0 : this.contentRatings.hashCode())) * 31;
        i = (i + (this.externalIds == null ? 0 : this.externalIds.hashCode())) * 31;
        i = (i + (this.images == null ? 0 : this.images.hashCode())) * 31;
        // The last field is added without the multiply by 31.
        return i + (this.watchProviders == null ? 0 : this.watchProviders.hashCode());
    }

    public final List getGenres() {
        return this.genres;
    }

    public final int getId() {
        return this.id;
    }

    public final TmdbImages getImages() {
        return this.images;
    }

    public final Boolean getInProduction() {
        return this.inProduction;
    }

    public final String getLastAirDate() {
        return this.lastAirDate;
    }

    public final String getName() {
        return this.name;
    }

    public final List getNetworks() {
        return this.networks;
    }

    public final Integer getNumberOfEpisodes() {
        return this.numberOfEpisodes;
    }

    public final Integer getNumberOfSeasons() {
        return this.numberOfSeasons;
    }

    public final String getOriginalLanguage() {
        return this.originalLanguage;
    }

    public final String getOriginalName() {
        return this.originalName;
    }

    public final String getOverview() {
        return this.overview;
    }

    @Override
    public final String toString() {
        // Appends all fields in declaration order. Nested objects and lists go through their own
        // toString, and null fields print as the text null.
        StringBuilder stringBuilder = new StringBuilder("TmdbSeriesDetailsResponse(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", originalName=");
        stringBuilder.append(this.originalName);
        stringBuilder.append(", originalLanguage=");
        stringBuilder.append(this.originalLanguage);
        stringBuilder.append(", overview=");
        stringBuilder.append(this.overview);
        stringBuilder.append(", posterPath=");
        stringBuilder.append(this.posterPath);
        stringBuilder.append(", backdropPath=");
        stringBuilder.append(this.backdropPath);
        stringBuilder.append(", firstAirDate=");
        stringBuilder.append(this.firstAirDate);
        stringBuilder.append(", lastAirDate=");
        stringBuilder.append(this.lastAirDate);
        stringBuilder.append(", episodeRunTime=");
        stringBuilder.append(this.episodeRunTime);
        stringBuilder.append(", voteAverage=");
        stringBuilder.append(this.voteAverage);
        stringBuilder.append(", voteCount=");
        stringBuilder.append(this.voteCount);
        stringBuilder.append(", genres=");
        stringBuilder.append(this.genres);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", numberOfSeasons=");
        stringBuilder.append(this.numberOfSeasons);
        stringBuilder.append(", numberOfEpisodes=");
        stringBuilder.append(this.numberOfEpisodes);
        stringBuilder.append(", seasons=");
        stringBuilder.append(this.seasons);
        stringBuilder.append(", networks=");
        stringBuilder.append(this.networks);
        stringBuilder.append(", createdBy=");
        stringBuilder.append(this.createdBy);
        stringBuilder.append(", inProduction=");
        stringBuilder.append(this.inProduction);
        stringBuilder.append(", popularity=");
        stringBuilder.append(this.popularity);
        stringBuilder.append(", tagline=");
        stringBuilder.append(this.tagline);
        stringBuilder.append(", aggregateCredits=");
        stringBuilder.append(this.aggregateCredits);
        stringBuilder.append(", credits=");
        stringBuilder.append(this.credits);
        stringBuilder.append(", videos=");
        stringBuilder.append(this.videos);
        stringBuilder.append(", similar=");
        stringBuilder.append(this.similar);
        stringBuilder.append(", contentRatings=");
        stringBuilder.append(this.contentRatings);
        stringBuilder.append(", externalIds=");
        stringBuilder.append(this.externalIds);
        stringBuilder.append(", images=");
        stringBuilder.append(this.images);
        stringBuilder.append(", watchProviders=");
        stringBuilder.append(this.watchProviders);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public final String getPosterPath() {
        return this.posterPath;
    }

    public final List<TmdbSeason> getSeasons() {
        return this.seasons;
    }

    /**
     * Returns whatever the recommendations key filled, or what copy placed there.
     */
    public final DiscoverResponse getSimilar() {
        return this.similar;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTagline() {
        return this.tagline;
    }

    public final TmdbVideos getVideos() {
        return this.videos;
    }
}
