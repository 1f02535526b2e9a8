package app.core;

/** The video track of a cast plan and what is done with it (passed through, or transcoded). */
public final class VideoTrackPlan {
    public final RemoteMediaTrack track;
    public final VideoHandling config;

    public VideoTrackPlan(RemoteMediaTrack track, VideoHandling config) {
        this.track = track;
        this.config = config;
    }
}
