package app.core;

/** One subtitle track of a cast plan and whether it is converted to WebVTT or burnt into the picture. */
public final class SubtitleTrackPlan {
    public final RemoteMediaTrack track;
    public final SubtitleHandling mode;

    public SubtitleTrackPlan(RemoteMediaTrack track, SubtitleHandling mode) {
        this.track = track;
        this.mode = mode;
    }
}
