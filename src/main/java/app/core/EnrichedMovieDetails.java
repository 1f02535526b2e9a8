/*
 * Holds one movie's details as immutable fields that mix provider values (the xtream fields), TMDB
 * values, stream media info and already-chosen "preferred" display strings, and derives display
 * text from them. getVideoQuality, getVideoCodec, getAudioChannels and getAudioCodec read only
 * videoInfo, audioInfo and bitrate, while toDisplayModel folds the stored fields into a MovieInfo,
 * picking a trailer and formatting the runtime on the way. equals, hashCode and toString cover
 * every field in the same order. A second constructor takes two bitmasks that reset chosen
 * arguments to null, 0 or false before handing everything to the main constructor.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Fully enriched movie details combining Xtream API data with TMDB enrichment.
 * This is the "enriched" version of MovieInfo.
 */
public final class EnrichedMovieDetails {

    // Base identification
    private final int streamId;
    private final String name;
    /**
     * Passed unchanged to both MovieInfo and DownloadItem, and dereferenced without a null check
     * in hashCode.
     */
    private final String containerExtension;

    // Xtream original data
    private final String xtreamCover;
    private final String xtreamPlot;
    private final String xtreamCast;
    private final String xtreamDirector;
    private final String xtreamGenre;
    private final String xtreamRating;
    private final String xtreamReleaseDate;
    /**
     * Used verbatim as the duration in toDisplayModel only when tmdbRuntime is null.
     */
    private final String xtreamDuration;
    /**
     * Fallback trailer for toDisplayModel, used when no TMDB trailer is chosen or the chosen one
     * has a null YouTube key.
     */
    private final String xtreamYoutubeTrailer;

    // Media info
    private final VideoStreamInfo videoInfo;
    private final AudioStreamInfo audioInfo;
    /**
     * Compared against the codec-dependent thresholds in getVideoQuality; null or a value of zero
     * or below means the resolution-based quality is returned without any downgrade.
     */
    private final Integer bitrate;

    // TMDB enriched data
    private final Integer tmdbId;
    private final String tmdbTitle;
    private final String tmdbOriginalTitle;
    private final String tmdbPosterHd;
    private final String tmdbBackdrop;
    private final String tmdbLogo;
    private final String tmdbOverview;
    private final Float tmdbVoteAverage;
    private final Integer tmdbVoteCount;
    /**
     * toDisplayModel turns this into "Xh Ymin" text for 60 and above, or "Nmin" below 60.
     */
    private final Integer tmdbRuntime; // minutes
    private final String tmdbStatus;
    private final Long tmdbBudget;
    private final Long tmdbRevenue;
    private final String tmdbTagline;
    private final List<String> tmdbGenres;

    // Enhanced TMDB data
    private final List<EnrichedCastMember> tmdbCast;
    private final List<EnrichedCrewMember> tmdbDirectors;
    /**
     * Order matters: toDisplayModel takes the first preferred entry, then the first of type
     * "Trailer", then the first element.
     */
    private final List<EnrichedTrailer> tmdbTrailers;
    private final List<MediaSummary> tmdbSimilar;
    private final String tmdbImdbId;
    private final List<WatchProvider> tmdbWatchProviders;
    private final Integer tmdbCollectionId;
    private final String tmdbCollectionName;

    // Certification (age rating)
    private final String certification;
    private final int certificationAge; // Minimum age for viewing
    private final boolean certificationKnown; // Whether certification is a known value

    // Preferred display values
    private final String preferredPoster;
    private final String preferredBackdrop;
    private final String preferredOverview;
    private final String preferredRating;
    private final String preferredGenres;
    private final String preferredCast;
    private final String preferredDirector;

