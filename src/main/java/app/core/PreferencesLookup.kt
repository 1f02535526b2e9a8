package app.core

import androidx.datastore.preferences.core.Preferences

/** The stored value of [key] in these preferences, or null (the map lookups of the settings flows). */
fun Preferences.lookup(key: Preferences.Key<*>): Any? = this[key]

/** Same as [lookup]: the compiled `Preferences.get(key)` under a second name. */
fun Preferences.get2(key: Preferences.Key<*>): Any? = this[key]
