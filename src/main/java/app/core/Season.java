/*
 * Holds one season's metadata as read from JSON by Gson, with each field bound to a JSON key by
 * @SerializedName and every field nullable and final. Value equality, hashing and toString cover
 * all ten fields in the same order as the ten-argument constructor. The mask constructor nulls
 * chosen arguments before delegating to that constructor, and the no-arg constructor uses it to
 * leave every field null. getSeasonNumberOrDefault gives callers a non-null number.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Represents a season of TV show content.
 */
public final class Season {
    public static final int $stable = 0;
    @SerializedName("air_date")
    private final String airDate;
    @SerializedName("cover")
    private final String cover;
    @SerializedName("cover_big")
    private final String coverBig;
    @SerializedName("cover_tmdb")
    private final String coverTmdb;
    @SerializedName("duration")
    private final String duration;
    @SerializedName("episode_count")
    private final String episodeCount;
    @SerializedName("name")
    private final String name;
    @SerializedName("overview")
    private final String overview;
    @SerializedName("releaseDate")
    private final String releaseDate;
    /**
     * Boxed Integer, so an absent season_number stays null instead of becoming 0;
     * getSeasonNumberOrDefault maps that null to 1.
     */
    @SerializedName("season_number")
    private final Integer seasonNumber;

    public Season() {
        // Mask 1023 is 1+2+4+...+512, every one of the ten bits, so all fields end up null
        // regardless of the null arguments passed.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
        int unusedShift = 4 << 0;
        int unusedFlags = 2 | 0;
    }

    public Season(String name, String episodeCount, String overview, String airDate, String cover, String coverTmdb, Integer seasonNumber, String coverBig, String releaseDate, String duration) {
        this.name = name;
        this.episodeCount = episodeCount;
        this.overview = overview;
        this.airDate = airDate;
        this.cover = cover;
        this.coverTmdb = coverTmdb;
        this.seasonNumber = seasonNumber;
        this.coverBig = coverBig;
        this.releaseDate = releaseDate;
        this.duration = duration;
    }

    public final String getEpisodeCount() {
        return this.episodeCount;
    }

    /** Returns the season number, or 1 when it is absent. */
    public final int getSeasonNumberOrDefault() {
        Integer seasonNumber = this.seasonNumber;
        // Reads the field once into a local before testing it; for example, null yields 1 and a
        // stored 3 yields 3, so a season missing its number is treated as season one.
        return seasonNumber != null ? seasonNumber.intValue() : 1;
    }

    public final Integer getSeasonNumber() {
        return this.seasonNumber;
    }

    /** Each set bit of {@code mask} replaces the matching argument with null. */
    public Season(String name, String episodeCount, String overview, String airDate, String cover, String coverTmdb, Integer seasonNumber, String coverBig, String releaseDate, String duration, int mask, DefaultConstructorMarker marker) {
        // Bit values follow argument order, from 1 for name to 512 for duration; for example, mask
        // 65 (1 + 64) nulls name and seasonNumber and keeps the rest.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : episodeCount, (mask & 4) != 0 ? null : overview, (mask & 8) != 0 ? null : airDate, (mask & 16) != 0 ? null : cover, (mask & 32) != 0 ? null : coverTmdb, (mask & 64) != 0 ? null : seasonNumber, (mask & 128) != 0 ? null : coverBig, (mask & 256) != 0 ? null : releaseDate, (mask & 512) != 0 ? null : duration);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Season)) {
            return false;
        }
        Season season = (Season) other;
        // Intrinsics.areEqual is null-safe, so two seasons with null in the same fields compare
        // equal; the fields match those hashed below, keeping the hashes of equal objects equal.
        return Intrinsics.areEqual(this.name, season.name) && Intrinsics.areEqual(this.episodeCount, season.episodeCount) && Intrinsics.areEqual(this.overview, season.overview) && Intrinsics.areEqual(this.airDate, season.airDate) && Intrinsics.areEqual(this.cover, season.cover) && Intrinsics.areEqual(this.coverTmdb, season.coverTmdb) && Intrinsics.areEqual(this.seasonNumber, season.seasonNumber) && Intrinsics.areEqual(this.coverBig, season.coverBig) && Intrinsics.areEqual(this.releaseDate, season.releaseDate) && Intrinsics.areEqual(this.duration, season.duration);
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // Each null field contributes 0, and the running total is multiplied by 31 before the next
        // field is added, so name's hash is scaled by 31 nine times and an all-null season hashes
        // to 0; int overflow simply wraps.
        int hash1 = (name == null ? 0 : name.hashCode()) * 31;
        String episodeCount = this.episodeCount;
        int hash2 = (hash1 + (episodeCount == null ? 0 : episodeCount.hashCode())) * 31;
        String overview = this.overview;
        int hash3 = (hash2 + (overview == null ? 0 : overview.hashCode())) * 31;
        String airDate = this.airDate;
        int hash4 = (hash3 + (airDate == null ? 0 : airDate.hashCode())) * 31;
        String cover = this.cover;
        int hash5 = (hash4 + (cover == null ? 0 : cover.hashCode())) * 31;
        String coverTmdb = this.coverTmdb;
        int hash6 = (hash5 + (coverTmdb == null ? 0 : coverTmdb.hashCode())) * 31;
        Integer seasonNumber = this.seasonNumber;
        int hash7 = (hash6 + (seasonNumber == null ? 0 : seasonNumber.hashCode())) * 31;
        String coverBig = this.coverBig;
        int hash8 = (hash7 + (coverBig == null ? 0 : coverBig.hashCode())) * 31;
        String releaseDate = this.releaseDate;
        int hash9 = (hash8 + (releaseDate == null ? 0 : releaseDate.hashCode())) * 31;
        String duration = this.duration;
        return hash9 + (duration != null ? duration.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String name = this.name;
        String episodeCount = this.episodeCount;
        String overview = this.overview;
        String airDate = this.airDate;
        String cover = this.cover;
        String coverTmdb = this.coverTmdb;
        Integer seasonNumber = this.seasonNumber;
        String coverBig = this.coverBig;
        String releaseDate = this.releaseDate;
        String duration = this.duration;
        // Fields appear in constructor order; seasonNumber and coverBig go through
        // StringBuilder.append directly, which writes a null as the text null.
        StringBuilder builder = StringBuilderUtils.start("Season(name=", name, ", episodeCount=", episodeCount, ", overview=");
        StringBuilderUtils.appendPair(builder, overview, ", airDate=", airDate, ", cover=");
        StringBuilderUtils.appendPair(builder, cover, ", coverTmdb=", coverTmdb, ", seasonNumber=");
        return StringBuilderUtils.appendAndBuild(builder.append(seasonNumber).append(", coverBig=").append(coverBig).append(", releaseDate="), releaseDate, ", duration=", duration, ")");
    }
}
