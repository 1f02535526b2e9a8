/*
 * Holds one TV series' details from two sources: the Xtream catalogue fields, and TMDB fields that
 * may each be null when there is no match. It also holds "preferred" display values that the
 * caller works out beforehand. Instances are immutable and built through one of two constructors,
 * then read through getters. toSeriesInfo flattens the object into a SeriesInfo, taking TMDB data
 * first and falling back to Xtream data. equals, hashCode and toString each walk every field in
 * declaration order, so a new field has to be added to all three and to both constructors.
 */
package app.core;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Unified series details combining Xtream and TMDB data.
 * Wraps Xtream series info with TMDB enrichment.
 */
public final class EnrichedSeriesDetails {

    // ========== Xtream Series Data ==========
    private final int seriesId /* Xtream series ID */;
    /**
     * Xtream title. getXtreamName returns it, and toSeriesInfo passes it as the title, with no
     * TMDB override.
     */
    private final String name;
    private final String xtreamCover;
    private final String xtreamPlot;
    private final String xtreamCast;
    private final String xtreamDirector;
    private final String xtreamGenre;
    private final String xtreamRating;
    private final String xtreamReleaseDate;
    /**
     * YouTube key that toSeriesInfo uses only when no TMDB trailer was chosen or the chosen one
     * has a null key.
     */
    private final String xtreamYoutubeTrailer;

    /**
     * Used by toSeriesInfo only when tmdbBackdrop is null; otherwise this whole list is replaced
     * by the single TMDB backdrop.
     */
    private final List<String> xtreamBackdrops;

    // ========== Structure ==========

    private final List<Season> seasons;

    /**
     * Episodes grouped by season key
     */
    private final Map<String, List<Episode>> episodes;

    // ========== TMDB Match ==========

    /**
     * TMDB ID if matched
     */
    private final Integer tmdbId;

    // ========== TMDB Data (nullable if no match) ==========

    private final String tmdbName;

    /**
     * Alternative TMDB title. It is cleared to null by mask bit 1<<15 in the defaulting
     * constructor.
     */
    private final String tmdbOriginalName;

    /**
     * High-resolution TMDB poster. toSeriesInfo never reads it directly; it uses preferredPoster
     * instead.
     */
    private final String tmdbPosterHd;

    /**
     * When non-null, it becomes the only entry of the backdrop list in toSeriesInfo.
     */
    private final String tmdbBackdrop;

    /**
     * Cleared to null by mask bit 1<<18 in the defaulting constructor.
     */
    private final String tmdbLogo;

    private final String tmdbOverview;

    /**
     * Raw TMDB vote average. toSeriesInfo halves it into a one-decimal text; getTmdbRating and
     * getTmdbVoteAverage both return it unchanged.
     */
    private final Float tmdbVoteAverage;

    /**
     * Carried through equals, hashCode and toString only; no method here reads it otherwise.
     */
    private final Integer tmdbVoteCount;

    private final String tmdbStatus;

    /**
     * Stored as given. The genre text that toSeriesInfo emits comes from preferredGenres, not from
     * this list.
     */
    private final List<String> tmdbGenres;

    /**
     * Exposed by getTmdbCast. The cast text in toSeriesInfo comes from preferredCast instead.
     */
    private final List<EnrichedCastMember> tmdbCast;

    private final List<EnrichedCrewMember> tmdbCreators;

    /**
     * May be null, and the defaulting constructor forces null when bit 1<<26 of mask1 is set.
     */
    private final List<EnrichedCrewMember> tmdbDirectors;

    /**
     * Candidates for toSeriesInfo's trailer pick. A null list skips all three selection passes.
     */
    private final List<EnrichedTrailer> tmdbTrailers;

    /**
     * Returned raw by getTmdbSimilar; no method here filters or sorts it.
     */
    private final List<MediaSummary> tmdbSimilar;

    // TV-specific
    private final Integer tmdbNumberOfSeasons;

    /**
     * When non-null, getEpisodeCount returns this value as is, even zero, instead of counting
     * Xtream episodes.
     */
    private final Integer tmdbNumberOfEpisodes;

    /**
     * Carried through equals, hashCode and toString only.
     */
    private final List<String> tmdbNetworks;

    /**
     * Preferred over xtreamReleaseDate as the release date in toSeriesInfo whenever it is
     * non-null.
     */
    private final String tmdbFirstAirDate;

    /**
     * Not read by any method here except equals, hashCode and toString.
     */
    private final String tmdbLastAirDate;

    /**
     * Boxed, so it has three states: true, false, or null when TMDB gave no value.
     */
    private final Boolean tmdbInProduction;

