package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * How a probed stream reaches the cast receiver (MediaItemFactory's plan): the probe it was made from, the
 * delivery format (direct, or remuxed to HLS as MPEG-TS or fMP4), what becomes of the video track (none when
 * the stream has no video), of each audio and subtitle track, and the engine's extra steps in order.
 */
public final class StreamUrls {
    public final MediaInfo2 info;
    public final StreamFormat format;
    public final VideoTrackPlan video;
    public final ArrayList<AudioTrackPlan> audioList;
    public final ArrayList<SubtitleTrackPlan> subtitleList;
    public final List<String> steps;

    public StreamUrls(MediaInfo2 info, StreamFormat format, VideoTrackPlan video, ArrayList<AudioTrackPlan> audioList,
            ArrayList<SubtitleTrackPlan> subtitleList, List<String> steps) {
        this.info = info;
        this.format = format;
        this.video = video;
        this.audioList = audioList;
        this.subtitleList = subtitleList;
        this.steps = steps;
    }
}
