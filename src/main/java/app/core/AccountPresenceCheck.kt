/*
 * Reports whether data passes the predicate and the named private SharedPreferences file holds a
 * matching entry. The file is opened lazily on the first check.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import kotlin.Lazy

class AccountPresenceCheck(
    private val context: Context,
    private val prefsName: String,
    keys: Set<String>,
    private val predicate: suspend (Any) -> Boolean,
    private val reporter: ErrorReporter,
) {
    private val prefs: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }
    /**
     * Passing the EmptyKeys.SENTINEL instance itself (an identity check) removes the key filter,
     * so any stored entry at all counts as a match.
     */
    private val keys: Set<String>? = if (keys === EmptyKeys.SENTINEL) null else keys.toSet()

    suspend fun matchesPrefs(data: Any): Boolean {
        if (!predicate.invoke(data)) {
            return false
        }
        val current = prefs.value
        val keys = this.keys
        if (keys == null) {
            return current.all.isNotEmpty()
        }
        return keys.any { current.contains(it) }
    }
}
