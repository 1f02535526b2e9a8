package app.core;

/** Runs the catalogue sync beside the downloads (ServiceFactory kind 1); its members come in as their callers do. */
public final class CatalogSyncManager {
    public final CatalogAutoSync autoSync;
    public final DownloadManager downloadManager;

    public CatalogSyncManager(CatalogAutoSync autoSync, DownloadManager downloadManager) {
        this.autoSync = autoSync;
        this.downloadManager = downloadManager;
    }
}
