package app.core;

/** One match the trailer engine reports (ChannelCache2): the index of the video sent, its version, and whether it is preferred. */
public final class TrailerMatch {
    public final int videoIndex;
    public final TrailerVersion category;
    public final boolean preferred;

    public TrailerMatch(int videoIndex, TrailerVersion category, boolean preferred) {
        this.videoIndex = videoIndex;
        this.category = category;
        this.preferred = preferred;
    }
}
