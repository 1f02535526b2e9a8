/*
 * Runs a profile sync as a cache task and reports the outcome as a Result. When the cache check
 * passes, it fetches the sync time, builds an account key from it and calls syncWithTimestamp. For
 * folders without a "file:" prefix, the key uses suffix, and a LIKE pattern for entries under that
 * key is also enqueued. For "file:" folders, the key uses cacheKey. Any throwable from these steps
 * becomes a failed Result.
 */
package app.core

import kotlin.Unit

class PrefixQueryContinuation(
    private val owner: ProfileRepository,
    private val folder: String?,
    private val cacheKey: String?,
    private val suffix: String?
) : PlaylistCacheTask<Unit>() {
    /** The form ProfileRepository.saveProfile hands to withDispatcher: the completion last (unused). */
    constructor(owner: ProfileRepository, folder: String?, cacheKey: String?, suffix: String?, completion: kotlin.coroutines.Continuation<*>?) :
        this(owner, folder, cacheKey, suffix)

    override suspend fun run(): Result<Unit> = invokeSuspend()
    suspend fun invokeSuspend(): Result<Unit> {
        val profile = owner
        val keepAlive = profile.cache
        // A failed check still returns success, so nothing is synced.
        if (!keepAlive.isEnabled(229)) return Result.success(Unit)
        try {
            val syncTime = profile.fetchSyncTime()
            return if (folder == null || !folder.startsWith("file:")) {
                val accountKey = ProfileRepository.buildAccountKey(syncTime, suffix)
                profile.syncWithTimestamp(accountKey, folder)
                suspendCancellableCoroutine(profile, accountKey)
            } else {
                val accountKey = ProfileRepository.buildAccountKey(syncTime, cacheKey)
                profile.syncWithTimestamp(accountKey, folder)
                Result.success(Unit)
            }
        } catch (err: Throwable) {
            return Result.failure(err)
        }
    }

    suspend fun suspendCancellableCoroutine(profile: ProfileRepository, key: String): Result<Unit> {
        // Escape LIKE wildcards in the key, then match every entry of the form "<key>_..."
        var escaped = key.replace("\\", "\\\\")
        // Backslashes were doubled first, so the escapes added here are not doubled again; for
        // example, key a_b% becomes a\_b\% and gives the prefix a\_b\%\_%.
        escaped = escaped.replace("_", "\\_")
        escaped = escaped.replace("%", "\\%")
        val prefix = "$escaped\\_%"
        profile.config.enqueue(prefix)
        return Result.success(Unit)
    }

}
