/*
 * Runs one of two suspendable lookups, chosen by which constructor built the task. The history
 * form turns a list of ids into ContinueWatchingItem values, each holding the sizes of two query
 * results. The profile form finds a stored track location for the current profile. It tries the
 * key built from firstName first and falls back to the key from secondName. The kind field set by
 * the constructors picks the branch in run, and only the history branch reads input.
 */
package app.core

import java.io.File
import kotlinx.coroutines.flow.first

class FileLookupTask private constructor(
    private val kind: Int,
    private val history: WatchHistoryRepository?,
    private val owner: ProfileRepository?,
    private val firstName: kotlin.String?,
    private val secondName: kotlin.String?,
) {
    /**
     * Kind 0: run expects input to be a List of Numbers.
     */
    constructor(history: WatchHistoryRepository) : this(0, history, null, null, null)

    /**
     * Kind 1: run ignores its input and may return null.
     */
    constructor(owner: ProfileRepository, firstName: kotlin.String?, secondName: kotlin.String?) :
        this(1, null, owner, firstName, secondName)

    suspend fun run(input: kotlin.Any?): kotlin.Any? {
        when (kind) {
            0 -> {
                // These casts are outside any runCatching, so wrong input throws instead of
                // returning null.
                val ids = input as List<*>
                val repo = history as WatchHistoryRepository
                return ids.map { item ->
                    val id = (item as kotlin.Number).toLong()
                    // Each id runs two fetches that differ only in the last HistoryQuery argument,
                    // 25 versus 24; only the list sizes are kept.
                    val firstCount =
                        (ItemDao.fetch(repo.database, true, false, HistoryQuery(id, 200, repo, 25)) as List<*>).size
                    val secondCount =
                        (ItemDao.fetch(repo.database, true, false, HistoryQuery(id, 200, repo, 24)) as List<*>).size
                    ContinueWatchingItem(id, firstCount, secondCount)
                }
            }
            else -> {
                val inner = owner as ProfileRepository
                // When the flag is off, the store is never read and the result is null.
                val fb = (inner.flags as FeatureFlags).isEnabled(229)
                if (!fb) {
                    return null
                }
                val first = firstName
                val second = secondName
                // Any failure during the lookup yields null.
                return kotlin.runCatching {
                    // Because this is inside runCatching, a failed cast or store error here also
                    // gives null.
                    val id = (inner.currentProfileId() as kotlin.Number).toLong()
                    val pref = inner.store.get(ProfileRepository.keyFor(id, first)) as TrackPreference?
                    var path = pref?.location()
                    // A local file that no longer exists does not count.
                    if (path != null && StringUtils2.hasPrefix(path, "file:", false) &&
                        !File(path.removePrefix("file:")).exists()
                    ) {
                        path = null
                    }
                    // For example, a first location of "file:/a" whose file is missing falls
                    // through to the secondName entry, while a location without the "file:" prefix
                    // is returned without any check.
                    if (path != null) {
                        path
                    } else {
                        val fallback = inner.store.get(ProfileRepository.keyFor(id, second)) as TrackPreference?
                        fallback?.location()
                    }
                }.getOrNull()
            }
        }
    }
}