    /**
     * Assigns every argument as given, with no validation, and stores the lists by reference. name
     * and containerExtension must not be null, because hashCode calls hashCode on them directly.
     */
    public EnrichedMovieDetails(
            int streamId,
            @NonNull String name,
            @NonNull String containerExtension,
            String xtreamCover,
            String xtreamPlot,
            String xtreamCast,
            String xtreamDirector,
            String xtreamGenre,
            String xtreamRating,
            String xtreamReleaseDate,
            String xtreamDuration,
            String xtreamYoutubeTrailer,
            VideoStreamInfo videoInfo,
            AudioStreamInfo audioInfo,
            Integer bitrate,
            Integer tmdbId,
            String tmdbTitle,
            String tmdbOriginalTitle,
            String tmdbPosterHd,
            String tmdbBackdrop,
            String tmdbLogo,
            String tmdbOverview,
            Float tmdbVoteAverage,
            Integer tmdbVoteCount,
            Integer tmdbRuntime,
            String tmdbStatus,
            Long tmdbBudget,
            Long tmdbRevenue,
            String tmdbTagline,
            List<String> tmdbGenres,
            List<EnrichedCastMember> tmdbCast,
            List<EnrichedCrewMember> tmdbDirectors,
            List<EnrichedTrailer> tmdbTrailers,
            List<MediaSummary> tmdbSimilar,
            String tmdbImdbId,
            List<WatchProvider> tmdbWatchProviders,
            Integer tmdbCollectionId,
            String tmdbCollectionName,
            String certification,
            int certificationAge,
            boolean certificationKnown,
            String preferredPoster,
            String preferredBackdrop,
            String preferredOverview,
            String preferredRating,
            String preferredGenres,
            String preferredCast,
            String preferredDirector
    ) {
        this.streamId = streamId;
        this.name = name;
        this.containerExtension = containerExtension;
        this.xtreamCover = xtreamCover;
        this.xtreamPlot = xtreamPlot;
        this.xtreamCast = xtreamCast;
        this.xtreamDirector = xtreamDirector;
        this.xtreamGenre = xtreamGenre;
        this.xtreamRating = xtreamRating;
        this.xtreamReleaseDate = xtreamReleaseDate;
        this.xtreamDuration = xtreamDuration;
        this.xtreamYoutubeTrailer = xtreamYoutubeTrailer;
        this.videoInfo = videoInfo;
        this.audioInfo = audioInfo;
        this.bitrate = bitrate;
        this.tmdbId = tmdbId;
        this.tmdbTitle = tmdbTitle;
        this.tmdbOriginalTitle = tmdbOriginalTitle;
        this.tmdbPosterHd = tmdbPosterHd;
        this.tmdbBackdrop = tmdbBackdrop;
        this.tmdbLogo = tmdbLogo;
        this.tmdbOverview = tmdbOverview;
        this.tmdbVoteAverage = tmdbVoteAverage;
        this.tmdbVoteCount = tmdbVoteCount;
        this.tmdbRuntime = tmdbRuntime;
        this.tmdbStatus = tmdbStatus;
        this.tmdbBudget = tmdbBudget;
        this.tmdbRevenue = tmdbRevenue;
        this.tmdbTagline = tmdbTagline;
        this.tmdbGenres = tmdbGenres;
        this.tmdbCast = tmdbCast;
        this.tmdbDirectors = tmdbDirectors;
        this.tmdbTrailers = tmdbTrailers;
        this.tmdbSimilar = tmdbSimilar;
        this.tmdbImdbId = tmdbImdbId;
        this.tmdbWatchProviders = tmdbWatchProviders;
        this.tmdbCollectionId = tmdbCollectionId;
        this.tmdbCollectionName = tmdbCollectionName;
        this.certification = certification;
        this.certificationAge = certificationAge;
        this.certificationKnown = certificationKnown;
        this.preferredPoster = preferredPoster;
        this.preferredBackdrop = preferredBackdrop;
        this.preferredOverview = preferredOverview;
        this.preferredRating = preferredRating;
        this.preferredGenres = preferredGenres;
        this.preferredCast = preferredCast;
        this.preferredDirector = preferredDirector;
    }

    // ===== Computed Properties =====

