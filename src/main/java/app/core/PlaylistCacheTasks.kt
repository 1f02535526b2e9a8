package app.core

import androidx.room.withTransaction
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** A Result's raw value as the decompiled callers read it: the success value, else the failure's exception. */
val <T> Result<T>.value: Any? get() = if (isSuccess) getOrNull() else exceptionOrNull()

/** The playlist cache's jobs, run by CoroutineLauncher.runOn on the cache's IO dispatcher. */
abstract class PlaylistCacheTask<T> : kotlin.jvm.functions.Function2<CoroutineScope, Continuation<Result<T>>, Any?> {
    abstract suspend fun run(): Result<T>

    override fun invoke(scope: CoroutineScope, completion: Continuation<Result<T>>): Any? {
        val body: suspend () -> Result<T> = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}

/**
 * Imports the M3U file [sourceFile] into the account [playlistId]: live (and unknown) entries into `channels`
 * (ChannelDatabaseWriter), movies into `movies` (MovieTableRefresh), series into `series`, their groups into
 * `live_categories` and `vod_categories` with stable ids (`m3u_cat_<n>` in the order of the parsed group names,
 * live first; `uncategorized` for entries without a group). With [replaceExisting] the account's rows that this
 * import did not write are removed afterwards. The file is deleted once every write succeeded. A file with no
 * valid entry, or any error, ends in a failure.
 */
class M3uImportJob(
    private val playlistId: Long,
    private val sourceFile: File,
    private val replaceExisting: Boolean,
    private val host: PlaylistCache,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : PlaylistCacheTask<M3uParseResult>() {

    override suspend fun run(): Result<M3uParseResult> = try {
        import(M3uParser.parse(sourceFile))
    } catch (e: Exception) {
        Result.failure(e)
    }

    private suspend fun import(result: M3uParseResult): Result<M3uParseResult> {
        val entries = result.entries as List<M3uEntry>
        if (entries.isEmpty()) return Result.failure(Exception("No valid entries found in M3U file"))
        val live = ArrayList<M3uEntry>()
        val movies = ArrayList<M3uEntry>()
        val series = ArrayList<M3uEntry>()
        for (entry in entries) {
            when (entry.contentType) {
                ChannelType.VOD -> movies += entry
                ChannelType.SERIES -> series += entry
                else -> live += entry
            }
        }
        val liveNames = result.liveCategories as Set<String>
        val vodNames = result.vodCategories as Set<String>
        val categoryIds = LinkedHashMap<String, String>()
        (liveNames + vodNames).toList().forEachIndexed { index, name -> categoryIds.putIfAbsent(name, "m3u_cat_$index") }
        val liveUncategorized = live.any { it.groupTitle.isNullOrBlank() }
        val vodUncategorized = (movies + series).any { it.groupTitle.isNullOrBlank() }
        if (liveUncategorized || vodUncategorized) categoryIds[UNCATEGORIZED_NAME] = UNCATEGORIZED_ID

        val generation = System.currentTimeMillis()
        val database = host.database
        host.buildPlaylistRecords(if (liveUncategorized) liveNames + UNCATEGORIZED_NAME else liveNames, categoryIds, playlistId)
        host.buildGroupRecords(if (vodUncategorized) vodNames + UNCATEGORIZED_NAME else vodNames, categoryIds, playlistId)
        if (live.isNotEmpty()) database.runInTransaction(ChannelDatabaseWriter(host, live, playlistId, categoryIds, generation))
        if (movies.isNotEmpty()) {
            database.runInTransaction(MovieTableRefresh(host, movies, playlistId, generation / 1000, categoryIds, generation))
        }
        if (series.isNotEmpty()) database.withTransaction {
            series.forEachIndexed { index, entry ->
                database.writeRow(SERIES_INSERT, playlistId, entry.urlHashCode(), index + 1, entry.name, entry.logo,
                    categoryIds[entry.groupTitle] ?: UNCATEGORIZED_ID, TitleNormalizer.cleanTitle(entry.name),
                    TitleNormalizer.normalizeKey(entry.name), generation)
            }
        }
        if (replaceExisting) database.withTransaction {
            for (table in listOf("channels", "movies", "series")) {
                database.writeRow("DELETE FROM $table WHERE accountId = ? AND refreshGeneration < ?", playlistId, generation)
            }
        }
        sourceFile.delete()
        return Result.success(result)
    }

    companion object {
        const val UNCATEGORIZED_NAME = "Uncategorized"
        const val UNCATEGORIZED_ID = "uncategorized"
        private const val SERIES_INSERT = "INSERT OR REPLACE INTO series (accountId, seriesId, num, name, cover, categoryId, " +
            "normalizedName, sortName, refreshGeneration) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)"
    }
}

/** Deletes a file of the playlist cache; true when it is gone. */
class CachedFileTask(
    private val file: File,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : PlaylistCacheTask<Boolean>() {
    override suspend fun run(): Result<Boolean> = runCatching {
        require(mode == DELETE) { "Unknown cache file task $mode" }
        !file.exists() || file.delete()
    }

    companion object {
        const val DELETE = 5
    }
}

/** Removes the cached file [name] from the app's cache directory, where the playlists are downloaded. */
class RemoveEntryTask(
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val host: PlaylistCache,
) : PlaylistCacheTask<Boolean>() {
    override suspend fun run(): Result<Boolean> =
        CachedFileTask(File(host.context.cacheDir, name), null, CachedFileTask.DELETE).run()
}

/** Stores the account's live categories (`live_categories`). */
suspend fun CategoryRepository.insertEntries(entries: List<CategoryEntry>) = insertCategories("live_categories", entries)

/** Stores the account's movie and series categories (`vod_categories`). */
suspend fun CategoryRepository.insertRecords(records: List<CategoryEntry>) = insertCategories("vod_categories", records)

private suspend fun CategoryRepository.insertCategories(table: String, entries: List<CategoryEntry>) = database.withTransaction {
    for (e in entries) {
        database.writeRow("INSERT OR REPLACE INTO $table (accountId, category_id, category_name) VALUES (?, ?, ?)",
            e.accountId, e.categoryId, e.categoryName)
    }
}
