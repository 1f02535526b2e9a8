package app.core;

/** One audio track of a cast plan and whether it is copied or transcoded to AAC. */
public final class AudioTrackPlan {
    public final RemoteMediaTrack track;
    public final AudioHandling mode;

    public AudioTrackPlan(RemoteMediaTrack track, AudioHandling mode) {
        this.track = track;
        this.mode = mode;
    }
}