    /**
     * Get video quality from the resolution, downgraded when the bitrate is too low for it.
     */
    public Quality getVideoQuality() {
        // The width check has to come before the unboxing into an int just below, which would
        // throw on a null Integer.
        if (videoInfo == null || videoInfo.getWidth() == null) {
            return Quality.UNKNOWN;
        }

        int width = videoInfo.getWidth();
        // A null bitrate becomes 0, which makes the method return the resolution-only quality
        // before any downgrade logic runs.
        int effectiveBitrate = bitrate != null ? bitrate : 0;

        // Determine base quality by resolution
        Quality baseQuality;
        // Each cut-off sits a little below a common width, so a width of 3832 still counts as
        // UHD_4K and 1904 as FHD. A width of 0 or below gives UNKNOWN.
        if (width >= 3800) baseQuality = Quality.UHD_4K;
        else if (width >= 1900) baseQuality = Quality.FHD;
        else if (width >= 1260) baseQuality = Quality.HD;
        else if (width > 0) baseQuality = Quality.SD;
        else baseQuality = Quality.UNKNOWN;

        // If no bitrate data, return base quality
        if (effectiveBitrate <= 0) return baseQuality;

        // Check if codec is modern
        String codecName = videoInfo.getCodecName() != null
                ? videoInfo.getCodecName().toLowerCase(Locale.ROOT)
                : "";
        // The match is exact after lowercasing, so "HEVC" counts as modern but a name like "h.265"
        // does not. A null codec name became "" and is treated as not modern, which selects the
        // higher thresholds.
        boolean isModernCodec = CollectionsKt.listOf(new String[]{"hevc", "h265", "vp9", "av1"}).contains(codecName);

        // Downgrade based on bitrate insufficiency
        int uhdThreshold = isModernCodec ? 8000 : 15000;
        // Modern codecs get lower bitrate thresholds for each tier (8000/1500/1000 against
        // 15000/3000/1500), because the same bitrate is accepted as enough for a higher tier.
        int fhdThreshold = isModernCodec ? 1500 : 3000;
        int hdThreshold = isModernCodec ? 1000 : 1500;

        // Quality can only be lowered, never raised. Example: width 3840, bitrate 5000, codec h264
        // gives base UHD_4K; 5000 is below 15000 but at least 3000, so the result is FHD. With
        // hevc and a bitrate of 9000 it stays UHD_4K. SD and UNKNOWN fall to the default branch
        // unchanged.
        return switch (baseQuality) {
            case UHD_4K -> {
                if (effectiveBitrate >= uhdThreshold) yield Quality.UHD_4K;
                if (effectiveBitrate >= fhdThreshold) yield Quality.FHD;
                if (effectiveBitrate >= hdThreshold) yield Quality.HD;
                yield Quality.SD;
            }
            case FHD -> {
                if (effectiveBitrate >= fhdThreshold) yield Quality.FHD;
                if (effectiveBitrate >= hdThreshold) yield Quality.HD;
                yield Quality.SD;
            }
            case HD -> {
                if (effectiveBitrate >= hdThreshold) yield Quality.HD;
                yield Quality.SD;
            }
            default -> baseQuality;
        };
    }

    public Float getTmdbVoteAverage() { return tmdbVoteAverage; }
    public List<WatchProvider> getTmdbWatchProviders() { return tmdbWatchProviders; }

    /**
     * Get normalized video codec name for display.
     */
    public String getVideoCodec() {
        // Returns null when either the video info or its codec name is missing, so callers must
        // handle null as "no codec to show".
        if (videoInfo == null) return null;
        String codec = videoInfo.getCodecName() != null
            ? videoInfo.getCodecName().toLowerCase(Locale.ROOT) : null;
        if (codec == null) return null;
        // Aliases collapse to one label, so "avc" and "H264" both give "H.264". Any other codec is
        // shown upper-cased as reported, for example "mpeg2video" becomes "MPEG2VIDEO".
        return switch (codec) {
            case "h264", "avc" -> "H.264";
            case "hevc", "h265" -> "HEVC";
            case "av1" -> "AV1";
            case "vp9" -> "VP9";
            default -> videoInfo.getCodecName() != null
                ? videoInfo.getCodecName().toUpperCase(Locale.ROOT) : null;
        };
    }

    /**
     * Get formatted audio channels for display.
     */
    public String getAudioChannels() {
        if (audioInfo == null || audioInfo.getChannels() == null) return null;
        // The switch unboxes the Integer, which is why null is filtered out on the line above.
        // Channel counts without a named layout fall through to the count plus "ch", so 3 gives
        // "3ch" and 0 gives "0ch".
        return switch (audioInfo.getChannels()) {
            case 1 -> "Mono";
            case 2 -> "Stereo";
            case 6 -> "5.1";
            case 8 -> "7.1";
            default -> audioInfo.getChannels() + "ch";
        };
    }

