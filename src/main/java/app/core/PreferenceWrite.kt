package app.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/**
 * The edit that stores [value] under [key] (kind 4: PreferenceStore's write of one value through CoroutineTask 5);
 * a null value removes the key, and without a key nothing changes.
 */
class PreferenceWrite(
    @JvmField val kind: Int,
    private val key: Preferences.Key<Any?>?,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        if (key == null) return
        if (value == null) preferences.remove(key) else preferences[key] = value
    }
}
