/*
 * Runs one of three sync passes as a suspend lambda chosen by kind: 0 for channels, 1 for movies
 * and any other value for series. Each pass first runs a statement with ts through
 * TransactionRunner.execute. It then copies every item in active with isSynced set to ts and
 * writes the copies back in chunks.
 */
package app.core

import kotlin.Unit
import app.core.MediaRepository as SeriesRepository
import app.core.FlowController as MovieRepository
import app.core.DatabaseQuery4 as ChannelDaoStatement
import app.core.SeriesMovieQuery as MediaDaoStatement
import app.core.Channel2 as ChannelEntity
import app.core.Movie as MovieEntity
import app.core.Series as SeriesEntity

class BatchSyncLambda(
    private val source: Any,
    private val ts: Long,
    private val active: List<*>,
    private val kind: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (kind) {
            // source must be the repository type that matches kind, or the cast throws
            // ClassCastException.
            0 -> syncChannels(source as ChannelRepository3)
            1 -> syncMovies(source as MovieRepository)
            else -> syncSeries(source as SeriesRepository)
        }
    }

    // Stamps the sync time in one transaction, then stores the items again in batches of 2000.
    private suspend fun syncChannels(sv: ChannelRepository3) {
        TransactionRunner.execute(sv.dispatchers.database, false, true, ChannelDaoStatement(1, ts))
        // windowed(2000, 2000, true) gives chunks that do not overlap and keeps a short final one,
        // so 4500 items are written as 2000, 2000 and 500.
        for (chunk in (active as List<ChannelEntity>).windowed(2000, 2000, true)) {
            val inactive = chunk.map { it.copy(isSynced = ts) }
            sv.dispatchers.removeChannels(inactive)
        }
    }

    private suspend fun syncMovies(wd: MovieRepository) {
        TransactionRunner.execute(wd.dataSource.database, false, true, MediaDaoStatement(2, ts))
        // For movies, active must be an ArrayList rather than just a List, or this cast throws.
        for (chunk in (active as ArrayList<MovieEntity>).windowed(2000, 2000, true)) {
            val inactive = chunk.map { it.copy(isSynced = ts) }
            wd.dataSource.saveMovies(inactive)
        }
    }

    private suspend fun syncSeries(vz: SeriesRepository) {
        TransactionRunner.execute(vz.db.database, false, true, MediaDaoStatement(29, ts))
        for (chunk in (active as List<SeriesEntity>).windowed(2000, 2000, true)) {
            val inactive = chunk.map { it.copy(isSynced = ts) }
            vz.db.saveSeries(inactive)
        }
    }
}