    /**
     * Get normalized audio codec name for display.
     */
    public String getAudioCodec() {
        if (audioInfo == null) return null;
        String codec = audioInfo.getCodecName() != null
            ? audioInfo.getCodecName().toLowerCase(Locale.ROOT) : null;
        if (codec == null) return null;
        // Matching is case-insensitive through the lowercased copy, so "EAC3" maps to "Dolby
        // Digital+". An unlisted codec such as "pcm_s16le" is returned upper-cased as "PCM_S16LE".
        return switch (codec) {
            case "aac" -> "AAC";
            case "ac3" -> "Dolby Digital";
            case "eac3" -> "Dolby Digital+";
            case "dts" -> "DTS";
            case "truehd" -> "Dolby TrueHD";
            case "mp3" -> "MP3";
            case "opus" -> "Opus";
            case "flac" -> "FLAC";
            default -> audioInfo.getCodecName() != null
                ? audioInfo.getCodecName().toUpperCase(Locale.ROOT) : null;
        };
    }

    public int getCertificationAge() { return certificationAge; }
    public boolean isCertificationKnown() { return certificationKnown; }

    public String getContainerExtension() { return containerExtension; }

    /**
     * True when either stream info is present, so a true result does not mean both are there.
     */
    public boolean hasMediaInfo() {
        return videoInfo != null || audioInfo != null;
    }

    public boolean hasTmdbId() {
        // Zero and negative ids count as absent, in the same way as null.
        return tmdbId != null && tmdbId > 0;
    }

    /**
     * Convert to MovieInfo.
     */
    public MovieInfo toDisplayModel() {
        // Trailer choice: the first trailer flagged preferred, else the first whose type is
        // exactly "Trailer", else the first element of the list. An empty list yields null from
        // firstOrNull. The value carried forward is the trailer's YouTube key.
        String trailerUrl = null;
        if (tmdbTrailers != null) {
            EnrichedTrailer trailer = tmdbTrailers.stream()
                    .filter(EnrichedTrailer::isPreferred)
                    .findFirst()
                    .orElseGet(() -> tmdbTrailers.stream()
                            .filter(t -> "Trailer".equals(t.getType()))
                            .findFirst()
                            .orElse(CollectionsKt.firstOrNull(tmdbTrailers)));
            if (trailer != null) {
                trailerUrl = trailer.getYoutubeKey();
            }
        }
        // Covers a null or empty TMDB trailer list and a chosen trailer whose key is null, falling
        // back to the provider's own trailer value, which may itself be null.
        if (trailerUrl == null) trailerUrl = xtreamYoutubeTrailer;

        // MovieInfo takes its arguments by position, so this order must track its constructor.
        // preferredOverview fills two positions. Runtime formatting: 135 gives "2h 15min", 60
        // gives "1h 0min", 45 gives "45min", and null passes xtreamDuration through unchanged.
        return new MovieInfo(
                tmdbId != null ? String.valueOf(tmdbId) : null,
                name,
                preferredPoster,
                xtreamReleaseDate,
                trailerUrl,
                preferredDirector,
                preferredCast,
                xtreamCast,
                preferredOverview,
                preferredOverview,
                preferredGenres,
                tmdbRuntime != null
                        ? (tmdbRuntime >= 60
                           ? (tmdbRuntime / 60) + "h " + (tmdbRuntime % 60) + "min"
                           : tmdbRuntime + "min")
                        : xtreamDuration,
                preferredRating,
                tmdbStatus,
                streamId,
                containerExtension,
                videoInfo,
                audioInfo,
                bitrate
        );
    }

    /**
     * Convert to download item.
     */
    public DownloadItem toDownloadItem() {
        // Only name, streamId and containerExtension come from this object; the second-to-last and
        // third-to-last arguments are fixed at null and 0L whatever the movie.
        return new DownloadItem(
                name,
                streamId,
                0L,
                null,
                containerExtension
        );
    }

    // ===== Getters =====