    /**
     * Exposed only through getTmdbTagline.
     */
    private final String tmdbTagline;

    /**
     * Watch providers (streaming services)
     */
    private final List<WatchProvider> tmdbWatchProviders;

    /**
     * Season metadata from TMDB keyed by season number
     */
    private final Map<Integer, TmdbSeason> tmdbSeasons;

    // ========== Certification (TMDB) ==========

    /**
     * Content rating
     */
    private final String certification;

    /**
     * Minimum age for the certification
     */
    private final int certificationAge /*Minimum age*/;

    /**
     * Whether certification data is available
     */
    private final boolean certificationKnown;

    // ========== Computed/Preferred Values ==========

    private final String preferredPoster;

    /**
     * Stored exactly as passed. No method here derives it, and toSeriesInfo does not forward it.
     */
    private final String preferredBackdrop;

    /**
     * Passed to SeriesInfo as the plot. It is stored exactly as passed and not derived from
     * tmdbOverview or xtreamPlot here.
     */
    private final String preferredOverview;

    /**
     * Passed to SeriesInfo next to the halved TMDB rating, which toSeriesInfo computes separately.
     */
    private final String preferredRating;

    /**
     * Genre text handed to SeriesInfo. tmdbGenres and xtreamGenre are not consulted by
     * toSeriesInfo.
     */
    private final String preferredGenres;

    /**
     * Cast text handed to SeriesInfo in place of xtreamCast or tmdbCast.
     */
    private final String preferredCast;

    public EnrichedSeriesDetails(int seriesId, String name, String xtreamCover, String xtreamPlot,
            String xtreamCast, String xtreamDirector, String xtreamGenre, String xtreamRating,
            String xtreamReleaseDate, String xtreamYoutubeTrailer, List<String> xtreamBackdrops,
            List<Season> seasons, Map<String, ? extends List<Episode>> episodes, Integer tmdbId,
            String tmdbName, String tmdbOriginalName, String tmdbPosterHd, String tmdbBackdrop,
            String tmdbLogo, String tmdbOverview, Float tmdbVoteAverage, Integer tmdbVoteCount,
            String tmdbStatus, List<String> tmdbGenres, List<EnrichedCastMember> tmdbCast,
            List<EnrichedCrewMember> tmdbCreators, List<EnrichedCrewMember> tmdbDirectors,
            List<EnrichedTrailer> tmdbTrailers, List<MediaSummary> tmdbSimilar, Integer tmdbNumberOfSeasons,
            Integer tmdbNumberOfEpisodes, List<String> tmdbNetworks, String tmdbFirstAirDate,
            String tmdbLastAirDate, Boolean tmdbInProduction, String tmdbTagline,
            List<WatchProvider> tmdbWatchProviders, Map<Integer, TmdbSeason> tmdbSeasons,
            String certification, int certificationAge, boolean certificationKnown,
            String preferredPoster, String preferredBackdrop, String preferredOverview,
            String preferredRating, String preferredGenres, String preferredCast) {
        // Every argument is stored without checks or copies, so lists and maps stay shared with
        // the caller.
        this.seriesId = seriesId;
        this.name = name;
        this.xtreamCover = xtreamCover;
        this.xtreamPlot = xtreamPlot;
        this.xtreamCast = xtreamCast;
        this.xtreamDirector = xtreamDirector;
        this.xtreamGenre = xtreamGenre;
        this.xtreamRating = xtreamRating;
        this.xtreamReleaseDate = xtreamReleaseDate;
        this.xtreamYoutubeTrailer = xtreamYoutubeTrailer;
        this.xtreamBackdrops = xtreamBackdrops;
        this.seasons = seasons;
        // The wildcard map type is narrowed with an unchecked cast through the raw Map; the same
        // map object is kept, not rebuilt.
        this.episodes = (Map<String, List<Episode>>) (Map) episodes;
        this.tmdbId = tmdbId;
        this.tmdbName = tmdbName;
        this.tmdbOriginalName = tmdbOriginalName;
        this.tmdbPosterHd = tmdbPosterHd;
        this.tmdbBackdrop = tmdbBackdrop;
        this.tmdbLogo = tmdbLogo;
        this.tmdbOverview = tmdbOverview;
        this.tmdbVoteAverage = tmdbVoteAverage;
        this.tmdbVoteCount = tmdbVoteCount;
        this.tmdbStatus = tmdbStatus;
        this.tmdbGenres = tmdbGenres;
        this.tmdbCast = tmdbCast;
        this.tmdbCreators = tmdbCreators;
        this.tmdbDirectors = tmdbDirectors;
        this.tmdbTrailers = tmdbTrailers;
        this.tmdbSimilar = tmdbSimilar;
        this.tmdbNumberOfSeasons = tmdbNumberOfSeasons;
        this.tmdbNumberOfEpisodes = tmdbNumberOfEpisodes;
        this.tmdbNetworks = tmdbNetworks;
        this.tmdbFirstAirDate = tmdbFirstAirDate;
        this.tmdbLastAirDate = tmdbLastAirDate;
        this.tmdbInProduction = tmdbInProduction;
        this.tmdbTagline = tmdbTagline;
        this.tmdbWatchProviders = tmdbWatchProviders;
        this.tmdbSeasons = tmdbSeasons;
        this.certification = certification;
        this.certificationAge = certificationAge;
        this.certificationKnown = certificationKnown;
        this.preferredPoster = preferredPoster;
        this.preferredBackdrop = preferredBackdrop;
        this.preferredOverview = preferredOverview;
        this.preferredRating = preferredRating;
        this.preferredGenres = preferredGenres;
        this.preferredCast = preferredCast;
    }

