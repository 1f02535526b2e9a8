package app.core;

/** Where a download stands: queued, running, paused by the user, done, or failed. */
public enum DownloadStatus {
    PENDING,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    FAILED
}
