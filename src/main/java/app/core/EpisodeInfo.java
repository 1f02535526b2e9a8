/*
 * Holds one episode's metadata as Gson reads it from JSON under the SerializedName keys, and turns
 * raw stream data into display values. The audio and video stream objects feed the codec,
 * channel-count and resolution getters. Each getter returns null, or Quality.UNKNOWN, when the
 * stream or the value it needs is missing. equals, hashCode and toString cover the same ten
 * fields, so instances compare by value.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EpisodeInfo {
    /**
     * The bitwise OR of the two stream classes' $stable values, so it is nonzero whenever either
     * of them is.
     */
    public static final int $stable = (AudioStreamInfo.$stable | VideoStreamInfo.$stable);
    @SerializedName("air_date")
    private final String airDate;
    @SerializedName("audio")
    private final AudioStreamInfo audio;
    @SerializedName("bitrate")
    private final Integer bitrate;
    @SerializedName("duration")
    private final String duration;
    @SerializedName("duration_secs")
    private final Integer durationSecs;
    @SerializedName("movie_image")
    private final String movieImage;
    @SerializedName("plot")
    private final String plot;
    @SerializedName("rating")
    private final Double rating;
    /**
     * The JSON key "id" fills tmdbId.
     */
    @SerializedName("id")
    private final Integer tmdbId;
    @SerializedName("video")
    private final VideoStreamInfo video;

    public EpisodeInfo() {
        // Mask 1023 sets all ten low bits, so every field starts as null. The trailing null fills
        // the marker slot.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
        int i = 2 ^ 0;
    }

    public EpisodeInfo(String airDate, String plot, Double rating, Integer tmdbId, String movieImage, Integer durationSecs, String duration, Integer bitrate, VideoStreamInfo video, AudioStreamInfo audio) {
        this.airDate = airDate;
        this.plot = plot;
        this.rating = rating;
        this.tmdbId = tmdbId;
        this.movieImage = movieImage;
        this.durationSecs = durationSecs;
        this.duration = duration;
        this.bitrate = bitrate;
        this.video = video;
        this.audio = audio;
    }

    public EpisodeInfo(String airDate, String plot, Double rating, Integer tmdbId, String movieImage, Integer durationSecs, String duration, Integer bitrate, VideoStreamInfo video, AudioStreamInfo audio, int mask, DefaultConstructorMarker marker) {
        // Each mask bit from 1 up to 512 replaces the matching parameter, in parameter order, with
        // null whatever value was passed. For example, mask 5 (1 + 4) nulls airDate and rating.
        this((mask & 1) != 0 ? null : airDate, (mask & 2) != 0 ? null : plot, (mask & 4) != 0 ? null : rating, (mask & 8) != 0 ? null : tmdbId, (mask & 16) != 0 ? null : movieImage, (mask & 32) != 0 ? null : durationSecs, (mask & 64) != 0 ? null : duration, (mask & 128) != 0 ? null : bitrate, (mask & 256) != 0 ? null : video, (mask & 512) != 0 ? null : audio);
    }

    public final String getAirDate() {
        return this.airDate;
    }

    public final String getPlot() {
        return this.plot;
    }

    public final Double getRating() {
        return this.rating;
    }

    public final String getMovieImage() {
        return this.movieImage;
    }

    public final Integer getDurationSecs() {
        return this.durationSecs;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final String getAudioCodec() {
        String audioCodec;
        AudioStreamInfo audioStreamInfo = this.audio;
        // The codec name is lowercased with Locale.ROOT, so matching does not depend on the device
        // language.
        if (audioStreamInfo == null || (audioCodec = audioStreamInfo.getCodecName()) == null) {
            audioCodec = null;
        } else {
            String lowerCase = audioCodec.toLowerCase(Locale.ROOT);
            audioCodec = lowerCase;
        }
        if (audioCodec != null) {
            // Known names map to display labels. For example, "EAC3" lowercases to "eac3" and
            // returns "Dolby Digital+".
            switch (audioCodec) {
                case "truehd":
                    return "Dolby TrueHD";
                case "aac":
                    return "AAC";
                case "ac3":
                    return "Dolby Digital";
                case "dts":
                    return "DTS";
                case "mp3":
                    return "MP3";
                case "eac3":
                    return "Dolby Digital+";
                case "flac":
                    return "FLAC";
                case "opus":
                    return "Opus";
                default:
                    break;
            }
        }
        // Any other name comes back uppercased, so "vorbis" becomes "VORBIS". No audio stream, or
        // no codec name, gives null.
        AudioStreamInfo audioStreamInfo2 = this.audio;
        if (audioStreamInfo2 != null) {
            String codecName = audioStreamInfo2.getCodecName();
            if (codecName != null) {
                return codecName.toUpperCase(Locale.ROOT);
            }
        }
        return null;
    }

    public final String getAudioChannels() {
        AudioStreamInfo audioStreamInfo = this.audio;
        if (audioStreamInfo != null) {
            Integer channels = audioStreamInfo.getChannels();
            if (channels != null) {
                int i = 3 << 6;
                // 1, 2, 6 and 8 channels get named layouts: 6 is "5.1" and 8 is "7.1". Any other
                // count, including 0 or a negative value, goes through Labels.withSuffix with
                // "ch".
                switch (channels.intValue()) {
                    case 1:
                        return "Mono";
                    case 2:
                        return "Stereo";
                    case 6:
                        return "5.1";
                    case 8:
                        return "7.1";
                    default:
                        return Labels.withSuffix(channels.intValue(), "ch");
                }
            }
        }
        return null;
    }

    public final String getVideoCodec() {
        String videoCodec;
        VideoStreamInfo videoStreamInfo = this.video;
        int i = 4 >> 0;
        if (videoStreamInfo == null || (videoCodec = videoStreamInfo.getCodecName()) == null) {
            videoCodec = null;
        } else {
            String lowerCase = videoCodec.toLowerCase(Locale.ROOT);
            videoCodec = lowerCase;
        }
        if (videoCodec != null) {
            // Both "avc" and "h264" give "H.264", and both "h265" and "hevc" give "HEVC". Names
            // not listed fall through to the uppercase step below.
            switch (videoCodec) {
                case "av1":
                    return "AV1";
                case "avc":
                    return "H.264";
                case "vp9":
                    return "VP9";
                case "h264":
                    return "H.264";
                case "h265":
                    return "HEVC";
                case "hevc":
                    return "HEVC";
                default:
                    break;
            }
        }
        VideoStreamInfo videoStreamInfo2 = this.video;
        if (videoStreamInfo2 != null) {
            String codecName = videoStreamInfo2.getCodecName();
            if (codecName != null) {
                return codecName.toUpperCase(Locale.ROOT);
            }
        }
        return null;
    }

    public final Quality getResolution() {
        VideoStreamInfo videoStreamInfo = this.video;
        if (videoStreamInfo != null) {
            Integer width = videoStreamInfo.getWidth();
            if (width != null) {
                int intValue = width.intValue();
                // Only width is checked, against thresholds from largest to smallest. A width of
                // 3840 gives UHD_4K, 1920 gives FHD, 1280 gives HD and 720 gives SD. Because the
                // limits are 3800, 1900 and 1260, widths just under the round figures still reach
                // the higher class, so 1900 counts as FHD.
                if (intValue >= 3800) {
                    return Quality.UHD_4K;
                }
                if (intValue >= 1900) {
                    return Quality.FHD;
                }
                if (intValue >= 1260) {
                    return Quality.HD;
                }
                // A width of 0 or below gives UNKNOWN, the same as a missing width or missing
                // video.
                return intValue > 0 ? Quality.SD : Quality.UNKNOWN;
            }
        }
        return Quality.UNKNOWN;
    }

    @Override
    public final String toString() {
        // Prints all ten fields, nulls included, in constructor order.
        return StringBuilderUtils.concat("EpisodeInfo(airDate=", this.airDate, ", plot=", this.plot, ", rating=").append(this.rating).append(", tmdbId=").append(this.tmdbId).append(", movieImage=").append(this.movieImage).append(", durationSecs=").append(this.durationSecs).append(", duration=").append(this.duration).append(", bitrate=").append(this.bitrate).append(", video=").append(this.video).append(", audio=").append(this.audio).append(")").toString();
    }

    @Override
    public final int hashCode() {
        String str = this.airDate;
        int i = 0;
        // Folds the fields in declaration order with multiplier 31, counting null as 0. equals
        // compares the same ten fields, so equal objects get equal hashes.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.plot;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d = this.rating;
        int hashCode3 = (hashCode2 + (d == null ? 0 : d.hashCode())) * 31;
        Integer num = this.tmdbId;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        String str3 = this.movieImage;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num2 = this.durationSecs;
        int hashCode6 = (hashCode5 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str4 = this.duration;
        int hashCode7 = (hashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num3 = this.bitrate;
        int hashCode8 = (hashCode7 + (num3 == null ? 0 : num3.hashCode())) * 31;
        VideoStreamInfo videoStreamInfo = this.video;
        int hashCode9 = (hashCode8 + (videoStreamInfo == null ? 0 : videoStreamInfo.hashCode())) * 31;
        AudioStreamInfo audioStreamInfo = this.audio;
        if (audioStreamInfo != null) {
            i = audioStreamInfo.hashCode();
        }
        return hashCode9 + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeInfo)) {
            return false;
        }
        EpisodeInfo episodeInfo = (EpisodeInfo) obj;
        // Intrinsics.areEqual compares without failing on null. For rating it uses Double.equals,
        // so two NaN ratings are equal while 0.0 and -0.0 are not.
        if (!Intrinsics.areEqual(this.airDate, episodeInfo.airDate) || !Intrinsics.areEqual(this.plot, episodeInfo.plot) || !Intrinsics.areEqual(this.rating, episodeInfo.rating) || !Intrinsics.areEqual(this.tmdbId, episodeInfo.tmdbId) || !Intrinsics.areEqual(this.movieImage, episodeInfo.movieImage) || !Intrinsics.areEqual(this.durationSecs, episodeInfo.durationSecs) || !Intrinsics.areEqual(this.duration, episodeInfo.duration) || !Intrinsics.areEqual(this.bitrate, episodeInfo.bitrate) || !Intrinsics.areEqual(this.video, episodeInfo.video) || !Intrinsics.areEqual(this.audio, episodeInfo.audio)) {
            return false;
        }
        return true;
    }
}
