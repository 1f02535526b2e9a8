/*
 * Holds one series episode as an immutable record that Gson fills from JSON keys such as
 * "episode_num" and "container_extension". equals, hashCode and toString cover only the six
 * JSON-mapped fields. The watched flag is transient, so Gson skips it and it never affects
 * equality. The OrX getters supply fallbacks for missing values: "0" for the id, 0 for the number,
 * "mp4" for the format, 1 for the season and "" for the title.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class Episode {
  public static final int $stable = 0;

  @SerializedName("id")
  private final String episodeId;
  @SerializedName("episode_num")
  private final Integer episodeNum;
  @SerializedName("info")
  private final EpisodeInfo info;
  @SerializedName("container_extension")
  private final String format;
  @SerializedName("season")
  private final Integer season;
  @SerializedName("title")
  private final String title;
  /** Whether the episode is marked watched, as DispatchFunction kind 2 (the "hide watched" filter) reads it; not part of the JSON, and no file sets it (DispatchFunction kind 2 is built by no caller; only kind 6 is): false. */
  public transient boolean watched;

  public Episode() {
    // Mask 63 sets all six bits, so every field starts as null. Gson fills the fields from this
    // state.
    this(null, null, null, null, null, null, 63, null);
  }

  public Episode(String episodeId, Integer episodeNum, String title, Integer season, String format, EpisodeInfo info) {
    this.episodeId = episodeId;
    this.episodeNum = episodeNum;
    this.title = title;
    this.season = season;
    this.format = format;
    this.info = info;
  }

  // Each set bit in mask replaces the matching argument with null.
  public Episode(String episodeId, Integer episodeNum, String title, Integer season, String format, EpisodeInfo info, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : episodeId, (mask & 2) != 0 ? null : episodeNum, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : season, (mask & 16) != 0 ? null : format, (mask & 32) != 0 ? null : info);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Episode)) {
      return false;
    }
    Episode episode = (Episode) obj;
    // watched is left out, so two episodes that differ only in that flag are equal.
    return Intrinsics.areEqual(this.episodeId, episode.episodeId) && Intrinsics.areEqual(this.episodeNum, episode.episodeNum) && Intrinsics.areEqual(this.title, episode.title) && Intrinsics.areEqual(this.season, episode.season) && Intrinsics.areEqual(this.format, episode.format) && Intrinsics.areEqual(this.info, episode.info);
  }

  public final String getEpisodeId() {
    return this.episodeId;
  }

  public final String getEpisodeIdOrZero() {
    String episodeId = this.episodeId;
    // The fallback is the string "0", not a number.
    return episodeId == null ? "0" : episodeId;
  }

  public final Integer getEpisodeNum() {
    return this.episodeNum;
  }

  public final int getEpisodeNumOrZero() {
    Integer episodeNum = this.episodeNum;
    if (episodeNum != null) {
      return episodeNum.intValue();
    }
    return 0;
  }

  public final String getFormatOrMp4() {
    String format = this.format;
    // For example, an episode whose JSON lacks "container_extension" reports the format "mp4".
    return format == null ? "mp4" : format;
  }

  public final EpisodeInfo getInfo() {
    return this.info;
  }

  public final Integer getSeason() {
    return this.season;
  }

  public final int getSeasonOrOne() {
    Integer season = this.season;
    if (season != null) {
      return season.intValue();
    }
    // A missing season is treated as season 1, not 0.
    return 1;
  }

  public final String getTitle() {
    return this.title;
  }

  public final String getTitleOrEmpty() {
    String title = this.title;
    return title == null ? "" : title;
  }

  @Override
  public final int hashCode() {
    String episodeId = this.episodeId;
    // Uses the same field order as equals: each step adds a field's hash and multiplies by 31, and
    // a null field adds 0.
    int hash = (episodeId == null ? 0 : episodeId.hashCode()) * 31;
    Integer episodeNum = this.episodeNum;
    hash = (hash + (episodeNum == null ? 0 : episodeNum.hashCode())) * 31;
    String title = this.title;
    hash = (hash + (title == null ? 0 : title.hashCode())) * 31;
    Integer season = this.season;
    hash = (hash + (season == null ? 0 : season.hashCode())) * 31;
    String format = this.format;
    hash = (hash + (format == null ? 0 : format.hashCode())) * 31;
    EpisodeInfo info = this.info;
    return hash + (info != null ? info.hashCode() : 0);
  }

  @Override
  public final String toString() {
    String episodeId = this.episodeId;
    Integer episodeNum = this.episodeNum;
    String title = this.title;
    Integer season = this.season;
    String format = this.format;
    EpisodeInfo info = this.info;
    // watched is not printed.
    return "Episode(episodeId=" + episodeId + ", episodeNum=" + episodeNum + ", title=" + title + ", season=" + season + ", format=" + format + ", info=" + info + ")";
  }
}
