// Stands in for a shrunk material-icons bag (the search icon) and for datastore's preferencesDataStore (C, as DataStoreHolder calls it).
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector
import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty

object ky4 {
    @JvmStatic
    fun j(): ImageVector = Icons.Filled.Search

    /**
     * The mask argument is ignored, so corruptionHandler and produceMigrations are passed on as
     * given. No scope is passed, so preferencesDataStore keeps its default Dispatchers.IO plus
     * SupervisorJob scope.
     */
    @JvmStatic
    fun C(
        name: String,
        corruptionHandler: Any?,
        produceMigrations: (Context) -> Any?,
        mask: Int,
    ): ReadOnlyProperty<Context, DataStore<Preferences>> =
        @Suppress("UNCHECKED_CAST")
        preferencesDataStore(name, corruptionHandler as ReplaceFileCorruptionHandler<Preferences>?, { produceMigrations(it) as List<DataMigration<Preferences>> })
}
