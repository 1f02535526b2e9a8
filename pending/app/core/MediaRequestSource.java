/*
 * Builds a representation whose segment index comes from the segment base. A positive index length
 * gives a byte range at indexStart for the index. Otherwise a fallback RangeIndex over UriRange(0,
 * -1) is kept instead. After construction exactly one of byteRange and rangeRequest is non-null,
 * index() and indexUri() return them as stored, and cacheKey() always returns null.
 */
package app.core;

import android.net.Uri;

import java.util.ArrayList;
import androidx.media3.common.Format;

public final class MediaRequestSource extends MediaRepresentation {
    public final UriRange byteRange;
    public final RangeIndex rangeRequest;

    public MediaRequestSource(Format factory, xy3 baseUrls, SegmentBaseInfo segmentBase, ArrayList firstList, ArrayList secondList, ArrayList thirdList) {
        super(factory, baseUrls, segmentBase, firstList, secondList, thirdList);
        Uri.parse(((BaseUrlEntry) baseUrls.get(0)).url);
        long length = segmentBase.indexLength;
        // For example, an indexLength of 0 or -1 leaves byteRange null, so the next step builds
        // rangeRequest. An indexLength of 500 with indexStart 1200 gives UriRange(1200, 500, null)
        // and leaves rangeRequest null.
        if (length <= 0) {
            this.byteRange = null;
        } else {
            this.byteRange = new UriRange(segmentBase.indexStart, length, null);
        }
        this.rangeRequest = byteRange == null ? new RangeIndex(new UriRange(0L, -1L, null), 9) : null;
    }

    @Override
    public final String cacheKey() {
        return null;
    }

    @Override
    public final SegmentIndex index() {
        return this.rangeRequest;
    }

    @Override
    public final UriRange indexUri() {
        return this.byteRange;
    }
}