    /**
     * Constructor with default values; bits in the masks mark arguments to replace by their defaults.
     */
    public EnrichedSeriesDetails(int seriesId, String name, String xtreamCover, String xtreamPlot,
            String xtreamCast, String xtreamDirector, String xtreamGenre, String xtreamRating,
            String xtreamReleaseDate, String xtreamYoutubeTrailer, List<String> xtreamBackdrops,
            List<Season> seasons, Map<String, ? extends List<Episode>> episodes, Integer tmdbId,
            String tmdbName, String tmdbOriginalName, String tmdbPosterHd, String tmdbBackdrop,
            String tmdbLogo, String tmdbOverview, Float tmdbVoteAverage, Integer tmdbVoteCount,
            String tmdbStatus, List<String> tmdbGenres, List<EnrichedCastMember> tmdbCast,
            List<EnrichedCrewMember> tmdbCreators, List<EnrichedCrewMember> tmdbDirectors,
            List<EnrichedTrailer> tmdbTrailers, List<MediaSummary> tmdbSimilar, Integer tmdbNumberOfSeasons,
            Integer tmdbNumberOfEpisodes, List<String> tmdbNetworks, String tmdbFirstAirDate,
            String tmdbLastAirDate, Boolean tmdbInProduction, String tmdbTagline,
            List<WatchProvider> tmdbWatchProviders, Map<Integer, TmdbSeason> tmdbSeasons,
            String certification, int certificationAge, boolean certificationKnown,
            String preferredPoster, String preferredBackdrop, String preferredOverview,
            String preferredRating, String preferredGenres, String preferredCast,
            int mask1, int mask2, DefaultConstructorMarker marker) {
        // Delegates to the full constructor. Each mask bit is a power of two matching an
        // argument's position counted from zero: 16384 is 1<<14, the position of tmdbName. Bits of
        // mask2 continue from position 32, so 16 (1<<4) is position 36, tmdbWatchProviders. Only
        // nine positions are checked, and any other argument passes through as given. For example,
        // mask2 = 128 | 256 turns certificationAge into 0 and certificationKnown into false.
        this(seriesId, name, xtreamCover, xtreamPlot, xtreamCast, xtreamDirector, xtreamGenre, xtreamRating,
                xtreamReleaseDate, xtreamYoutubeTrailer, xtreamBackdrops, seasons, episodes,
                tmdbId, (mask1 & 16384) != 0 ? null : tmdbName,
                (mask1 & 32768) != 0 ? null : tmdbOriginalName,
                tmdbPosterHd, tmdbBackdrop, (mask1 & 262144) != 0 ? null : tmdbLogo,
                tmdbOverview, tmdbVoteAverage, tmdbVoteCount, tmdbStatus, tmdbGenres, tmdbCast, tmdbCreators,
                (mask1 & 67108864) != 0 ? null : tmdbDirectors,
                tmdbTrailers, tmdbSimilar, tmdbNumberOfSeasons, tmdbNumberOfEpisodes, tmdbNetworks,
                tmdbFirstAirDate, tmdbLastAirDate, tmdbInProduction, tmdbTagline,
                (mask2 & 16) != 0 ? null : tmdbWatchProviders,
                tmdbSeasons,
                (mask2 & 64) != 0 ? null : certification,
                (mask2 & 128) != 0 ? 0 : certificationAge,
                (mask2 & 256) != 0 ? false : certificationKnown,
                preferredPoster, preferredBackdrop, preferredOverview, preferredRating, preferredGenres,
                preferredCast);
    }