    public int getStreamId() { return streamId; }
    /**
     * These getters return the stored references directly, so a list obtained here is the same
     * instance this object holds and compares in equals.
     */
    public String getName() { return name; }
    public String getTmdbTitle() { return tmdbTitle; }
    public String getTmdbOriginalTitle() { return tmdbOriginalTitle; }
    public String getTmdbBackdrop() { return tmdbBackdrop; }
    public String getTmdbOverview() { return tmdbOverview; }
    public String getTmdbTagline() { return tmdbTagline; }
    public List<EnrichedCastMember> getTmdbCast() { return tmdbCast; }
    public List<EnrichedCrewMember> getTmdbDirectors() { return tmdbDirectors; }
    public List<EnrichedTrailer> getTmdbTrailers() { return tmdbTrailers; }
    public List<MediaSummary> getTmdbSimilar() { return tmdbSimilar; }
    public Integer getTmdbId() { return tmdbId; }
    public Integer getTmdbCollectionId() { return tmdbCollectionId; }
    public String getTmdbCollectionName() { return tmdbCollectionName; }
    public String getXtreamCast() { return xtreamCast; }
    public String getXtreamDirector() { return xtreamDirector; }
    public String getXtreamPlot() { return xtreamPlot; }
    public String getPreferredPoster() { return preferredPoster; }
    public String getPreferredBackdrop() { return preferredBackdrop; }
    public String getPreferredOverview() { return preferredOverview; }

    // ===== Equality =====

    @Override
    public boolean equals(Object o) {
        // Compares all fields, including the primitive certificationAge and certificationKnown
        // with ==. Lists compare element by element in order, and the Float vote average compares
        // through Float.equals, so NaN equals NaN while 0.0f and -0.0f differ.
        if (this == o) return true;
        if (!(o instanceof EnrichedMovieDetails)) return false;
        EnrichedMovieDetails other = (EnrichedMovieDetails) o;
        return streamId == other.streamId
                && Objects.equals(name, other.name)
                && Objects.equals(containerExtension, other.containerExtension)
                && Objects.equals(xtreamCover, other.xtreamCover)
                && Objects.equals(xtreamPlot, other.xtreamPlot)
                && Objects.equals(xtreamCast, other.xtreamCast)
                && Objects.equals(xtreamDirector, other.xtreamDirector)
                && Objects.equals(xtreamGenre, other.xtreamGenre)
                && Objects.equals(xtreamRating, other.xtreamRating)
                && Objects.equals(xtreamReleaseDate, other.xtreamReleaseDate)
                && Objects.equals(xtreamDuration, other.xtreamDuration)
                && Objects.equals(xtreamYoutubeTrailer, other.xtreamYoutubeTrailer)
                && Objects.equals(videoInfo, other.videoInfo)
                && Objects.equals(audioInfo, other.audioInfo)
                && Objects.equals(bitrate, other.bitrate)
                && Objects.equals(tmdbId, other.tmdbId)
                && Objects.equals(tmdbTitle, other.tmdbTitle)
                && Objects.equals(tmdbOriginalTitle, other.tmdbOriginalTitle)
                && Objects.equals(tmdbPosterHd, other.tmdbPosterHd)
                && Objects.equals(tmdbBackdrop, other.tmdbBackdrop)
                && Objects.equals(tmdbLogo, other.tmdbLogo)
                && Objects.equals(tmdbOverview, other.tmdbOverview)
                && Objects.equals(tmdbVoteAverage, other.tmdbVoteAverage)
                && Objects.equals(tmdbVoteCount, other.tmdbVoteCount)
                && Objects.equals(tmdbRuntime, other.tmdbRuntime)
                && Objects.equals(tmdbStatus, other.tmdbStatus)
                && Objects.equals(tmdbBudget, other.tmdbBudget)
                && Objects.equals(tmdbRevenue, other.tmdbRevenue)
                && Objects.equals(tmdbTagline, other.tmdbTagline)
                && Objects.equals(tmdbGenres, other.tmdbGenres)
                && Objects.equals(tmdbCast, other.tmdbCast)
                && Objects.equals(tmdbDirectors, other.tmdbDirectors)
                && Objects.equals(tmdbTrailers, other.tmdbTrailers)
                && Objects.equals(tmdbSimilar, other.tmdbSimilar)
                && Objects.equals(tmdbImdbId, other.tmdbImdbId)
                && Objects.equals(tmdbWatchProviders, other.tmdbWatchProviders)
                && Objects.equals(tmdbCollectionId, other.tmdbCollectionId)
                && Objects.equals(tmdbCollectionName, other.tmdbCollectionName)
                && Objects.equals(certification, other.certification)
                && certificationAge == other.certificationAge
                && certificationKnown == other.certificationKnown
                && Objects.equals(preferredPoster, other.preferredPoster)
                && Objects.equals(preferredBackdrop, other.preferredBackdrop)
                && Objects.equals(preferredOverview, other.preferredOverview)
                && Objects.equals(preferredRating, other.preferredRating)
                && Objects.equals(preferredGenres, other.preferredGenres)
                && Objects.equals(preferredCast, other.preferredCast)
                && Objects.equals(preferredDirector, other.preferredDirector);
    }

