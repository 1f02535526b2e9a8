package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The selection state kept in the app's preferences: the active profile and account, the profile
 * chosen on the profile screen, per-account sync marks, and the playback session that
 * multi-screen protection checks (whether one is active, for which profile, since when).
 */
class PreferenceStore(val context: Context) {
    val dataStore: DataStore<Preferences> get() = context.applicationContext.dataStore

    /** The playback session's keys: whether one is active, whose profile it is, when it started. */
    val activeKey: Preferences.Key<Boolean> = SESSION_ACTIVE
    val profileKey: Preferences.Key<String> = SESSION_PROFILE
    val timestampKey: Preferences.Key<Long> = SESSION_STARTED_AT

    val activeProfileId: Flow<Long?> get() = dataStore.data.map { it[ACTIVE_PROFILE_ID] }

    /** The profile picked on the profile chooser; the active one until another is picked. */
    val selectedProfileId: Flow<Long?> get() = dataStore.data.map { it[SELECTED_PROFILE_ID] ?: it[ACTIVE_PROFILE_ID] }

    fun activeAccountId(): Flow<Long?> = dataStore.data.map { it[ACTIVE_ACCOUNT_ID] }

    suspend fun setActiveProfileId(profileId: Long) {
        dataStore.edit {
            it[ACTIVE_PROFILE_ID] = profileId
            it[SELECTED_PROFILE_ID] = profileId
        }
    }

    suspend fun setActiveAccountId(accountId: Long?) {
        dataStore.edit { if (accountId == null) it.remove(ACTIVE_ACCOUNT_ID) else it[ACTIVE_ACCOUNT_ID] = accountId }
    }

    suspend fun isCategorySyncDone(accountId: Long): Boolean =
        dataStore.data.first()[booleanPreferencesKey("category_sync_done_$accountId")] ?: false

    suspend fun markCategorySyncDone(accountId: Long) {
        dataStore.edit { it[booleanPreferencesKey("category_sync_done_$accountId")] = true }
    }

    /** When the account's EPG was last fetched; 0 marks it stale so the next check fetches again. */
    suspend fun setEpgUpdatedAt(time: Long, accountId: Long) {
        dataStore.edit { it[longPreferencesKey("epg_updated_at_$accountId")] = time }
    }

    /** Records the playback session of [profile] starting at [time]. */
    suspend fun startSession(profile: String, time: Long) {
        dataStore.edit {
            it[SESSION_ACTIVE] = true
            it[SESSION_PROFILE] = profile
            it[SESSION_STARTED_AT] = time
        }
    }

    /** Forgets the playback session recorded for multi-screen protection. */
    suspend fun resetSessions() {
        dataStore.edit {
            it.remove(SESSION_ACTIVE)
            it.remove(SESSION_PROFILE)
            it.remove(SESSION_STARTED_AT)
        }
    }

    companion object {
        private val ACTIVE_PROFILE_ID = longPreferencesKey("active_profile_id")
        private val SELECTED_PROFILE_ID = longPreferencesKey("selected_profile_id")
        private val ACTIVE_ACCOUNT_ID = longPreferencesKey("active_account_id")
        private val SESSION_ACTIVE = booleanPreferencesKey("session_active")
        private val SESSION_PROFILE = stringPreferencesKey("session_profile")
        private val SESSION_STARTED_AT = longPreferencesKey("session_started_at")
    }
}
