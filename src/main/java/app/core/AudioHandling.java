package app.core;

/** What a cast plan does with an audio track: copy it as it is, or transcode it to AAC. */
public enum AudioHandling {
    COPY,
    TRANSCODE_AAC
}
