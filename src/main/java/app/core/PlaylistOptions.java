package app.core;

import java.util.List;

/**
 * How the local HLS server rewrites the master playlist (LocalHlsServer.rewritePlaylist): the audio rendition
 * played by default (null: left as it is), the subtitle tracks served beside the stream, whether the stream's own
 * subtitle renditions are dropped, and whether an #EXT-X-START tag is added.
 */
public final class PlaylistOptions {
    public final Integer trackIndex;
    public final List subtitleTracks;
    public final boolean forceSubtitles;
    public final boolean addStartOffset;

    public PlaylistOptions(Integer trackIndex, List subtitleTracks, boolean forceSubtitles, boolean addStartOffset) {
        this.trackIndex = trackIndex;
        this.subtitleTracks = subtitleTracks;
        this.forceSubtitles = forceSubtitles;
        this.addStartOffset = addStartOffset;
    }
}