    /**
     * Prints every field, including whole lists through their own toString, so the result can be
     * very long for a movie with a large cast or many similar titles.
     */
    @NonNull
    @Override
    public String toString() {
        return "EnrichedMovieDetails(streamId=" + streamId + ", name=" + name + ", containerExtension=" + containerExtension + ", xtreamCover=" + xtreamCover + ", xtreamPlot=" + xtreamPlot + ", xtreamCast=" + xtreamCast + ", xtreamDirector=" + xtreamDirector + ", xtreamGenre=" + xtreamGenre + ", xtreamRating=" + xtreamRating + ", xtreamReleaseDate=" + xtreamReleaseDate + ", xtreamDuration=" + xtreamDuration + ", xtreamYoutubeTrailer=" + xtreamYoutubeTrailer + ", videoInfo=" + videoInfo + ", audioInfo=" + audioInfo + ", bitrate=" + bitrate + ", tmdbId=" + tmdbId + ", tmdbTitle=" + tmdbTitle + ", tmdbOriginalTitle=" + tmdbOriginalTitle + ", tmdbPosterHd=" + tmdbPosterHd + ", tmdbBackdrop=" + tmdbBackdrop + ", tmdbLogo=" + tmdbLogo + ", tmdbOverview=" + tmdbOverview + ", tmdbVoteAverage=" + tmdbVoteAverage + ", tmdbVoteCount=" + tmdbVoteCount + ", tmdbRuntime=" + tmdbRuntime + ", tmdbStatus=" + tmdbStatus + ", tmdbBudget=" + tmdbBudget + ", tmdbRevenue=" + tmdbRevenue + ", tmdbTagline=" + tmdbTagline + ", tmdbGenres=" + tmdbGenres + ", tmdbCast=" + tmdbCast + ", tmdbDirectors=" + tmdbDirectors + ", tmdbTrailers=" + tmdbTrailers + ", tmdbSimilar=" + tmdbSimilar + ", tmdbImdbId=" + tmdbImdbId + ", tmdbWatchProviders=" + tmdbWatchProviders + ", tmdbCollectionId=" + tmdbCollectionId + ", tmdbCollectionName=" + tmdbCollectionName + ", certification=" + certification + ", certificationAge=" + certificationAge + ", certificationKnown=" + certificationKnown + ", preferredPoster=" + preferredPoster + ", preferredBackdrop=" + preferredBackdrop + ", preferredOverview=" + preferredOverview + ", preferredRating=" + preferredRating + ", preferredGenres=" + preferredGenres + ", preferredCast=" + preferredCast + ", preferredDirector=" + preferredDirector + ")";
    }

