package app.core

import kotlin.Unit
import app.core.FeatureFlags as PlainMarker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CancellationException

class ProfileRepository(
    val firestoreService: CloudService,
    val cloudDataSource: SyncPreferenceStore,
    val secureStorage: PlainMarker,
    val ioDispatcher: IoDispatcher
) {

    // Returns the stored value, or -1 when it is missing or reading it fails
    suspend fun fetchSyncTime(): Long =
        try {
            // A null from the flow and any thrown error other than cancellation both come back as -1.
            cloudDataSource.syncTimeFlow().first() as Long? ?: -1L
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            -1L
        }

    /**
     * Runs on ioDispatcher, so callers do not block their own thread.
     */
    suspend fun refreshData(): Result<Unit> = CoroutineLauncher.withDispatcher(ioDispatcher, RefreshBlock(this, null, 5))

    suspend fun queryByKey(fieldKey: String): Any? = CoroutineLauncher.withDispatcher(ioDispatcher, QueryBlock2(this, fieldKey, null))

    /**
     * PageSyncJob serves both fetchProfile (20) and fetchSettings (21); the last argument picks
     * which one runs.
     */
    suspend fun fetchProfile(userId: String, playlistUrl: String): Result<ProfileEntity> = CoroutineLauncher.withDispatcher(ioDispatcher, PageSyncJob(this, userId,
        playlistUrl, null, 20
    ))

    /**
     * PrefixQueryContinuation takes data ahead of userId and playlistUrl.
     */
    suspend fun saveProfile(userId: String, playlistUrl: String, data: String): Result<Unit> = CoroutineLauncher.withDispatcher(ioDispatcher,
        PrefixQueryContinuation(this, data, userId, playlistUrl, null))

    suspend fun fetchSettings(userId: String, playlistUrl: String): Result<AppSettingsEntity> = CoroutineLauncher.withDispatcher(ioDispatcher, PageSyncJob(this, userId,
        playlistUrl, null, 21
    ))

    // Runs the update with the current time on the cloud service's scope
    suspend fun syncWithTimestamp(accountId: String, key: String?): Unit {
        // The time is read before launching, so the update carries the moment of the call.
        val now = System.currentTimeMillis()
        val scope = firestoreService.scope
        CoroutineBuilders.runWithin(
            DeadProfileWatcher(firestoreService, accountId, key, now, null, 1),
            scope
        )
    }

    companion object {
        // Build account key for cloud storage
        @JvmStatic
        fun buildAccountKey(userId: Long, playlistUrl: String?): String =
            "acc_${userId}_$playlistUrl"
    }
}
