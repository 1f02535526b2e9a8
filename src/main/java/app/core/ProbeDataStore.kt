package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The cast probes' preferences (ProbeStore: the last probe of each stream URL). */
val Context.probeDataStore: DataStore<Preferences> by preferencesDataStore(name = "cast_probes")