    /**
     * Known TV episode count (TMDB or sum of Xtream buckets).
     */
    public final int getEpisodeCount() {
        // TMDB's total wins whenever it is present, so the result may differ from countEpisodes,
        // which only counts Xtream buckets.
        Integer numberOfEpisodes = this.tmdbNumberOfEpisodes;
        if (numberOfEpisodes != null) {
            return numberOfEpisodes.intValue();
        }
        // Sums the list sizes of every season bucket. For example, buckets "1" with 3 episodes and
        // "2" with 2 episodes give 5, and an empty map gives 0.
        return this.episodes.values().stream().mapToInt(episodeList -> episodeList.size()).sum();
    }

    /**
     * Xtream cast string.
     */
    public final String getXtreamCast() {
        // Raw Xtream text; toSeriesInfo uses preferredCast instead.
        return this.xtreamCast;
    }

    /**
     * Xtream director string.
     */
    public final String getXtreamDirector() {
        // This value is also what toSeriesInfo passes as the director; TMDB directors are not used
        // there.
        return this.xtreamDirector;
    }

    /**
     * Xtream plot.
     */
    public final String getXtreamPlot() {
        return this.xtreamPlot;
    }

    /**
     * Meaningful together with isCertificationKnown. The defaulting constructor can reset it to 0.
     */
    public final int getCertificationAge() {
        return this.certificationAge;
    }

    /**
     * False means certification and certificationAge carry no information, for example after mask2
     * bit 256 reset them.
     */
    public final boolean isCertificationKnown() {
        return this.certificationKnown;
    }

    /**
     * Episodes keyed by season.
     */
    public final Map getXtreamEpisodesBySeason() {
        // Returns the same map object as getEpisodes, typed as a raw Map.
        return this.episodes;
    }

    /** The episodes by season key (the data class's own getter; getXtreamEpisodesBySeason reads the same map). */
    public final Map getEpisodes() {
        // Same stored map as getXtreamEpisodesBySeason, so changes through either are visible
        // through both.
        return this.episodes;
    }

    public final boolean getHasTmdbId() {
        // A TMDB id counts only when it is present and positive. Null, 0 and negative ids all give
        // false.
        Integer id = this.tmdbId;
        return id != null && id.intValue() > 0;
    }

