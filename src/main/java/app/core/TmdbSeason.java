/*
 * Gson model of one TMDB season. The serialized names bind JSON keys to fields, and episodes holds
 * the nested episode list. equals, hashCode and toString cover id, seasonNumber, name, overview,
 * posterPath, airDate and episodes but not episodeCount, so two seasons that differ only in
 * episodeCount are equal. Getters exist only for the season number, the episode count and the
 * episode list.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TmdbSeason {
    public static final int $stable = 8;
    @SerializedName("air_date")
    private final String airDate;
    @SerializedName("episodes")
    private final List<EpisodeEntry> episodes;
    @SerializedName("id")
    private final int id;
    @SerializedName("name")
    private final String name;
    @SerializedName("overview")
    private final String overview;
    @SerializedName("poster_path")
    private final String posterPath;
    @SerializedName("season_number")
    private final int seasonNumber;
    /** The number of episodes TMDB lists in a series' season summary (null where the JSON has none). */
    @SerializedName("episode_count")
    private Integer episodeCount;

    /**
     * The constructor leaves episodeCount unset. With no setter in this class, it stays null
     * unless Gson fills it from the episode_count key.
     */
    public TmdbSeason(int id, int seasonNumber, String name, String overview, String posterPath, String airDate, List<EpisodeEntry> episodes) {
        this.id = id;
        this.seasonNumber = seasonNumber;
        this.name = name;
        this.overview = overview;
        this.posterPath = posterPath;
        this.airDate = airDate;
        this.episodes = episodes;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TmdbSeason)) {
            return false;
        }
        TmdbSeason season = (TmdbSeason) other;
        // Nullable fields compare through Intrinsics.areEqual, where two nulls match. episodes
        // compares with List.equals, element by element.
        return this.id == season.id && this.seasonNumber == season.seasonNumber && Intrinsics.areEqual(this.name, season.name) && Intrinsics.areEqual(this.overview, season.overview) && Intrinsics.areEqual(this.posterPath, season.posterPath) && Intrinsics.areEqual(this.airDate, season.airDate) && Intrinsics.areEqual(this.episodes, season.episodes);
    }

    public final int getSeasonNumber() {
        return this.seasonNumber;
    }

    public final Integer getEpisodeCount() {
        return this.episodeCount;
    }

    /**
     * Returns the stored list itself, without a copy, typed as a raw List.
     */
    public final List getEpisodes() {
        return this.episodes;
    }

    public final int hashCode() {
        // id and seasonNumber go through ChannelUtil.mixInt first. Each later field is added, with
        // null counting as 0, and multiplied by 31, except episodes, which is added last with no
        // multiply after it.
        int c = ChannelUtil.mixInt(this.seasonNumber, Integer.hashCode(this.id) * 31, 31);
        String name = this.name;
        int nameHash = (c + (name == null ? 0 : name.hashCode())) * 31;
        String overview = this.overview;
        int overviewHash = (nameHash + (overview == null ? 0 : overview.hashCode())) * 31;
        String posterPath = this.posterPath;
        int posterPathHash = (overviewHash + (posterPath == null ? 0 : posterPath.hashCode())) * 31;
        String airDate = this.airDate;
        int airDateHash = (posterPathHash + (airDate == null ? 0 : airDate.hashCode())) * 31;
        List<EpisodeEntry> episodes = this.episodes;
        return airDateHash + (episodes != null ? episodes.hashCode() : 0);
    }

    public final String toString() {
        int id = this.id;
        int seasonNumber = this.seasonNumber;
        String name = this.name;
        String overview = this.overview;
        String posterPath = this.posterPath;
        String airDate = this.airDate;
        List<EpisodeEntry> episodes = this.episodes;
        // The helper calls take labels and values interleaved as written here. episodes is
        // appended through its own toString, or as the text null.
        StringBuilder builder = StringBuilders.startWithInts(id, "TmdbSeason(id=", ", seasonNumber=", ", name=", seasonNumber);
        StringBuilderUtils.appendPair(builder, name, ", overview=", overview, ", posterPath=");
        StringBuilderUtils.appendPair(builder, posterPath, ", airDate=", airDate, ", episodes=");
        builder.append(episodes);
        builder.append(")");
        return builder.toString();
    }
}
