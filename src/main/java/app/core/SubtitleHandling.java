package app.core;

/** What a cast plan does with a subtitle track: convert it to WebVTT (text) or burn it into the video (image). */
public enum SubtitleHandling {
    CONVERT_TO_WEBVTT,
    BURN_INTO_VIDEO
}
