// Stands in for a track of media3's MP4 muxer (media3-muxer is not served) as the code reads it: the track's
// media3 Format (track.format).
package app.core;

import androidx.media3.common.Format;

public final class MuxerTrack {
    public final Track track;

    public MuxerTrack(Format format) {
        this.track = new Track(format);
    }

    public static final class Track {
        public final Format format;

        public Track(Format format) {
            this.format = format;
        }
    }
}
