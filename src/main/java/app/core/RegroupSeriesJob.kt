/*
 * Regroups movies (kind 0) or series (any other kind) for one tmdb id. When tmdbEnabled is false,
 * it only logs a skip message. Otherwise it passes GroupingFlag(1) to updateMovie or syncSeries,
 * then runs SessionHelper.runGrouping with the filter, the rule, the scope and a callback chosen
 * by kind.
 */
package app.core

import android.util.Log
import app.core.RawObjectRef as ResultHolder2

class RegroupSeriesJob(
    private val kind: Int,        // 0 = movie, 1 = series
    private val tmdbEnabled: Boolean,
    private val repository: PlaylistSync,
    private val tmdbId: Long?,
    private val groupFilter: ResultHolder2,
    private val groupingRule: GroupingConfig,
    private val scope: ChangeTracker
) {
    suspend fun run(): Any? {
        if (!tmdbEnabled) {

            val label2 =
                if (kind == 0)
                    "Groupement films skipped: aucun tmdb_id"
                else
                    "Groupement séries skipped: aucun tmdb_id"

            // Log.d returns the number of bytes written, and that count becomes the job's result.
            return Log.d("RefreshAllDataUseCase", label2)
        }
        val flag = GroupingFlag(1)

        if (kind == 0) {

            repository.movies.updateMovie(
                tmdbId,
                flag
            )

        } else {

            repository.series.syncSeries(
                tmdbId,
                flag
            )
        }

        val callback =
            if (kind == 0)
                GroupingCallback(25)
            else
                GroupingCallback(26)

        return SessionHelper.runGrouping(
            groupFilter,
            groupingRule,
            scope,
            callback
        )
    }
}