    public final SeriesInfo toSeriesInfo() {
        // A non-null TMDB first air date wins, even an empty one; otherwise the Xtream release
        // date is used, which may itself be null.
        String releaseDate = this.tmdbFirstAirDate == null ? this.xtreamReleaseDate : this.tmdbFirstAirDate;
        Integer id = this.tmdbId;
        // The id is turned into decimal text, so 1399 becomes "1399"; a missing id stays null.
        String tmdbIdText = id != null ? String.valueOf(id.intValue()) : null;
        Float voteAverage = this.tmdbVoteAverage;
        // Stays null when there is no TMDB vote average.
        String halvedRating = null;
        if (voteAverage != null) {
            // Vote average halved, one decimal
            halvedRating = String.format(Locale.US, "%.1f",
                    Arrays.copyOf(new Object[]{Float.valueOf(voteAverage.floatValue() / 2.0f)}, 1));
        }
        // Preferred trailer first, then one of type "Trailer", then the first one
        EnrichedTrailer trailer = null;
        // First pass: the first trailer flagged as preferred wins, and the passes after it are
        // skipped.
        if (this.tmdbTrailers != null) {
            for (EnrichedTrailer candidate : this.tmdbTrailers) {
                if (candidate.isPreferred()) {
                    trailer = candidate;
                    break;
                }
            }
        }
        // Second pass, reached only when no preferred trailer exists: the first trailer whose type
        // equals "Trailer" exactly, compared case-sensitively.
        if (trailer == null && this.tmdbTrailers != null) {
            for (EnrichedTrailer candidate : this.tmdbTrailers) {
                if (Intrinsics.areEqual(candidate.getType(), "Trailer")) {
                    trailer = candidate;
                    break;
                }
            }
        }
        // Last resort: the first trailer of any type. An empty list leaves the trailer as null.
        if (trailer == null && this.tmdbTrailers != null) {
            trailer = (EnrichedTrailer) CollectionsKt.firstOrNull(this.tmdbTrailers);
        }
        String trailerKey;
        // If the chosen trailer has a null YouTube key, the Xtream trailer is used instead; later
        // TMDB trailers are not tried.
        if (trailer == null || (trailerKey = trailer.getYoutubeKey()) == null) {
            trailerKey = this.xtreamYoutubeTrailer;
        }
        // The Xtream series id is passed as text, alongside the TMDB id text.
        String seriesIdText = String.valueOf(this.seriesId);
        String backdrop = this.tmdbBackdrop;
        // Yields either a one-item list holding the TMDB backdrop or the Xtream list exactly as
        // stored, which may be null.
        List backdrops = backdrop != null ? CollectionsKt.listOf(backdrop) : this.xtreamBackdrops;
        // SeriesInfo receives preferred values for poster, plot, cast, genres and rating, plus the
        // Xtream director. Its twelfth argument is always null from this method.
        return new SeriesInfo(this.name, this.preferredPoster, this.preferredOverview, this.preferredCast,
                this.xtreamDirector, this.preferredGenres, releaseDate, tmdbIdText, this.preferredRating,
                halvedRating, trailerKey, null, seriesIdText, backdrops);
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference short-circuits to true before any field is compared.
        if (this == other)
            return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof EnrichedSeriesDetails)) {
            return false;
        }
        EnrichedSeriesDetails that = (EnrichedSeriesDetails) other;
        // The primitive id is compared first and most cheaply; differing ids end the check at
        // once.
        if (this.seriesId != that.seriesId) {
            return false;
        }
        // Nullable fields, collections included, are compared with Intrinsics.areEqual, which
        // treats two nulls as equal and otherwise uses equals.
        if (!Intrinsics.areEqual(this.name, that.name)
                || !Intrinsics.areEqual(this.xtreamCover, that.xtreamCover)
                || !Intrinsics.areEqual(this.xtreamPlot, that.xtreamPlot)
                || !Intrinsics.areEqual(this.xtreamCast, that.xtreamCast)
                || !Intrinsics.areEqual(this.xtreamDirector, that.xtreamDirector)
                || !Intrinsics.areEqual(this.xtreamGenre, that.xtreamGenre)
                || !Intrinsics.areEqual(this.xtreamRating, that.xtreamRating)
                || !Intrinsics.areEqual(this.xtreamReleaseDate, that.xtreamReleaseDate)
                || !Intrinsics.areEqual(this.xtreamYoutubeTrailer, that.xtreamYoutubeTrailer)
                || !Intrinsics.areEqual(this.xtreamBackdrops, that.xtreamBackdrops)
                || !Intrinsics.areEqual(this.seasons, that.seasons)
                || !Intrinsics.areEqual(this.episodes, that.episodes)
                || !Intrinsics.areEqual(this.tmdbId, that.tmdbId)
                || !Intrinsics.areEqual(this.tmdbName, that.tmdbName)
                || !Intrinsics.areEqual(this.tmdbOriginalName, that.tmdbOriginalName)
                || !Intrinsics.areEqual(this.tmdbPosterHd, that.tmdbPosterHd)
                || !Intrinsics.areEqual(this.tmdbBackdrop, that.tmdbBackdrop)
                || !Intrinsics.areEqual(this.tmdbLogo, that.tmdbLogo)
                || !Intrinsics.areEqual(this.tmdbOverview, that.tmdbOverview)
                || !Intrinsics.areEqual(this.tmdbVoteAverage, that.tmdbVoteAverage)
                || !Intrinsics.areEqual(this.tmdbVoteCount, that.tmdbVoteCount)
                || !Intrinsics.areEqual(this.tmdbStatus, that.tmdbStatus)
                || !Intrinsics.areEqual(this.tmdbGenres, that.tmdbGenres)
                || !Intrinsics.areEqual(this.tmdbCast, that.tmdbCast)
                || !Intrinsics.areEqual(this.tmdbCreators, that.tmdbCreators)
                || !Intrinsics.areEqual(this.tmdbDirectors, that.tmdbDirectors)
                || !Intrinsics.areEqual(this.tmdbTrailers, that.tmdbTrailers)
                || !Intrinsics.areEqual(this.tmdbSimilar, that.tmdbSimilar)
                || !Intrinsics.areEqual(this.tmdbNumberOfSeasons, that.tmdbNumberOfSeasons)
                || !Intrinsics.areEqual(this.tmdbNumberOfEpisodes, that.tmdbNumberOfEpisodes)
                || !Intrinsics.areEqual(this.tmdbNetworks, that.tmdbNetworks)
                || !Intrinsics.areEqual(this.tmdbFirstAirDate, that.tmdbFirstAirDate)
                || !Intrinsics.areEqual(this.tmdbLastAirDate, that.tmdbLastAirDate)
                || !Intrinsics.areEqual(this.tmdbInProduction, that.tmdbInProduction)
                || !Intrinsics.areEqual(this.tmdbTagline, that.tmdbTagline)
                || !Intrinsics.areEqual(this.tmdbWatchProviders, that.tmdbWatchProviders)
                || !Intrinsics.areEqual(this.tmdbSeasons, that.tmdbSeasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.certification, that.certification)) {
            return false;
        }
        // certificationAge and certificationKnown are primitives, so they are compared with !=
        // rather than areEqual.
        if (this.certificationAge != that.certificationAge) {
            return false;
        }
        if (this.certificationKnown != that.certificationKnown)
            return false;
        // Every preferred value takes part in equality, so two objects with identical source data
        // but different preferred values are not equal.
        if (!Intrinsics.areEqual(this.preferredPoster, that.preferredPoster)
                || !Intrinsics.areEqual(this.preferredBackdrop, that.preferredBackdrop)
                || !Intrinsics.areEqual(this.preferredOverview, that.preferredOverview)
                || !Intrinsics.areEqual(this.preferredRating, that.preferredRating)
                || !Intrinsics.areEqual(this.preferredGenres, that.preferredGenres)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preferredCast, that.preferredCast)) {
            return false;
        }
        return true;
    }

    /**
     * Xtream series title.
     */
    public final String getXtreamName() {
        // Returns the field name, which holds the Xtream title.
        return this.name;
    }

    /**
     * Same value that toSeriesInfo sends as the plot.
     */
    public final String getPreferredOverview() {
        return this.preferredOverview;
    }

    /**
     * Same value that toSeriesInfo sends as the poster.
     */
    public final String getPreferredPoster() {
        return this.preferredPoster;
    }

    @Override
    public final int hashCode() {
        // The hash folds in every field that equals compares, in the same order, each time
        // multiplying the running value by 31.
        int result = HashUtils.combine(Integer.hashCode(this.seriesId) * 31, 31, this.name);
        // A null field adds 0 before the multiply, so null and absent values hash the same way.
        result = (result + (this.xtreamCover == null ? 0 : this.xtreamCover.hashCode())) * 31;
        result = (result + (this.xtreamPlot == null ? 0 : this.xtreamPlot.hashCode())) * 31;
        result = (result + (this.xtreamCast == null ? 0 : this.xtreamCast.hashCode())) * 31;
        result = (result + (this.xtreamDirector == null ? 0 : this.xtreamDirector.hashCode())) * 31;
        result = (result + (this.xtreamGenre == null ? 0 : this.xtreamGenre.hashCode())) * 31;
        result = (result + (this.xtreamRating == null ? 0 : this.xtreamRating.hashCode())) * 31;
        result = (result + (this.xtreamReleaseDate == null ? 0 : this.xtreamReleaseDate.hashCode())) * 31;
        result = (result + (this.xtreamYoutubeTrailer == null ? 0 : this.xtreamYoutubeTrailer.hashCode())) * 31;
        result = HashUtils.combine(
                (result + (this.xtreamBackdrops == null ? 0 : this.xtreamBackdrops.hashCode())) * 31, 31,
                this.seasons);
        // The episodes map is mixed in through HashUtils.combineHashes instead of the inline null
        // check used for most other fields.
        result = HashUtils.combineHashes(this.episodes, result, 31);
        result = (result + (this.tmdbId == null ? 0 : this.tmdbId.hashCode())) * 31;
        result = (result + (this.tmdbName == null ? 0 : this.tmdbName.hashCode())) * 31;
        result = (result + (this.tmdbOriginalName == null ? 0 : this.tmdbOriginalName.hashCode())) * 31;
        result = (result + (this.tmdbPosterHd == null ? 0 : this.tmdbPosterHd.hashCode())) * 31;
        result = (result + (this.tmdbBackdrop == null ? 0 : this.tmdbBackdrop.hashCode())) * 31;
        result = (result + (this.tmdbLogo == null ? 0 : this.tmdbLogo.hashCode())) * 31;
        result = (result + (this.tmdbOverview == null ? 0 : this.tmdbOverview.hashCode())) * 31;
        result = (result + (this.tmdbVoteAverage == null ? 0 : this.tmdbVoteAverage.hashCode())) * 31;
        result = (result + (this.tmdbVoteCount == null ? 0 : this.tmdbVoteCount.hashCode())) * 31;
        result = (result + (this.tmdbStatus == null ? 0 : this.tmdbStatus.hashCode())) * 31;
        result = (result + (this.tmdbGenres == null ? 0 : this.tmdbGenres.hashCode())) * 31;
        result = (result + (this.tmdbCast == null ? 0 : this.tmdbCast.hashCode())) * 31;
        result = (result + (this.tmdbCreators == null ? 0 : this.tmdbCreators.hashCode())) * 31;
        result = (result + (this.tmdbDirectors == null ? 0 : this.tmdbDirectors.hashCode())) * 31;
        result = (result + (this.tmdbTrailers == null ? 0 : this.tmdbTrailers.hashCode())) * 31;
        result = (result + (this.tmdbSimilar == null ? 0 : this.tmdbSimilar.hashCode())) * 31;
        result = (result + (this.tmdbNumberOfSeasons == null ? 0 : this.tmdbNumberOfSeasons.hashCode())) * 31;
        result = (result + (this.tmdbNumberOfEpisodes == null ? 0 : this.tmdbNumberOfEpisodes.hashCode())) * 31;
        result = (result + (this.tmdbNetworks == null ? 0 : this.tmdbNetworks.hashCode())) * 31;
        result = (result + (this.tmdbFirstAirDate == null ? 0 : this.tmdbFirstAirDate.hashCode())) * 31;
        result = (result + (this.tmdbLastAirDate == null ? 0 : this.tmdbLastAirDate.hashCode())) * 31;
        result = (result + (this.tmdbInProduction == null ? 0 : this.tmdbInProduction.hashCode())) * 31;
        result = (result + (this.tmdbTagline == null ? 0 : this.tmdbTagline.hashCode())) * 31;
        result = (result + (this.tmdbWatchProviders == null ? 0 : this.tmdbWatchProviders.hashCode())) * 31;
        result = (result + (this.tmdbSeasons == null ? 0 : this.tmdbSeasons.hashCode())) * 31;
        result = (result + (this.certification == null ? 0 : this.certification.hashCode())) * 31;
        // The two certification primitives are folded in through ChannelUtil.mixInt and
        // HashUtils.combine.
        result = HashUtils.combine(ChannelUtil.mixInt(this.certificationAge, result, 31), 31,
                this.certificationKnown);
        result = (result + (this.preferredPoster == null ? 0 : this.preferredPoster.hashCode())) * 31;
        result = (result + (this.preferredBackdrop == null ? 0 : this.preferredBackdrop.hashCode())) * 31;
        result = (result + (this.preferredOverview == null ? 0 : this.preferredOverview.hashCode())) * 31;
        result = (result + (this.preferredRating == null ? 0 : this.preferredRating.hashCode())) * 31;
        result = (result + (this.preferredGenres == null ? 0 : this.preferredGenres.hashCode())) * 31;
        // The final field is added without a trailing multiply by 31.
        return result + (this.preferredCast == null ? 0 : this.preferredCast.hashCode());
    }

    /**
     * Xtream seasons.
     */
    public final List getXtreamSeasons() {
        // Returns the same list as getSeasons, typed as a raw List.
        return this.seasons;
    }

    /** The Xtream seasons under the name the season-episode prefetch reads (getXtreamSeasons). */
    public final List<Season> getSeasons() {
        // Typed accessor to the same seasons list as getXtreamSeasons.
        return this.seasons;
    }

    /**
     * Xtream series id.
     */
    public final int getSeriesId() {
        // Xtream id; toSeriesInfo also sends it as text.
        return this.seriesId;
    }

    /**
     * Get total episode count across all seasons
     */
    public final int countEpisodes() {
        // Counts only Xtream episodes and never consults tmdbNumberOfEpisodes, unlike
        // getEpisodeCount. It returns 0 for an empty map.
        int count = 0;
        for (List<Episode> episodeList : this.episodes.values()) {
            // Each bucket contributes its size, so buckets holding 4, 0 and 6 episodes give 10.
            count += episodeList.size();
        }
        return count;
    }

    /**
     * TMDB cast.
     */
    public final List getTmdbCast() {
        // Raw list typed as List. May be null when there is no TMDB match.
        return this.tmdbCast;
    }

    /**
     * TMDB creators.
     */
    public final List getTmdbCreators() {
        // May be null when there is no TMDB match.
        return this.tmdbCreators;
    }

    /**
     * May be null, including when mask1 bit 1<<26 forced it to null.
     */
    public final List getTmdbDirectors() {
        return this.tmdbDirectors;
    }

    /**
     * Same value as getTmdbVoteAverage, not halved; only toSeriesInfo halves it.
     */
    public final Float getTmdbRating() {
        return this.tmdbVoteAverage;
    }

    /**
     * TMDB show id when matched.
     */
    public final Integer getTmdbId() {
        // May be null or non-positive. Use getHasTmdbId to test for a usable id.
        return this.tmdbId;
    }

    /**
     * TMDB name when matched.
     */
    public final String getTmdbName() {
        // Null when no TMDB data was supplied or mask1 bit 1<<14 was set.
        return this.tmdbName;
    }

    /**
     * TMDB episode count.
     */
    public final Integer getTmdbNumberOfEpisodes() {
        // Null means getEpisodeCount falls back to summing the Xtream buckets.
        return this.tmdbNumberOfEpisodes;
    }

    /**
     * TMDB original title.
     */
    public final String getTmdbOriginalName() {
        // May be null.
        return this.tmdbOriginalName;
    }

    /**
     * Raw TMDB overview; toSeriesInfo uses preferredOverview instead.
     */
    public final String getTmdbOverview() {
        return this.tmdbOverview;
    }

    /**
     * Season metadata keyed by season number, not by the String keys used in the episodes map.
     */
    public final Map getTmdbSeasons() {
        return this.tmdbSeasons;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order with its name; nulls appear as "null".
        return "EnrichedSeriesDetails(seriesId=" + this.seriesId + ", name=" + this.name
                + ", xtreamCover=" + this.xtreamCover + ", xtreamPlot=" + this.xtreamPlot
                + ", xtreamCast=" + this.xtreamCast + ", xtreamDirector=" + this.xtreamDirector
                + ", xtreamGenre=" + this.xtreamGenre + ", xtreamRating=" + this.xtreamRating
                + ", xtreamReleaseDate=" + this.xtreamReleaseDate
                + ", xtreamYoutubeTrailer=" + this.xtreamYoutubeTrailer
                + ", xtreamBackdrops=" + this.xtreamBackdrops + ", seasons=" + this.seasons
                + ", episodes=" + this.episodes
                + ", tmdbId=" + this.tmdbId + ", tmdbName=" + this.tmdbName
                + ", tmdbOriginalName=" + this.tmdbOriginalName
                + ", tmdbPosterHd=" + this.tmdbPosterHd + ", tmdbBackdrop=" + this.tmdbBackdrop
                + ", tmdbLogo=" + this.tmdbLogo + ", tmdbOverview=" + this.tmdbOverview
                + ", tmdbVoteAverage=" + this.tmdbVoteAverage
                + ", tmdbVoteCount=" + this.tmdbVoteCount + ", tmdbStatus=" + this.tmdbStatus
                + ", tmdbGenres=" + this.tmdbGenres + ", tmdbCast=" + this.tmdbCast
                + ", tmdbCreators=" + this.tmdbCreators + ", tmdbDirectors=" + this.tmdbDirectors
                + ", tmdbTrailers=" + this.tmdbTrailers
                + ", tmdbSimilar=" + this.tmdbSimilar
                + ", tmdbNumberOfSeasons=" + this.tmdbNumberOfSeasons
                + ", tmdbNumberOfEpisodes=" + this.tmdbNumberOfEpisodes
                + ", tmdbNetworks=" + this.tmdbNetworks + ", tmdbFirstAirDate=" + this.tmdbFirstAirDate
                + ", tmdbLastAirDate=" + this.tmdbLastAirDate
                + ", tmdbInProduction=" + this.tmdbInProduction
                + ", tmdbTagline=" + this.tmdbTagline
                + ", tmdbWatchProviders=" + this.tmdbWatchProviders
                + ", tmdbSeasons=" + this.tmdbSeasons + ", certification=" + this.certification
                + ", certificationAge=" + this.certificationAge
                + ", certificationKnown=" + this.certificationKnown
                + ", preferredPoster=" + this.preferredPoster
                + ", preferredBackdrop=" + this.preferredBackdrop
                + ", preferredOverview=" + this.preferredOverview
                + ", preferredRating=" + this.preferredRating
                + ", preferredGenres=" + this.preferredGenres
                + ", preferredCast=" + this.preferredCast + ")";
    }

    /**
     * Similar titles from TMDB.
     */
    public final List getTmdbSimilar() {
        // May be null when TMDB supplied no similar titles.
        return this.tmdbSimilar;
    }

    /**
     * TMDB TV status.
     */
    public final String getTmdbStatus() {
        // Raw TMDB status text.
        return this.tmdbStatus;
    }

    /**
     * TMDB tagline.
     */
    public final String getTmdbTagline() {
        // Raw tagline text, which may be null.
        return this.tmdbTagline;
    }

    /**
     * The same list toSeriesInfo picks its trailer from.
     */
    public final List getTmdbTrailers() {
        return this.tmdbTrailers;
    }

    /**
     * TMDB vote average.
     */
    public final Float getTmdbVoteAverage() {
        // Same value as getTmdbRating.
        return this.tmdbVoteAverage;
    }

    /**
     * TMDB watch providers.
     */
    public final List getTmdbWatchProviders() {
        // May be null, including when mask2 bit 1<<4 was set.
        return this.tmdbWatchProviders;
    }

    /** Whether the series is known to TMDB (its seasons' episodes can be fetched there). */
    public final boolean hasTmdbId() {
        // Same rule as getHasTmdbId: the id must be present and greater than zero.
        return getHasTmdbId();
    }
}