    /**
     * Bit n of mask stands for the n-th parameter counting from streamId as 0, and bit n of mask1
     * stands for parameter 32 + n. Only the seven checked bits have any effect: tmdbTitle
     * (0x10000), tmdbOriginalTitle (0x20000), tmdbLogo (0x100000), tmdbWatchProviders (0x8),
     * tmdbCollectionId (0x10), tmdbCollectionName (0x20) and certification (0x40) become null,
     * while certificationAge (0x80) becomes 0 and certificationKnown (0x100) becomes false. The
     * marker argument is never read.
     */
    public EnrichedMovieDetails(int streamId, String name, String containerExtension, String xtreamCover, String xtreamPlot, String xtreamCast, String xtreamDirector, String xtreamGenre, String xtreamRating, String xtreamReleaseDate, String xtreamDuration, String xtreamYoutubeTrailer, VideoStreamInfo videoInfo, AudioStreamInfo audioInfo, Integer bitrate, Integer tmdbId, String tmdbTitle, String tmdbOriginalTitle, String tmdbPosterHd, String tmdbBackdrop, String tmdbLogo, String tmdbOverview, Float tmdbVoteAverage, Integer tmdbVoteCount, Integer tmdbRuntime, String tmdbStatus, Long tmdbBudget, Long tmdbRevenue, String tmdbTagline, List tmdbGenres, List tmdbCast, List tmdbDirectors, List tmdbTrailers, List tmdbSimilar, String tmdbImdbId, List tmdbWatchProviders, Integer tmdbCollectionId, String tmdbCollectionName, String certification, int certificationAge, boolean certificationKnown, String preferredPoster, String preferredBackdrop, String preferredOverview, String preferredRating, String preferredGenres, String preferredCast, String preferredDirector, int mask, int mask1, DefaultConstructorMarker constructor) {
        // Example: mask = 0 and mask1 = 0x180 keep every argument except certificationAge, which
        // becomes 0, and certificationKnown, which becomes false. The raw List arguments are
        // passed on unchecked to the generic constructor.
        this(
            streamId,
            name,
            containerExtension,
            xtreamCover,
            xtreamPlot,
            xtreamCast,
            xtreamDirector,
            xtreamGenre,
            xtreamRating,
            xtreamReleaseDate,
            xtreamDuration,
            xtreamYoutubeTrailer,
            videoInfo,
            audioInfo,
            bitrate,
            tmdbId,
            (mask & 0x10000) != 0 ? null : tmdbTitle,
            (mask & 0x20000) != 0 ? null : tmdbOriginalTitle,
            tmdbPosterHd,
            tmdbBackdrop,
            (mask & 0x100000) != 0 ? null : tmdbLogo,
            tmdbOverview,
            tmdbVoteAverage,
            tmdbVoteCount,
            tmdbRuntime,
            tmdbStatus,
            tmdbBudget,
            tmdbRevenue,
            tmdbTagline,
            tmdbGenres,
            tmdbCast,
            tmdbDirectors,
            tmdbTrailers,
            tmdbSimilar,
            tmdbImdbId,
            (mask1 & 0x8) != 0 ? null : tmdbWatchProviders,
            (mask1 & 0x10) != 0 ? null : tmdbCollectionId,
            (mask1 & 0x20) != 0 ? null : tmdbCollectionName,
            (mask1 & 0x40) != 0 ? null : certification,
            (mask1 & 0x80) != 0 ? 0 : certificationAge,
            (mask1 & 0x100) != 0 ? false : certificationKnown,
            preferredPoster,
            preferredBackdrop,
            preferredOverview,
            preferredRating,
            preferredGenres,
            preferredCast,
            preferredDirector
        );
    }

