package app.core;

/** What a cast plan does with the video track: {@link PassthroughVideo} or {@link TranscodeVideo}. */
public interface VideoHandling {
}
