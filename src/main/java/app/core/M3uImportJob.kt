/*
 * Parses an M3U file on the IO dispatcher and splits its entries into a live bucket and a
 * VOD/series bucket. It then numbers the categories and writes category records and entities into
 * the playlist's tables in batches of 500. In replace mode it reads the favorite markers first and
 * deletes the playlist's existing rows. After the new rows are inserted, it restores favorites
 * using those markers. Any exception becomes Result.failure, and the source file is deleted only
 * on the success path.
 */
package app.core

import androidx.room.withTransaction
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Imports an M3U file into the given playlist.
 * Uses pre-computed category aggregations from parse to avoid re-scanning entries.
 */
internal suspend fun PlaylistCache.importM3uJob(
    playlistId: Long,
    sourceFile: File,
    replaceExisting: Boolean,
): Result<M3uParseResult> {
    // Exceptions from parsing, conversion and database writes are all caught here and returned as
    // a failed Result instead of being thrown.
    return try {
        val result = withContext(Dispatchers.IO) {
            M3uParser.parse(sourceFile)
        }

        // Returning here happens before any deletion, so an empty parse leaves the playlist's
        // existing rows and the source file untouched.
        if (result.entries.isEmpty()) {
            return Result.failure(Exception("No valid entries found in M3U file"))
        }

        // Split entries by type; UNKNOWN entries are placed into the live bucket.
        val liveEntries = ArrayList<M3uEntry>(result.liveCount + 100)
        // Capacities carry 100 spare slots; for example, vodCount 800 and seriesCount 200 give an
        // initial capacity of 1100.
        val vodEntries = ArrayList<M3uEntry>(result.vodCount + result.seriesCount + 100)
        var hasUncategorizedLive = false
        var hasUncategorizedVod = false

        for (entry in result.entries) {
            when (entry.contentType) {
                ChannelType.LIVE, ChannelType.UNKNOWN -> {
                    liveEntries.add(entry)
                    // Each flag flips at most once; a null or blank groupTitle means that side
                    // needs the Uncategorized category.
                    if (!hasUncategorizedLive && (entry.groupTitle.isNullOrBlank())) hasUncategorizedLive = true
                }
                ChannelType.VOD, ChannelType.SERIES -> {
                    vodEntries.add(entry)
                    if (!hasUncategorizedVod && (entry.groupTitle.isNullOrBlank())) hasUncategorizedVod = true
                }
            }
        }

        // Generate stable category IDs from the parser's aggregated sets
        val allCategories = (result.liveCategories + result.vodCategories).toList()
        // IDs follow each name's position in the combined list, live names first; for example,
        // live {News, Sports} and VOD {Movies} give m3u_cat_0, m3u_cat_1 and m3u_cat_2.
        val categoryIdMap = allCategories.mapIndexed { index, name ->
            name to "m3u_cat_$index"
        }.toMap().toMutableMap()
        if (hasUncategorizedLive || hasUncategorizedVod) {
            // Uncategorized gets a fixed id instead of an index-based one and is shared by both
            // content sides.
            categoryIdMap["Uncategorized"] = "uncategorized"
        }
        // Uncategorized is appended only to the side whose entries had a blank group.
        val liveCategoryNames = if (hasUncategorizedLive) result.liveCategories + "Uncategorized" else result.liveCategories
        val vodCategoryNames = if (hasUncategorizedVod) result.vodCategories + "Uncategorized" else result.vodCategories

        // Per-playlist markers read before inserting; used by the inserts and the restore step below
        val existingFavoriteMarker: Long = if (replaceExisting) {
            // Both markers are read before the delete transaction below runs; in additive mode, 0L
            // is passed to the converters and to nothing else.
            database.channelDao().getFavoriteMarker(playlistId)
        } else 0L
        val existingMovieFavoriteMarker: Long = if (replaceExisting) {
            database.movieDao().getFavoriteMarker(playlistId)
        } else 0L

        if (replaceExisting) {
            // Replace mode: delete old data first, then update playlist and write
            database.withTransaction {
                // The deletes, the playlist update and the category records share one transaction,
                // so a failure there rolls back to the previous data.
                channelDao.deleteByPlaylist(playlistId)
                movieDao.deleteByPlaylist(playlistId)
                seriesDao.deleteByPlaylist(playlistId)
                episodeDao.deleteByPlaylist(playlistId)
                database.databaseLinkDao().deleteAllForPlaylist(playlistId)
                database.channelCategoryDao().deleteByPlaylist(playlistId)
                database.categoryOrderDao().deleteByPlaylist(playlistId)

                // The playlist is looked up in in-memory state; if it is absent, only the metadata
                // update is skipped.
                val playlist = _state.value.playlists.find { it.id == playlistId }
                if (playlist != null) {
                    database.playlistDao().update(playlist.copy(
                        lastSync = System.currentTimeMillis(),
                        categoryCount = (liveCategoryNames + vodCategoryNames).size
                    ))
                }

                // Category records are written before any entity, in both modes.
                buildPlaylistRecords(liveCategoryNames, categoryIdMap, playlistId)
                buildGroupRecords(vodCategoryNames, categoryIdMap, playlistId)
            }
        } else {
            // Additive mode
            buildPlaylistRecords(liveCategoryNames, categoryIdMap, playlistId)
            // Additive mode writes categories outside any transaction and keeps existing rows.
            buildGroupRecords(vodCategoryNames, categoryIdMap, playlistId)
        }

        // Stream live channels in batches with transaction protection
        if (liveEntries.isNotEmpty()) {
            // All live batches run in one transaction, and offset + index gives each channel its
            // global position; for example, the first entry of the second batch gets 500.
            database.runInTransaction {
                var offset = 0
                while (offset < liveEntries.size) {
                    val batch = liveEntries.drop(offset).take(500)
                    val channels = batch.mapIndexed { index, entry ->
                        entry.toChannelEntity(playlistId, offset + index, categoryIdMap, existingFavoriteMarker)
                    }
                    runBlocking {
                        channelDao.insertAll(channels)
                        // Only channels with a non-null category produce a record, and distinctBy
                        // removes repeats within the batch.
                        channelCategoryDao.insert(channels.map { ch ->
                            app.database.entities.ChannelCategoryEntity(
                                playlistId = playlistId,
                                category = ch.category ?: return@map null,
                                contentType = ch.contentType
                            )
                        }.filterNotNull().distinctBy { "${it.playlistId}:${it.category}:${it.contentType}" })
                    }
                    // Advancing by the actual batch size lets the final partial batch end the
                    // loop.
                    offset += batch.size
                }
            }
        }

        // Stream VOD/series entries
        if (vodEntries.isNotEmpty()) {
            // Timestamp in seconds, shared by every movie in this import.
            val now = System.currentTimeMillis() / 1000

            database.runInTransaction {
                var offset = 0
                while (offset < vodEntries.size) {
                    val batch = vodEntries.drop(offset).take(500)
                    // Movies and series take positions from the same vodEntries offset, so each
                    // list skips the positions held by the other type.
                    val movies = batch.mapIndexedNotNull { index, entry ->
                        when (entry.contentType) {
                            ChannelType.VOD -> entry.toMovieEntity(playlistId, offset + index, now, categoryIdMap, existingMovieFavoriteMarker)
                            else -> null
                        }
                    }
                    val series = batch.mapIndexedNotNull { index, entry ->
                        when (entry.contentType) {
                            ChannelType.SERIES -> entry.toSeriesEntity(playlistId, offset + index, categoryIdMap)
                            else -> null
                        }
                    }

                    runBlocking {
                        if (movies.isNotEmpty()) movieDao.insertAll(movies)
                        if (series.isNotEmpty()) seriesDao.insertAll(series)
                    }
                    offset += batch.size
                }
            }
        }

        // Restore favorites/history using the markers read before inserting
        if (replaceExisting) {
            // This runs after both insert transactions, using the markers read before the delete.
            database.channelDao().restoreFavoritesByPlaylist(playlistId, existingFavoriteMarker)
            database.movieDao().restoreFavoritesByPlaylist(playlistId, existingMovieFavoriteMarker)
        }

        // Clear temporary lists to release memory immediately
        liveEntries.clear()
        vodEntries.clear()

        // The file is removed only after all writes finish without throwing.
        sourceFile.delete()

        Result.success(result)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
