/*
 * Exposes a preferences data store named opensubtitles_prefs through a property delegate. The
 * delegate is resolved per context against the single property reference, and callers reach the
 * store through getOpenSubtitlesDataStore2.
 */
package app.core;

import android.content.Context;

public abstract class OpenSubtitlesPrefs {
    public static final ColumnInfo[] PROPERTY_REFERENCES;
    public static final DataStoreDelegate openSubtitlesDataStoreDelegate;

    static {
        PROPERTY_REFERENCES = new ColumnInfo[]{new PropertyReference(OpenSubtitlesPrefs.class, "openSubtitlesDataStore", "getOpenSubtitlesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
        openSubtitlesDataStoreDelegate = AvatarIndex.preferencesDataStore("opensubtitles_prefs", null, null, 14);
    }

    public static final DataLoader getOpenSubtitlesDataStore2(Context context) {
        return openSubtitlesDataStoreDelegate.getValue(context, PROPERTY_REFERENCES[0]);
    }
}
