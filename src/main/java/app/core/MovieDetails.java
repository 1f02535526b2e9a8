/*
 * Immutable Gson model of a movie details JSON response, compared by value. Each field is bound to
 * a JSON key through SerializedName. Six nested sections are parsed through NestedObjectAdapter,
 * and the rest use Gson's default mapping. The full constructor stores its arguments as they are,
 * and a second constructor nulls selected arguments by bit mask. copy$default rebuilds an
 * instance, replacing only overview, tagline, similar and cacheSchema. equals, hashCode and
 * toString each cover all 28 fields in declaration order.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.JsonAdapter;

public final class MovieDetails {
    public static final int $stable = 0;
    /**
     * id is a primitive, so it is never null, and an object Gson builds without this key holds 0.
     */
    @SerializedName("id")
    private final int id;
    @SerializedName("title")
    private final String title;
    @SerializedName("original_title")
    private final String originalTitle;
    @SerializedName("original_language")
    private final String originalLanguage;
    @SerializedName("overview")
    private final String overview;
    @SerializedName("poster_path")
    private final String posterPath;
    @SerializedName("backdrop_path")
    private final String backdropPath;
    @SerializedName("release_date")
    private final String releaseDate;
    /**
     * From runtime on, the numeric fields are boxed, so a missing or JSON null value stays null
     * instead of becoming zero.
     */
    @SerializedName("runtime")
    private final Integer runtime;
    @SerializedName("vote_average")
    private final Float voteAverage;
    @SerializedName("vote_count")
    private final Integer voteCount;
    @SerializedName("genres")
    private final List<TmdbGenre> genres;
    @SerializedName("status")
    private final String status;
    /**
     * budget and revenue are Long, so amounts beyond the int range still fit.
     */
    @SerializedName("budget")
    private final Long budget;
    @SerializedName("revenue")
    private final Long revenue;
    @SerializedName("tagline")
    private final String tagline;
    /**
     * Elements are typed as Object, so Gson fills them with its generic maps, lists, strings and
     * numbers rather than a dedicated class.
     */
    @SerializedName("production_companies")
    private final List<Object> productionCompanies;
    @SerializedName("imdb_id")
    private final String imdbId;
    @SerializedName("adult")
    private final Boolean adult;
    @SerializedName("popularity")
    private final Float popularity;
    /**
     * credits and the five other fields marked with JsonAdapter below are read and written by
     * NestedObjectAdapter instead of default reflection.
     */
    @SerializedName("credits")
    @JsonAdapter(NestedObjectAdapter.class)
    private final TmdbCredits credits;
    @SerializedName("videos")
    @JsonAdapter(NestedObjectAdapter.class)
    private final TmdbVideos videos;
    /**
     * The JSON key recommendations lands in the field similar, which getSimilar exposes and
     * copy$default can replace.
     */
    @SerializedName("recommendations")
    @JsonAdapter(NestedObjectAdapter.class)
    private final TmdbRecommendations similar;
    @SerializedName("release_dates")
    @JsonAdapter(NestedObjectAdapter.class)
    private final TmdbReleaseDates releaseDates;
    @SerializedName("images")
    @JsonAdapter(NestedObjectAdapter.class)
    private final TmdbImages images;
    /**
     * The key contains a slash, which no Java field name can, so only this annotation links it to
     * watchProviders.
     */
    @SerializedName("watch/providers")
    @JsonAdapter(NestedObjectAdapter.class)
    private final TmdbWatchProviders watchProviders;
    /**
     * belongs_to_collection has no adapter and is mapped to TmdbCollection by Gson's defaults.
     */
    @SerializedName("belongs_to_collection")
    private final TmdbCollection belongsToCollection;
    /**
     * cacheSchema comes from the key _tt_schema rather than from any of the movie keys above, and
     * copy$default can set it while keeping everything else.
     */
    @SerializedName("_tt_schema")
    private final Integer cacheSchema;

    public final TmdbCollection getBelongsToCollection() {
        return this.belongsToCollection;
    }

    public final TmdbImages getImages() {
        return this.images;
    }

    public final TmdbVideos getVideos() {
        return this.videos;
    }

    public final Long getBudget() {
        return this.budget;
    }

    public final Long getRevenue() {
        return this.revenue;
    }

    public final String getImdbId() {
        return this.imdbId;
    }

    /**
     * Returns the section parsed from the recommendations key.
     */
    public final TmdbRecommendations getSimilar() {
        return this.similar;
    }

    public final TmdbReleaseDates getReleaseDates() {
        return this.releaseDates;
    }

    public final String getReleaseDate() {
        return this.releaseDate;
    }

    /**
     * Stores every argument as given, with no checks or defaults, so any nullable field may be
     * null and the lists are kept as the same references passed in.
     */
    public MovieDetails(
            int i,
            String title,
            String originalTitle,
            String originalLanguage,
            String overview,
            String posterPath,
            String backdropPath,
            String releaseDate,
            Integer runtime,
            Float voteAverage,
            Integer voteCount,
            List<TmdbGenre> genres,
            String status,
            Long budget,
            Long revenue,
            String tagline,
            List<Object> productionCompanies,
            String imdbId,
            Boolean adult,
            Float popularity,
            TmdbCredits credits,
            TmdbVideos videos,
            TmdbRecommendations similar,
            TmdbReleaseDates releaseDates,
            TmdbImages images,
            TmdbWatchProviders watchProviders,
            TmdbCollection belongsToCollection,
            Integer cacheSchema) {
        Integer runtime2 = runtime;
        List<TmdbGenre> genres2 = genres;
        List<Object> productionCompanies2 = productionCompanies;
        TmdbCredits credits2 = credits;
        this.id = i;
        this.title = title;
        this.originalTitle = originalTitle;
        this.originalLanguage = originalLanguage;
        this.overview = overview;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.releaseDate = releaseDate;
        this.runtime = runtime2;
        this.voteAverage = voteAverage;
        this.voteCount = voteCount;
        this.genres = genres2;
        this.status = status;
        this.budget = budget;
        this.revenue = revenue;
        this.tagline = tagline;
        this.productionCompanies = productionCompanies2;
        this.imdbId = imdbId;
        this.adult = adult;
        this.popularity = popularity;
        this.credits = credits2;
        this.videos = videos;
        this.similar = similar;
        this.releaseDates = releaseDates;
        this.images = images;
        this.watchProviders = watchProviders;
        this.belongsToCollection = belongsToCollection;
        this.cacheSchema = cacheSchema;
    }

    /**
     * Default-argument form: bit n of i2 refers to parameter n, counting i as 0, and a set bit
     * replaces the argument with null for four parameters only: bit 3 originalLanguage, bit 24
     * images, bit 25 watchProviders, bit 26 belongsToCollection, bit 27 cacheSchema.
     */
    public MovieDetails(
            int i,
            String str,
            String str2,
            String str3,
            String str4,
            String str5,
            String str6,
            String str7,
            Integer num,
            Float f,
            Integer num2,
            List list,
            String str8,
            Long l,
            Long l2,
            String str9,
            List list2,
            String str10,
            Boolean bool,
            Float f2,
            TmdbCredits tmdbCredits,
            TmdbVideos tmdbVideos,
            TmdbRecommendations tmdbRecommendations,
            TmdbReleaseDates tmdbReleaseDates,
            TmdbImages tmdbImages,
            TmdbWatchProviders tmdbWatchProviders,
            TmdbCollection tmdbCollection,
            Integer num3,
            int i2,
            DefaultConstructorMarker marker) {
        // Example: i2 = 8 | 134217728 passes null for originalLanguage and cacheSchema, and every
        // other argument unchanged.
        this(i, str, str2, 0 != (i2 & 8) ? null : str3, str4, str5, str6, str7, num, f, num2, list, str8, l, l2, str9, list2, str10, bool, f2, tmdbCredits, tmdbVideos, tmdbRecommendations, tmdbReleaseDates, 0 == (16777216 & i2) ? tmdbImages : null, (33554432 & i2) != 0 ? null : tmdbWatchProviders, (67108864 & i2) != 0 ? null : tmdbCollection, (i2 & 134217728) != 0 ? null : num3);
    }

    /**
     * Here the mask works the other way: a set bit keeps the existing value and a clear bit takes
     * the argument. Bits follow constructor positions: 16 overview, 32768 tagline, 4194304
     * similar, 134217728 cacheSchema. Example: mask 32768 | 4194304 | 134217728 with overview
     * "New" yields a copy whose only change is overview. Mask 0 replaces all four fields, with
     * null wherever the argument is null.
     */
    public static MovieDetails copy$default(
            MovieDetails movieDetails,
            String overview,
            String tagline,
            TmdbRecommendations similar,
            Integer cacheSchema,
            int i2) {
        // The other 24 fields are passed by reference, so the copy shares its lists and nested
        // objects with the original.
        return new MovieDetails(
                movieDetails.id,
                movieDetails.title,
                movieDetails.originalTitle,
                movieDetails.originalLanguage,
                (i2 & 16) != 0 ? movieDetails.overview : overview,
                movieDetails.posterPath,
                movieDetails.backdropPath,
                movieDetails.releaseDate,
                movieDetails.runtime,
                movieDetails.voteAverage,
                movieDetails.voteCount,
                movieDetails.genres,
                movieDetails.status,
                movieDetails.budget,
                movieDetails.revenue,
                (i2 & 32768) != 0 ? movieDetails.tagline : tagline,
                movieDetails.productionCompanies,
                movieDetails.imdbId,
                movieDetails.adult,
                movieDetails.popularity,
                movieDetails.credits,
                movieDetails.videos,
                (i2 & 4194304) != 0 ? movieDetails.similar : similar,
                movieDetails.releaseDates,
                movieDetails.images,
                movieDetails.watchProviders,
                movieDetails.belongsToCollection,
                (i2 & 134217728) != 0 ? movieDetails.cacheSchema : cacheSchema);
    }

    public final int getId() {
        return this.id;
    }

    public final String getOriginalLanguage() {
        return this.originalLanguage;
    }

    public final String getOriginalTitle() {
        return this.originalTitle;
    }

    public final String getOverview() {
        return this.overview;
    }

    public final String getPosterPath() {
        return this.posterPath;
    }

    public final String getTagline() {
        return this.tagline;
    }

    public final Boolean getAdult() {
        return this.adult;
    }

    public final TmdbCredits getCredits() {
        return this.credits;
    }

    public final String getBackdropPath() {
        return this.backdropPath;
    }

    public final TmdbWatchProviders getWatchProviders() {
        return this.watchProviders;
    }

    public final Integer getCacheSchema() {
        return this.cacheSchema;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getRuntime() {
        return this.runtime;
    }

    public final Float getVoteAverage() {
        return this.voteAverage;
    }

    public final Integer getVoteCount() {
        return this.voteCount;
    }

    /**
     * Returns the stored list reference itself, the same one equals and hashCode read.
     */
    public final List<TmdbGenre> getGenres() {
        return this.genres;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * The text starts with TmdbMovieDetailsResponse rather than the class name and lists every
     * field in declaration order, with null fields printed as null.
     */
    @Override
    public final String toString() {
        int i = this.id;
        String str = this.title;
        String str2 = this.originalTitle;
        String str3 = this.originalLanguage;
        String str4 = this.overview;
        String str5 = this.posterPath;
        String str6 = this.backdropPath;
        String str7 = this.releaseDate;
        Integer num = this.runtime;
        Float f = this.voteAverage;
        Integer num2 = this.voteCount;
        List<TmdbGenre> list = this.genres;
        String str8 = this.status;
        Long l = this.budget;
        Long l2 = this.revenue;
        String str9 = this.tagline;
        List<Object> list2 = this.productionCompanies;
        String str10 = this.imdbId;
        Boolean bool = this.adult;
        Float f2 = this.popularity;
        TmdbCredits tmdbCredits = this.credits;
        TmdbVideos tmdbVideos = this.videos;
        TmdbRecommendations tmdbRecommendations = this.similar;
        TmdbReleaseDates tmdbReleaseDates = this.releaseDates;
        TmdbImages tmdbImages = this.images;
        TmdbWatchProviders tmdbWatchProviders = this.watchProviders;
        TmdbCollection tmdbCollection = this.belongsToCollection;
        Integer num3 = this.cacheSchema;
        // The opening and the next three pairs of fields go through StringBuilderUtils helpers,
        // and from runtime on each label and value is appended inline.
        StringBuilder r = StringBuilderUtils.start("TmdbMovieDetailsResponse(id=", i, ", title=", str, ", originalTitle=");
        StringBuilderUtils.appendPair(
                r,
                str2,
                ", originalLanguage=",
                str3,
                ", overview=");
        StringBuilderUtils.appendPair(
                r,
                str4,
                ", posterPath=",
                str5,
                ", backdropPath=");
        StringBuilderUtils.appendPair(
                r,
                str6,
                ", releaseDate=",
                str7,
                ", runtime=");
        r.append(num);
        r.append(", voteAverage=");
        r.append(f);
        r.append(", voteCount=");
        r.append(num2);
        r.append(", genres=");
        r.append(list);
        r.append(", status=");
        r.append(str8);
        r.append(", budget=");
        r.append(l);
        r.append(", revenue=");
        r.append(l2);
        r.append(", tagline=");
        r.append(str9);
        r.append(", productionCompanies=");
        r.append(list2);
        r.append(", imdbId=");
        r.append(str10);
        r.append(", adult=");
        r.append(bool);
        r.append(", popularity=");
        r.append(f2);
        r.append(", credits=");
        r.append(tmdbCredits);
        r.append(", videos=");
        r.append(tmdbVideos);
        r.append(", similar=");
        r.append(tmdbRecommendations);
        r.append(", releaseDates=");
        r.append(tmdbReleaseDates);
        r.append(", images=");
        r.append(tmdbImages);
        r.append(", watchProviders=");
        r.append(tmdbWatchProviders);
        r.append(", belongsToCollection=");
        r.append(tmdbCollection);
        r.append(", cacheSchema=");
        r.append(num3);
        r.append(")");
        return r.toString();
    }

    /**
     * Folds the fields in declaration order with the multiply-by-31 scheme, where null fields add
     * 0 and int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        // id's hash is multiplied by 31 before HashUtils.combine folds in title.
        int hash = HashUtils.combine(Integer.hashCode(this.id) * 31, 31, this.title);
        String str0 = this.originalTitle;
        int hash0 = (hash + (str0 == null ? 0 : str0.hashCode())) * 31;
        String str = this.originalLanguage;
        int hash1 = (hash0 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.overview;
        int hash2 = (hash1 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.posterPath;
        int hash3 = (hash2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.backdropPath;
        int hash4 = (hash3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.releaseDate;
        int hash5 = (hash4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num = this.runtime;
        int hash6 = (hash5 + (num == null ? 0 : num.hashCode())) * 31;
        Float f = this.voteAverage;
        int hash7 = (hash6 + (f == null ? 0 : f.hashCode())) * 31;
        Integer num2 = this.voteCount;
        int hash8 = (hash7 + (num2 == null ? 0 : num2.hashCode())) * 31;
        List<TmdbGenre> list = this.genres;
        int hash9 = (hash8 + (list == null ? 0 : list.hashCode())) * 31;
        String str6 = this.status;
        int hash10 = (hash9 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Long l = this.budget;
        int hash11 = (hash10 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.revenue;
        int hash12 = (hash11 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str7 = this.tagline;
        int hash13 = (hash12 + (str7 == null ? 0 : str7.hashCode())) * 31;
        List<Object> list2 = this.productionCompanies;
        int hash14 = (hash13 + (list2 == null ? 0 : list2.hashCode())) * 31;
        String str8 = this.imdbId;
        int hash15 = (hash14 + (str8 == null ? 0 : str8.hashCode())) * 31;
        Boolean bool = this.adult;
        int hash16 = (hash15 + (bool == null ? 0 : bool.hashCode())) * 31;
        Float f2 = this.popularity;
        int hash17 = (hash16 + (f2 == null ? 0 : f2.hashCode())) * 31;
        TmdbCredits tmdbCredits = this.credits;
        int hash18 = (hash17 + (tmdbCredits == null ? 0 : tmdbCredits.hashCode())) * 31;
        TmdbVideos tmdbVideos = this.videos;
        int hash19 = (hash18 + (tmdbVideos == null ? 0 : tmdbVideos.hashCode())) * 31;
        TmdbRecommendations tmdbRecommendations = this.similar;
        int hash20 = (hash19 + (tmdbRecommendations == null ? 0 : tmdbRecommendations.hashCode())) * 31;
        TmdbReleaseDates tmdbReleaseDates = this.releaseDates;
        int hash21 = (hash20 + (tmdbReleaseDates == null ? 0 : tmdbReleaseDates.hashCode())) * 31;
        TmdbImages tmdbImages = this.images;
        int hash22 = (hash21 + (tmdbImages == null ? 0 : tmdbImages.hashCode())) * 31;
        TmdbWatchProviders tmdbWatchProviders = this.watchProviders;
        int hash23 = (hash22 + (tmdbWatchProviders == null ? 0 : tmdbWatchProviders.hashCode())) * 31;
        TmdbCollection tmdbCollection = this.belongsToCollection;
        int hash24 = (hash23 + (tmdbCollection == null ? 0 : tmdbCollection.hashCode())) * 31;
        Integer num3 = this.cacheSchema;
        // The last field is added without a further multiply, so two objects that differ only in
        // cacheSchema, 1 versus 2, have hashes exactly 1 apart.
        return hash24 + (num3 != null ? num3.hashCode() : 0);
    }

    /**
     * Must stay in step with hashCode: a field added to one must be added to the other, or equal
     * objects could hash differently.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieDetails)) {
            return false;
        }
        MovieDetails movieDetails = (MovieDetails) obj;
        // The primitive id is compared first, so objects with different ids are rejected before
        // any field-by-field check.
        if (this.id != movieDetails.id) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Lists
        // therefore match only with the same elements in the same order. The Float fields follow
        // Float.equals, where NaN equals NaN but 0.0f and -0.0f differ.
        return Intrinsics.areEqual(this.title, movieDetails.title) && Intrinsics.areEqual(this.originalTitle, movieDetails.originalTitle) && Intrinsics.areEqual(this.originalLanguage, movieDetails.originalLanguage) && Intrinsics.areEqual(this.overview, movieDetails.overview) && Intrinsics.areEqual(this.posterPath, movieDetails.posterPath) && Intrinsics.areEqual(this.backdropPath, movieDetails.backdropPath) && Intrinsics.areEqual(this.releaseDate, movieDetails.releaseDate) && Intrinsics.areEqual(this.runtime, movieDetails.runtime) && Intrinsics.areEqual(this.voteAverage, movieDetails.voteAverage) && Intrinsics.areEqual(this.voteCount, movieDetails.voteCount) && Intrinsics.areEqual(this.genres, movieDetails.genres) && Intrinsics.areEqual(this.status, movieDetails.status) && Intrinsics.areEqual(this.budget, movieDetails.budget) && Intrinsics.areEqual(this.revenue, movieDetails.revenue) && Intrinsics.areEqual(this.tagline, movieDetails.tagline) && Intrinsics.areEqual(this.productionCompanies, movieDetails.productionCompanies) && Intrinsics.areEqual(this.imdbId, movieDetails.imdbId) && Intrinsics.areEqual(this.adult, movieDetails.adult) && Intrinsics.areEqual(this.popularity, movieDetails.popularity) && Intrinsics.areEqual(this.credits, movieDetails.credits) && Intrinsics.areEqual(this.videos, movieDetails.videos) && Intrinsics.areEqual(this.similar, movieDetails.similar) && Intrinsics.areEqual(this.releaseDates, movieDetails.releaseDates) && Intrinsics.areEqual(this.images, movieDetails.images) && Intrinsics.areEqual(this.watchProviders, movieDetails.watchProviders) && Intrinsics.areEqual(this.belongsToCollection, movieDetails.belongsToCollection) && Intrinsics.areEqual(this.cacheSchema, movieDetails.cacheSchema);
    }
}
