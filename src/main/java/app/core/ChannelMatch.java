package app.core;

/** One record of the matching engine's reply: an XMLTV channel (by index), the app channels bound to it (by index) and the match quality (1-4). */
public final class ChannelMatch {
    public final int[] channelIndices;
    public final int groupIndex;
    public final int quality;

    public ChannelMatch(int[] channelIndices, int groupIndex, int quality) {
        this.channelIndices = channelIndices;
        this.groupIndex = groupIndex;
        this.quality = quality;
    }
}
