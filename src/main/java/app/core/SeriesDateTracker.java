package app.core;

/** Tracks the series' last-seen dates in the sync preferences (ServiceFactory2 kind 11); its members come in as their callers do. */
public final class SeriesDateTracker {
    public final SyncPreferenceStore preferences;

    public SeriesDateTracker(SyncPreferenceStore preferences) {
        this.preferences = preferences;
    }
}
