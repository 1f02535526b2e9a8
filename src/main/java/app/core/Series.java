/*
 * Holds one series entry as an immutable value. Gson fills the annotated fields from JSON keys
 * such as series_id and rating_5based, while the fields with no JSON key are set only through the
 * constructors. The full constructor assigns every field. The masked constructor and the
 * no-argument one first swap in defaults, and copy$default builds a copy that can change only the
 * account, TMDB id, group-leader flag and refresh generation. equals and hashCode cover all
 * twenty-four fields, and a few accessors give generic title, image, subtitle and source views.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class Series {

    public static final int $stable = 0;
    /**
     * Has no JSON key, and getAccountId and getSourceId both return it.
     */
    private final long accountId;
    @SerializedName("series_id")
    private final int seriesId;
    @SerializedName("num")
    private final Integer num;
    @SerializedName("name")
    private final String name;
    @SerializedName("cover")
    private final String cover;
    @SerializedName("plot")
    private final String plot;
    @SerializedName("cast")
    private final String cast;
    @SerializedName("director")
    private final String director;
    @SerializedName("genre")
    private final String genre;
    @SerializedName("releaseDate")
    private final String releaseDate;
    @SerializedName("last_modified")
    private final String lastModified;
    @SerializedName("rating")
    private final String rating;
    @SerializedName("rating_5based")
    private final Float rating5Based;
    @SerializedName("backdrop_path")
    private final List<String> backdropPath;
    @SerializedName("youtube_trailer")
    private final String youtubeTrailer;
    @SerializedName("episode_run_time")
    private final String episodeRunTime;
    @SerializedName("category_id")
    private final String categoryId;
    /**
     * Gson writes this field as tmdb_id and, when reading, also accepts a tmdb key, so either
     * spelling fills it.
     */
    @SerializedName(alternate = {"tmdb"}, value = "tmdb_id")
    private final String tmdbId;
    /**
     * From here on no field has a JSON key annotation; these values come in only through the
     * constructors or copy$default.
     */
    private final String normalizedName;
    private final String sortName;
    private final long modifiedTimestamp;
    private final long releaseDateTimestamp;
    /**
     * The masked constructor sets this to true, not false, whenever bit 4194304 is set, and the
     * no-argument constructor sets that bit.
     */
    private final boolean isGroupLeader;
    private final long refreshGeneration;

    public Series() {
        // 16777215 is 2^24 - 1, so all twenty-four low bits are set and every argument here is
        // replaced by its default: 0 for the numbers, null for the references, and true for
        // isGroupLeader. The null marker only selects the masked overload.
        this(0L, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, 0L, false, 0L, 16777215, null);
    }

    public Series(long accountId, int seriesId, Integer num, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, Float rating5Based, List<String> backdropPath, String youtubeTrailer, String episodeRunTime, String categoryId, String tmdbId, String normalizedName, String sortName, long modifiedTimestamp, long releaseDateTimestamp, boolean isGroupLeader, long refreshGeneration) {
        this.accountId = accountId;
        this.seriesId = seriesId;
        this.num = num;
        this.name = name;
        this.cover = cover;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.lastModified = lastModified;
        this.rating = rating;
        this.rating5Based = rating5Based;
        this.backdropPath = backdropPath;
        this.youtubeTrailer = youtubeTrailer;
        this.episodeRunTime = episodeRunTime;
        this.categoryId = categoryId;
        this.tmdbId = tmdbId;
        this.normalizedName = normalizedName;
        this.sortName = sortName;
        this.modifiedTimestamp = modifiedTimestamp;
        this.releaseDateTimestamp = releaseDateTimestamp;
        this.isGroupLeader = isGroupLeader;
        this.refreshGeneration = refreshGeneration;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public Series(long accountId, int seriesId, Integer num, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, Float rating5Based, List list, String youtubeTrailer, String episodeRunTime, String categoryId, String tmdbId, String normalizedName, String sortName, long modifiedTimestamp, long releaseDateTimestamp, boolean isGroupLeader, long refreshGeneration, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit n of the mask matches the parameter at position n counting from 0; for example, 8192
        // is 2^13, the backdrop list. With mask 9 (bits 1 and 8), accountId becomes 0 and name
        // becomes null, while every other argument passes through unchanged.
        this((defaultsMask & 1) != 0 ? 0L : accountId, (defaultsMask & 2) != 0 ? 0 : seriesId, (defaultsMask & 4) != 0 ? null : num, (defaultsMask & 8) != 0 ? null : name, (defaultsMask & 16) != 0 ? null : cover, (defaultsMask & 32) != 0 ? null : plot, (defaultsMask & 64) != 0 ? null : cast, (defaultsMask & 128) != 0 ? null : director, (defaultsMask & 256) != 0 ? null : genre, (defaultsMask & 512) != 0 ? null : releaseDate, (defaultsMask & 1024) != 0 ? null : lastModified, (defaultsMask & 2048) != 0 ? null : rating, (defaultsMask & 4096) != 0 ? null : rating5Based, (defaultsMask & 8192) != 0 ? null : list, (defaultsMask & 16384) != 0 ? null : youtubeTrailer, (defaultsMask & 32768) != 0 ? null : episodeRunTime, (defaultsMask & 65536) != 0 ? null : categoryId, (defaultsMask & 131072) != 0 ? null : tmdbId, (defaultsMask & 262144) != 0 ? null : normalizedName, (defaultsMask & 524288) != 0 ? null : sortName, (defaultsMask & 1048576) != 0 ? 0L : modifiedTimestamp, (defaultsMask & 2097152) != 0 ? 0L : releaseDateTimestamp, (defaultsMask & 4194304) != 0 ? true : isGroupLeader, (defaultsMask & 8388608) != 0 ? 0L : refreshGeneration);
    }

    // Copies the series; each set bit in mask keeps the original value instead of the given one.
    public static Series copy$default(Series series, long accountId, String tmdbId, boolean isGroupLeader, long refreshGeneration, int mask) {
        // Only four fields can change, and all others are always taken from series. The bit values
        // follow the masked constructor's positions: 1 for accountId, 131072 for tmdbId, 4194304
        // for isGroupLeader and 8388608 for refreshGeneration. For example, mask 131073 keeps the
        // old accountId and tmdbId and takes the given isGroupLeader and refreshGeneration.
        return new Series((mask & 1) != 0 ? series.accountId : accountId, series.seriesId, series.num, series.name, series.cover, series.plot, series.cast, series.director, series.genre, series.releaseDate, series.lastModified, series.rating, series.rating5Based, series.backdropPath, series.youtubeTrailer, series.episodeRunTime, series.categoryId, (mask & 131072) != 0 ? series.tmdbId : tmdbId, series.normalizedName, series.sortName, series.modifiedTimestamp, series.releaseDateTimestamp, (mask & 4194304) != 0 ? series.isGroupLeader : isGroupLeader, (mask & 8388608) != 0 ? series.refreshGeneration : refreshGeneration);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof Series)) {
            return false;
        }
        Series series = (Series) obj;
        // Every field takes part, so two entries for the same seriesId are unequal when only their
        // account or refreshGeneration differs. Intrinsics.areEqual treats two nulls as equal.
        return this.accountId == series.accountId && this.seriesId == series.seriesId && Intrinsics.areEqual(this.num, series.num) && Intrinsics.areEqual(this.name, series.name) && Intrinsics.areEqual(this.cover, series.cover) && Intrinsics.areEqual(this.plot, series.plot) && Intrinsics.areEqual(this.cast, series.cast) && Intrinsics.areEqual(this.director, series.director) && Intrinsics.areEqual(this.genre, series.genre) && Intrinsics.areEqual(this.releaseDate, series.releaseDate) && Intrinsics.areEqual(this.lastModified, series.lastModified) && Intrinsics.areEqual(this.rating, series.rating) && Intrinsics.areEqual(this.rating5Based, series.rating5Based) && Intrinsics.areEqual(this.backdropPath, series.backdropPath) && Intrinsics.areEqual(this.youtubeTrailer, series.youtubeTrailer) && Intrinsics.areEqual(this.episodeRunTime, series.episodeRunTime) && Intrinsics.areEqual(this.categoryId, series.categoryId) && Intrinsics.areEqual(this.tmdbId, series.tmdbId) && Intrinsics.areEqual(this.normalizedName, series.normalizedName) && Intrinsics.areEqual(this.sortName, series.sortName) && this.modifiedTimestamp == series.modifiedTimestamp && this.releaseDateTimestamp == series.releaseDateTimestamp && this.isGroupLeader == series.isGroupLeader && this.refreshGeneration == series.refreshGeneration;
    }

    /**
     * Can return null, because the field is a boxed Float.
     */
    public final Float get5Based() {
        return this.rating5Based;
    }

    public final long getAccountId() {
        return this.accountId;
    }

    public final List<String> getBackdropPath() {
        return this.backdropPath;
    }

    public final String getCast() {
        return this.cast;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getDirector() {
        return this.director;
    }

    public final String getEpisodeRunTime() {
        return this.episodeRunTime;
    }

    public final String getGenre() {
        return this.genre;
    }

    public final String getLastModified() {
        return this.lastModified;
    }

    public final long getModifiedTimestamp() {
        return this.modifiedTimestamp;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNormalizedName() {
        return this.normalizedName;
    }

    public final Integer getNum() {
        return this.num;
    }

    public final String getPlot() {
        return this.plot;
    }

    public final String getRating() {
        return this.rating;
    }

    public final long getRefreshGeneration() {
        return this.refreshGeneration;
    }

    public final String getReleaseDate() {
        return this.releaseDate;
    }

    public final long getReleaseDateTimestamp() {
        return this.releaseDateTimestamp;
    }

    public final int getSeriesId() {
        return this.seriesId;
    }

    public final String getSortName() {
        return this.sortName;
    }

    public final String getTmdbId() {
        return this.tmdbId;
    }

    public final String getYoutubeTrailer() {
        return this.youtubeTrailer;
    }

    public final String getNameOrUnknown() {
        // Only null is replaced; an empty name is returned as it is.
        String name = this.name;
        return name == null ? "Unknown" : name;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with accountId and multiplies by 31 after each field, in the same order
        // as equals. A null reference adds 0, so a null field mixes in the same way as a field
        // whose hash is 0.
        int result = Long.hashCode(this.accountId) * 31;
        result = ChannelUtil.mixInt(this.seriesId, result, 31);
        result = (result + (this.num == null ? 0 : this.num.hashCode())) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.cover == null ? 0 : this.cover.hashCode())) * 31;
        result = (result + (this.plot == null ? 0 : this.plot.hashCode())) * 31;
        result = (result + (this.cast == null ? 0 : this.cast.hashCode())) * 31;
        result = (result + (this.director == null ? 0 : this.director.hashCode())) * 31;
        result = (result + (this.genre == null ? 0 : this.genre.hashCode())) * 31;
        result = (result + (this.releaseDate == null ? 0 : this.releaseDate.hashCode())) * 31;
        result = (result + (this.lastModified == null ? 0 : this.lastModified.hashCode())) * 31;
        result = (result + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        result = (result + (this.rating5Based == null ? 0 : this.rating5Based.hashCode())) * 31;
        result = (result + (this.backdropPath == null ? 0 : this.backdropPath.hashCode())) * 31;
        result = (result + (this.youtubeTrailer == null ? 0 : this.youtubeTrailer.hashCode())) * 31;
        result = (result + (this.episodeRunTime == null ? 0 : this.episodeRunTime.hashCode())) * 31;
        result = (result + (this.categoryId == null ? 0 : this.categoryId.hashCode())) * 31;
        result = (result + (this.tmdbId == null ? 0 : this.tmdbId.hashCode())) * 31;
        result = (result + (this.normalizedName == null ? 0 : this.normalizedName.hashCode())) * 31;
        result = (result + (this.sortName == null ? 0 : this.sortName.hashCode())) * 31;
        // The two timestamps and the group-leader flag are folded in through HashUtils.combine,
        // each with multiplier 31.
        result = HashUtils.combine(HashUtils.combine(HashUtils.combine(result, this.modifiedTimestamp, 31), this.releaseDateTimestamp, 31), 31, this.isGroupLeader);
        // refreshGeneration is added last with no further multiply, so changing only that field
        // shifts the hash by exactly the change in its Long.hashCode.
        return Long.hashCode(this.refreshGeneration) + result;
    }

    public final boolean isGroupLeader() {
        return this.isGroupLeader;
    }

    @Override
    public final String toString() {
        // The fields are read into locals first, and the output lists them in declaration order,
        // as Series(accountId=..., ...). Values appended straight to the builder print null as the
        // text null.
        long accountId = this.accountId;
        int seriesId = this.seriesId;
        Integer num = this.num;
        String name = this.name;
        String cover = this.cover;
        String plot = this.plot;
        String cast = this.cast;
        String director = this.director;
        String genre = this.genre;
        String releaseDate = this.releaseDate;
        String lastModified = this.lastModified;
        String rating = this.rating;
        Float rating5Based = this.rating5Based;
        List<String> backdropPath = this.backdropPath;
        String youtubeTrailer = this.youtubeTrailer;
        String episodeRunTime = this.episodeRunTime;
        String categoryId = this.categoryId;
        String tmdbId = this.tmdbId;
        String normalizedName = this.normalizedName;
        String sortName = this.sortName;
        long modifiedTimestamp = this.modifiedTimestamp;
        long releaseDateTimestamp = this.releaseDateTimestamp;
        boolean isGroupLeader = this.isGroupLeader;
        long refreshGeneration = this.refreshGeneration;
        StringBuilder sb = new StringBuilder("Series(accountId=");
        sb.append(accountId);
        sb.append(", seriesId=");
        sb.append(seriesId);
        sb.append(", num=");
        sb.append(num);
        sb.append(", name=");
        sb.append(name);
        StringBuilderUtils.appendPair(sb, ", cover=", cover, ", plot=", plot);
        StringBuilderUtils.appendPair(sb, ", cast=", cast, ", director=", director);
        StringBuilderUtils.appendPair(sb, ", genre=", genre, ", releaseDate=", releaseDate);
        StringBuilderUtils.appendPair(sb, ", lastModified=", lastModified, ", rating=", rating);
        sb.append(", rating5Based=");
        sb.append(rating5Based);
        sb.append(", backdropPath=");
        sb.append(backdropPath);
        StringBuilderUtils.appendPair(sb, ", youtubeTrailer=", youtubeTrailer, ", episodeRunTime=", episodeRunTime);
        StringBuilderUtils.appendPair(sb, ", categoryId=", categoryId, ", tmdbId=", tmdbId);
        StringBuilderUtils.appendPair(sb, ", normalizedName=", normalizedName, ", sortName=", sortName);
        // This call appends the modifiedTimestamp label and value and then the next label, so only
        // the releaseDateTimestamp value follows.
        HashUtils.appendFields(sb, ", modifiedTimestamp=", modifiedTimestamp, ", releaseDateTimestamp=");
        sb.append(releaseDateTimestamp);
        sb.append(", isGroupLeader=");
        sb.append(isGroupLeader);
        sb.append(", refreshGeneration=");
        sb.append(refreshGeneration);
        sb.append(")");
        return sb.toString();
    }

    public final String getTitle() {
        // Delegates so that the title and the name share the Unknown fallback.
        return getNameOrUnknown();
    }

    public final String getImageUrl() {
        // The cover field serves as the image, so this may be null.
        return this.cover;
    }

    public final String getSubtitle() {
        // Always null, since no field is used for a subtitle.
        return null;
    }

    public final long getSourceId() {
        // The source id is the same value as the account id.
        return this.accountId;
    }
}
