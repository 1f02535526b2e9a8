/*
 * Mutable holder of metadata for one media item identified by mediaId, filled in by assigning its
 * public fields. Every time field starts at C.TIME_UNSET, so a field never set differs from one
 * set to 0. chapters, tracks and events start as empty lists, extras as an empty map, and
 * isBrowsable as null until assigned.
 */
package app.core;

import android.net.Uri;
import androidx.media3.common.C;

import java.util.ArrayList;
import java.util.HashMap;

public final class MediaMetadataBuilder {
    public Uri artworkUri;
    public ArrayList chapters;
    public long durationUs;
    public long endPositionUs;
    public ArrayList events;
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
    public long liveOffsetUs = C.TIME_UNSET;
    public long maxUpdateUs = C.TIME_UNSET;
    public long windowStartUs = C.TIME_UNSET;
    public long windowEndUs = C.TIME_UNSET;

    public MediaMetadataBuilder(String mediaId) {
        this.mediaId = mediaId;
        this.startPositionUs = C.TIME_UNSET;
        this.endPositionUs = C.TIME_UNSET;
        this.durationUs = C.TIME_UNSET;
        this.chapters = new ArrayList();
        this.minUpdateUs = C.TIME_UNSET;
        this.tracks = new ArrayList();
        this.events = new ArrayList();
    }
}
