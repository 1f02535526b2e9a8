package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The preferences DataStore behind a DataLoader (the first commit's DataStore copy, as the delegated stores hand it
 * out): the OpenSubtitles login reads its store's data through it.
 */
@Suppress("UNCHECKED_CAST")
val DataLoader.dataStore: DataStore<Preferences>
    get() = (this as DataStoreLoader).dataStore as DataStore<Preferences>
