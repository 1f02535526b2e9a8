package app.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One stored value of the OpenSubtitles login, read from its preferences as they change (the map over the
 * store's data that UserPrefs builds for each key). [kind] picks the key: 0 and 6 the username, 1 and 7 the
 * encrypted password, 2 the VIP flag, 3 and 12 the user level, 4 and 10 the remaining downloads, 5 and 9 the
 * token expiry, 8 the JWT token, 11 the allowed downloads. Written here; comes in with UserPrefs.
 */
class UserPrefsFlow(private val upstream: Flow<*>, private val prefs: UserPrefs, private val kind: Int) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val key = key()
        upstream.collect { value -> collector.emit((value as Preferences)[key]) }
    }

    private fun key(): RawPreferencesKey = when (kind) {
        0, 6 -> prefs.usernameKey
        1, 7 -> prefs.passwordEncryptedKey
        2 -> prefs.isVipKey
        3, 12 -> prefs.userLevelKey
        4, 10 -> prefs.remainingDownloadsKey
        5, 9 -> prefs.tokenExpiryKey
        8 -> prefs.jwtTokenKey
        11 -> prefs.allowedDownloadsKey
        else -> throw IllegalArgumentException("UserPrefsFlow kind $kind")
    }
}