    /**
     * Combines the fields in the same order as equals, using the usual multiply-by-31 chaining, so
     * objects that are equal always hash alike. Overflow simply wraps around.
     */
    @Override
    public int hashCode() {
        int result;
        result = Integer.hashCode(streamId);
        // name and containerExtension are hashed without a null check, so an instance built with
        // either one null throws here, for example when used as a map key.
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.containerExtension.hashCode();
        result = 31 * result + (this.xtreamCover == null ? 0 : this.xtreamCover.hashCode());
        result = 31 * result + (this.xtreamPlot == null ? 0 : this.xtreamPlot.hashCode());
        result = 31 * result + (this.xtreamCast == null ? 0 : this.xtreamCast.hashCode());
        result = 31 * result + (this.xtreamDirector == null ? 0 : this.xtreamDirector.hashCode());
        result = 31 * result + (this.xtreamGenre == null ? 0 : this.xtreamGenre.hashCode());
        result = 31 * result + (this.xtreamRating == null ? 0 : this.xtreamRating.hashCode());
        result = 31 * result + (this.xtreamReleaseDate == null ? 0 : this.xtreamReleaseDate.hashCode());
        result = 31 * result + (this.xtreamDuration == null ? 0 : this.xtreamDuration.hashCode());
        result = 31 * result + (this.xtreamYoutubeTrailer == null ? 0 : this.xtreamYoutubeTrailer.hashCode());
        result = 31 * result + (this.videoInfo == null ? 0 : this.videoInfo.hashCode());
        result = 31 * result + (this.audioInfo == null ? 0 : this.audioInfo.hashCode());
        result = 31 * result + (this.bitrate == null ? 0 : this.bitrate.hashCode());
        result = 31 * result + (this.tmdbId == null ? 0 : this.tmdbId.hashCode());
        result = 31 * result + (this.tmdbTitle == null ? 0 : this.tmdbTitle.hashCode());
        result = 31 * result + (this.tmdbOriginalTitle == null ? 0 : this.tmdbOriginalTitle.hashCode());
        result = 31 * result + (this.tmdbPosterHd == null ? 0 : this.tmdbPosterHd.hashCode());
        result = 31 * result + (this.tmdbBackdrop == null ? 0 : this.tmdbBackdrop.hashCode());
        result = 31 * result + (this.tmdbLogo == null ? 0 : this.tmdbLogo.hashCode());
        result = 31 * result + (this.tmdbOverview == null ? 0 : this.tmdbOverview.hashCode());
        result = 31 * result + (this.tmdbVoteAverage == null ? 0 : this.tmdbVoteAverage.hashCode());
        result = 31 * result + (this.tmdbVoteCount == null ? 0 : this.tmdbVoteCount.hashCode());
        result = 31 * result + (this.tmdbRuntime == null ? 0 : this.tmdbRuntime.hashCode());
        result = 31 * result + (this.tmdbStatus == null ? 0 : this.tmdbStatus.hashCode());
        result = 31 * result + (this.tmdbBudget == null ? 0 : this.tmdbBudget.hashCode());
        result = 31 * result + (this.tmdbRevenue == null ? 0 : this.tmdbRevenue.hashCode());
        result = 31 * result + (this.tmdbTagline == null ? 0 : this.tmdbTagline.hashCode());
        result = 31 * result + (this.tmdbGenres == null ? 0 : this.tmdbGenres.hashCode());
        result = 31 * result + (this.tmdbCast == null ? 0 : this.tmdbCast.hashCode());
        result = 31 * result + (this.tmdbDirectors == null ? 0 : this.tmdbDirectors.hashCode());
        result = 31 * result + (this.tmdbTrailers == null ? 0 : this.tmdbTrailers.hashCode());
        result = 31 * result + (this.tmdbSimilar == null ? 0 : this.tmdbSimilar.hashCode());
        result = 31 * result + (this.tmdbImdbId == null ? 0 : this.tmdbImdbId.hashCode());
        result = 31 * result + (this.tmdbWatchProviders == null ? 0 : this.tmdbWatchProviders.hashCode());
        result = 31 * result + (this.tmdbCollectionId == null ? 0 : this.tmdbCollectionId.hashCode());
        result = 31 * result + (this.tmdbCollectionName == null ? 0 : this.tmdbCollectionName.hashCode());
        result = 31 * result + (this.certification == null ? 0 : this.certification.hashCode());
        // Primitive fields go through the boxed types' static hashCode helpers; Boolean.hashCode
        // gives 1231 for true and 1237 for false.
        result = 31 * result + Integer.hashCode(this.certificationAge);
        result = 31 * result + Boolean.hashCode(this.certificationKnown);
        result = 31 * result + (this.preferredPoster == null ? 0 : this.preferredPoster.hashCode());
        result = 31 * result + (this.preferredBackdrop == null ? 0 : this.preferredBackdrop.hashCode());
        result = 31 * result + (this.preferredOverview == null ? 0 : this.preferredOverview.hashCode());
        result = 31 * result + (this.preferredRating == null ? 0 : this.preferredRating.hashCode());
        result = 31 * result + (this.preferredGenres == null ? 0 : this.preferredGenres.hashCode());
        result = 31 * result + (this.preferredCast == null ? 0 : this.preferredCast.hashCode());
        // The last preferred field closes the chain, so adding a field means extending equals,
        // hashCode and toString together to keep them consistent.
        result = 31 * result + (this.preferredDirector == null ? 0 : this.preferredDirector.hashCode());
        return result;
    }

}
