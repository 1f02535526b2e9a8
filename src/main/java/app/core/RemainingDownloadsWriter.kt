package app.core

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * The preferences edit that stores the OpenSubtitles account's remaining download count (UserPrefs'
 * saveRemainingDownloads, which builds it as PlaybackAction(prefs, count, null)). Written here; comes in with UserPrefs.
 */
class RemainingDownloadsWriter(private val prefs: UserPrefs, private val count: Int, private val completion: Continuation<*>?) :
    Function2<Any?, Continuation<*>, Any?> {
    override fun invoke(preferences: Any?, continuation: Continuation<*>): Any? {
        (preferences as MutablePreferences)[prefs.remainingDownloadsKey] = count
        return Unit
    }
}
