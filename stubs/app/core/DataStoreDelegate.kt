// Stands in for DataStore's preferences delegate (androidx.datastore.preferences.preferencesDataStore) as the
// decompiled Java files hold it: getValue(context, property) gives the file's one DataStore, seen through
// the first commit's DataLoader interface (DataStoreLoader).
package app.core

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DataStoreDelegate(name: String) : ReadOnlyProperty<Context, DataLoader> {
    private val delegate = preferencesDataStore(name)

    @Volatile
    private var loader: DataLoader? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): DataLoader =
        loader ?: synchronized(this) {
            loader ?: DataStoreLoader(delegate.getValue(thisRef, property)).also { loader = it }
        }
}
