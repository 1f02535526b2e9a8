package app.core;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The constructor and field initializers give every time field the same start value,
 * Long.MIN_VALUE + 1.
 */
public final class MediaMetadataBuilder {
    public Uri artworkUri;
    public ArrayList chapters;
    public long durationUs;
    public long endPositionUs;
    public ArrayList events;
    /**
     * A Boolean, so null stays distinct from false; isPlayable starts false.
     */
    public Boolean isBrowsable;
    public boolean isPlayable;
    public long minUpdateUs;
    public long startPositionUs;
    public String subtitle;
    public ArrayList tracks;
    public Uri iconUri = null;
    public String title = null;
    public String description = null;
    public final String mediaId;
    public final HashMap extras = new HashMap();
    /**
     * Equals Long.MIN_VALUE + 1, the same start value the constructor assigns to the other time
     * fields.
     */
    public long liveOffsetUs = -9223372036854775807L;
    public long maxUpdateUs = -9223372036854775807L;
    public long windowStartUs = -9223372036854775807L;
    public long windowEndUs = -9223372036854775807L;

    public MediaMetadataBuilder(String mediaId) {
        this.mediaId = mediaId;
        this.startPositionUs = -9223372036854775807L;
        this.endPositionUs = -9223372036854775807L;
        this.durationUs = -9223372036854775807L;
        this.chapters = new ArrayList();
        this.minUpdateUs = -9223372036854775807L;
        this.tracks = new ArrayList();
        this.events = new ArrayList();
    }
}
