// Stands in for media3's MotionPhotoDescription.ContainerItem (one item of a motion photo's XMP
// container directory: its MIME type, length and padding in bytes).
package app.core;

public final class ContainerItem {
    public final String mime;
    public final long length;
    public final long padding;

    public ContainerItem(long length, long padding, String mime) {
        this.length = length;
        this.padding = padding;
        this.mime = mime;
    }
}
