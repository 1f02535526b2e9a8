package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The cast receivers' preferences (capabilities per device, hosts that failed live transcoding). */
private val Context.receiverStore: DataStore<Preferences> by preferencesDataStore(name = "cast_receivers")

fun Context.receiverProvider(): DataStore<Preferences> = receiverStore
