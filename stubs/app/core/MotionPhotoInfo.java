// Stands in for media3's MotionPhotoDescription (a motion photo's presentation timestamp and its
// container items, read from the XMP packet of a JPEG).
package app.core;

import java.util.List;

public final class MotionPhotoInfo {
    public final long photoPresentationTimestampUs;
    public final List items;

    public MotionPhotoInfo(long photoPresentationTimestampUs, java.util.Collection items, int unused) {
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.items = (List) items;
    }
}
