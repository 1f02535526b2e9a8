/*
 * Holds movie details parsed from JSON by Gson, with each field tied to a JSON key through
 * @SerializedName. Every field is a nullable String, Integer or nested stream-info object, and all
 * are final. The masked constructor replaces arguments with null by bit and forwards to the full
 * constructor; the no-arg constructor uses it so that every field starts null. equals, hashCode
 * and toString all cover all nineteen fields in one fixed order.
 */
package app.core;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class MovieInfo {
    public static final int $stable = 8;
    /**
     * Reads the JSON key tmdb_id, and also accepts tmdb as another key for the same field.
     */
    @SerializedName(alternate = {"tmdb"}, value = "tmdb_id")
    private final String tmdbId;
    @SerializedName("description")
    private final String description;
    @SerializedName("plot")
    private final String plot;
    @SerializedName("name")
    private final String name;
    @SerializedName("status")
    private final String status;
    @SerializedName("releasedate")
    private final String releaseDate;
    @SerializedName("director")
    private final String director;
    @SerializedName("cast")
    private final String cast;
    @SerializedName("actors")
    private final String actors;
    @SerializedName("genre")
    private final String genre;
    /**
     * Filled from the JSON key duration, not from a key named durationFormatted.
     */
    @SerializedName("duration")
    private final String durationFormatted;
    @SerializedName("rating")
    private final String rating;
    /**
     * Filled from container_extension, not from a key named format.
     */
    @SerializedName("container_extension")
    private final String format;
    @SerializedName("stream_id")
    private final Integer streamId;
    @SerializedName("bitrate")
    private final Integer bitrate;
    /**
     * Filled from cover_big.
     */
    @SerializedName("cover_big")
    private final String cover;
    @SerializedName("youtube_trailer")
    private final String youtubeTrailer;
    /**
     * Nested JSON objects under video and audio are parsed into their own info types.
     */
    @SerializedName("video")
    private final VideoStreamInfo video;
    @SerializedName("audio")
    private final AudioStreamInfo audio;

    /**
     * Passes mask 524287, which is 2^19 − 1 with all nineteen low bits set. Every argument is
     * therefore replaced by null, and the null values passed here are never used.
     */
    public MovieInfo() {
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (Integer) null, (String) null, (VideoStreamInfo) null, (AudioStreamInfo) null, (Integer) null, 524287, (DefaultConstructorMarker) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieInfo)) {
            return false;
        }
        MovieInfo other = (MovieInfo) obj;
        return Intrinsics.areEqual(this.tmdbId, other.tmdbId) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.cover, other.cover) && Intrinsics.areEqual(this.releaseDate, other.releaseDate) && Intrinsics.areEqual(this.youtubeTrailer, other.youtubeTrailer) && Intrinsics.areEqual(this.director, other.director) && Intrinsics.areEqual(this.cast, other.cast) && Intrinsics.areEqual(this.actors, other.actors) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.plot, other.plot) && Intrinsics.areEqual(this.genre, other.genre) && Intrinsics.areEqual(this.durationFormatted, other.durationFormatted) && Intrinsics.areEqual(this.rating, other.rating) && Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.streamId, other.streamId) && Intrinsics.areEqual(this.format, other.format) && Intrinsics.areEqual(this.video, other.video) && Intrinsics.areEqual(this.audio, other.audio) && Intrinsics.areEqual(this.bitrate, other.bitrate);
    }

    public final String getActors() {
        return this.actors;
    }

    public final AudioStreamInfo getAudio() {
        return this.audio;
    }

    public final Integer getBitrate() {
        return this.bitrate;
    }

    public final String getCast() {
        return this.cast;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDirector() {
        return this.director;
    }

    public final String getDurationFormatted() {
        return this.durationFormatted;
    }

    public final String getGenre() {
        return this.genre;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPlot() {
        return this.plot;
    }

    public final String getRating() {
        return this.rating;
    }

    public final String getReleaseDate() {
        return this.releaseDate;
    }

    public final String getTmdbId() {
        return this.tmdbId;
    }

    public final VideoStreamInfo getVideo() {
        return this.video;
    }

    public final String getYoutubeTrailer() {
        return this.youtubeTrailer;
    }

    @Override
    public final int hashCode() {
        int hashCode = Objects.hashCode(this.tmdbId) * 31;
        hashCode = (hashCode + Objects.hashCode(this.name)) * 31;
        hashCode = (hashCode + Objects.hashCode(this.cover)) * 31;
        hashCode = (hashCode + Objects.hashCode(this.releaseDate)) * 31;
        hashCode = (hashCode + Objects.hashCode(this.youtubeTrailer)) * 31;
        hashCode = (hashCode + Objects.hashCode(this.director)) * 31;
        hashCode = (hashCode + Objects.hashCode(this.cast)) * 31;
        hashCode = (hashCode + Objects.hashCode(this.actors)) * 31;
        hashCode = (hashCode + Objects.hashCode(this.description)) * 31;
        hashCode = (hashCode + Objects.hashCode(this.plot)) * 31;
        hashCode = (hashCode + Objects.hashCode(this.genre)) * 31;
        hashCode = (hashCode + Objects.hashCode(this.durationFormatted)) * 31;
        hashCode = (hashCode + Objects.hashCode(this.rating)) * 31;
        hashCode = (hashCode + Objects.hashCode(this.status)) * 31;
        hashCode = (hashCode + Objects.hashCode(this.streamId)) * 31;
        hashCode = (hashCode + Objects.hashCode(this.format)) * 31;
        hashCode = (hashCode + Objects.hashCode(this.video)) * 31;
        hashCode = (hashCode + Objects.hashCode(this.audio)) * 31;
        return hashCode + Objects.hashCode(this.bitrate);
    }

    @Override
    public final String toString() {
        String tmdbId = this.tmdbId;
        String name = this.name;
        String cover = this.cover;
        String releaseDate = this.releaseDate;
        String youtubeTrailer = this.youtubeTrailer;
        String director = this.director;
        String cast = this.cast;
        String actors = this.actors;
        String description = this.description;
        String plot = this.plot;
        String genre = this.genre;
        String durationFormatted = this.durationFormatted;
        String rating = this.rating;
        String status = this.status;
        Integer streamId = this.streamId;
        String format = this.format;
        VideoStreamInfo video = this.video;
        AudioStreamInfo audio = this.audio;
        Integer bitrate = this.bitrate;
        StringBuilder builder = StringBuilderUtils.concat("MovieInfo(tmdbId=", tmdbId, ", name=", name, ", cover=");
        StringBuilderUtils.appendPair(builder, cover, ", releaseDate=", releaseDate, ", youtubeTrailer=");
        StringBuilderUtils.appendPair(builder, youtubeTrailer, ", director=", director, ", cast=");
        StringBuilderUtils.appendPair(builder, cast, ", actors=", actors, ", description=");
        StringBuilderUtils.appendPair(builder, description, ", plot=", plot, ", genre=");
        StringBuilderUtils.appendPair(builder, genre, ", durationFormatted=", durationFormatted, ", rating=");
        StringBuilderUtils.appendPair(builder, rating, ", status=", status, ", streamId=");
        builder.append(streamId);
        builder.append(", format=");
        builder.append(format);
        builder.append(", video=");
        builder.append(video);
        builder.append(", audio=");
        builder.append(audio);
        builder.append(", bitrate=");
        builder.append(bitrate);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Parameter order differs from the order the fields are declared in. Both the masked
     * constructor and the no-arg constructor depend on this order.
     */
    public MovieInfo(String tmdbId, String name, String cover, String releaseDate, String youtubeTrailer, String director, String cast, String actors, String description, String plot, String genre, String durationFormatted, String rating, String status, Integer streamId, String format, VideoStreamInfo video, AudioStreamInfo audio, Integer bitrate) {
        this.tmdbId = tmdbId;
        this.name = name;
        this.cover = cover;
        this.releaseDate = releaseDate;
        this.youtubeTrailer = youtubeTrailer;
        this.director = director;
        this.cast = cast;
        this.actors = actors;
        this.description = description;
        this.plot = plot;
        this.genre = genre;
        this.durationFormatted = durationFormatted;
        this.rating = rating;
        this.status = status;
        this.streamId = streamId;
        this.format = format;
        this.video = video;
        this.audio = audio;
        this.bitrate = bitrate;
    }

    // Each set bit in mask replaces the matching argument with null.
    public MovieInfo(String tmdbId, String name, String cover, String releaseDate, String youtubeTrailer, String director, String cast, String actors, String description, String plot, String genre, String durationFormatted, String rating, String status, Integer streamId, String format, VideoStreamInfo video, AudioStreamInfo audio, Integer bitrate, int mask, DefaultConstructorMarker marker) {
        // Bit values follow parameter order: 1 is tmdbId, 2 name, 4 cover, and so on up to 262144
        // for bitrate. For example, mask 6 keeps tmdbId and nulls name and cover. The marker
        // argument is not read.
        this((mask & 1) != 0 ? null : tmdbId, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : cover, (mask & 8) != 0 ? null : releaseDate, (mask & 16) != 0 ? null : youtubeTrailer, (mask & 32) != 0 ? null : director, (mask & 64) != 0 ? null : cast, (mask & 128) != 0 ? null : actors, (mask & 256) != 0 ? null : description, (mask & 512) != 0 ? null : plot, (mask & 1024) != 0 ? null : genre, (mask & 2048) != 0 ? null : durationFormatted, (mask & 4096) != 0 ? null : rating, (mask & 8192) != 0 ? null : status, (mask & 16384) != 0 ? null : streamId, (mask & 32768) != 0 ? null : format, (mask & 65536) != 0 ? null : video, (mask & 131072) != 0 ? null : audio, (mask & 262144) != 0 ? null : bitrate);
    }
}
