package app.core;

/**
 * Where a download is written: the app's own volume (a file path under an app storage root) or a
 * folder the user picked through the Storage Access Framework (a document tree URI).
 */
public enum StorageKind {
    APP_VOLUME,
    SAF_TREE
}
