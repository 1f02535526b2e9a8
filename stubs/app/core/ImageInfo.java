// Stands in for Crashlytics' AutoValue binary image: base address, size, name and uuid.
package app.core;

public final class ImageInfo extends ImageInfoHolder {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public ImageInfo(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
