package app.core

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * The preferences edit that uses up one of the OpenSubtitles account's remaining downloads (UserPrefs builds it
 * as TaskSuspendLambda(prefs, null, 24); this is that bag's case 24, written here so UserPrefs need not wait on
 * the whole bag). The count drops by one and never goes below zero; a missing count stays 0.
 */
class RemainingDownloadsDecrement(private val prefs: UserPrefs, private val completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Continuation<*>, Any?> {
    override fun invoke(preferences: Any?, continuation: Continuation<*>): Any? {
        val editor = preferences as MutablePreferences
        val current = editor[prefs.remainingDownloadsKey] as Int?
        val next = (current ?: 0) - 1
        editor[prefs.remainingDownloadsKey] = if (next >= 0) next else 0
        return Unit
    }
}
