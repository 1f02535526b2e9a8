// The TMDB grouping of a catalogue refresh (RegroupSeriesJob, "RefreshAllDataUseCase"): the movies, and the series, of
// one account that share a TMDB id are one title. The best release (QualityParser's leader score; the first listed on a
// tie) leads its group and is the one row the lists show (isGroupLeader = 1); the others stay its variants, which an
// opened title lists. ClearGroupLeaderTask writes the flags.
package app.core

import androidx.room.RoomDatabase
import app.core.CoroutineBuilders.withDispatcher

object TmdbGrouping {
    /** The movies of [accountId] grouped (FlowController.updateMovie); a null account changes nothing. */
    suspend fun groupMovies(repository: FlowController, accountId: Long?) {
        if (accountId == null) return
        @Suppress("UNCHECKED_CAST")
        val rows = withDispatcher(repository.movieDao.database, true, false, SeriesMovieQuery(3, accountId)) as List<MovieGroupInfo>
        ClearGroupLeaderTask(repository, accountId, variants(rows, { it.tmdbId }, { it.name }, { it.streamId }), 0, 0).invokeSuspend()
    }

    /** The series of [accountId] grouped (MediaRepository.syncSeries); a null account changes nothing. */
    suspend fun groupSeries(repository: SeriesStore, accountId: Long?) {
        if (accountId == null) return
        @Suppress("UNCHECKED_CAST")
        val rows = withDispatcher(repository.db.database, true, false, SeriesMovieQuery(28, accountId)) as List<SeriesTmdbRef>
        ClearGroupLeaderTask(repository, accountId, variants(rows, { it.tmdbId }, { it.name ?: "" }, { it.seriesId }), 0, 1).invokeSuspend()
    }

    /** Whether any movie ([series] false) or series of [accountId] has a TMDB id (SeriesMovieQuery 0 and 25). */
    suspend fun hasTmdbIds(database: RoomDatabase, accountId: Long, series: Boolean): Boolean =
        (withDispatcher(database, true, false, SeriesMovieQuery(if (series) 25 else 0, accountId)) as Int) > 0

    /** The ids of [rows] that are not the leader of their TMDB id's group. */
    fun <T> variants(rows: List<T>, tmdbId: (T) -> String?, name: (T) -> String, id: (T) -> Int): List<Long> =
        rows.groupBy(tmdbId).values.flatMap { group ->
            val leader = group.maxByOrNull { QualityParser.parseLeaderScore(name(it), null) }
            group.filter { it !== leader }.map { id(it).toLong() }
        }
}

/** What RegroupSeriesJob hands the repositories' grouping as its progress callback; no grouping step reads it. */
class GroupingFlag(val kind: Int) : ProgressCallback, SyncListener

/** RegroupSeriesJob's grouping settings; the grouping reads none. */
class GroupingConfig

/** RegroupSeriesJob's change tracker; the grouping reads none. */
class ChangeTracker

/** The grouping step that ran: 25 the movies', 26 the series'. */
class GroupingCallback(val kind: Int)

object SessionHelper {
    /** Records [callback]'s step as the refresh's last grouping step ([filter]) and hands it back. */
    suspend fun runGrouping(filter: RawObjectRef, rule: GroupingConfig, tracker: ChangeTracker, callback: GroupingCallback): Any? {
        filter.element = callback.kind
        return filter.element
    }

    /** SessionWorker's session run (built by no file): refused. */
    suspend fun runSession(repository: ResultListener2?, session: RawObjectRef?, listener: RawProducerScope?, block: Any?): Any? =
        throw UnsupportedOperationException("SessionHelper.runSession has no body in this build")
}
