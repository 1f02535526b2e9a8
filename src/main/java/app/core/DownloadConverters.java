package app.core;

/** The downloads table's type converters, by the names its queries use; they hand on to {@link Converters}. */
public final class DownloadConverters {
    private DownloadConverters() {
    }

    public static DownloadContentType toContentType(String name) {
        return Converters.toDownloadContentType(name);
    }

    public static DownloadStatus toStatus(String name) {
        return Converters.toDownloadStatus(name);
    }

    public static StorageKind toStorageKind(String name) {
        return Converters.toStorageKind(name);
    }
}
