/*
 * Runs one of four background jobs, picked by kind, each time the instance is invoked. Kinds 0 and
 * 1 read an item id and two numbers from state holders, wait, look up subtitle files and add them
 * to the player target. Every other kind reads a fixed number of recent entries from an account's
 * API and saves them. The constructor used decides which fields are set, so each kind must be
 * paired with its own constructor.
 */
package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withPermit
import kotlin.Unit
import kotlinx.coroutines.flow.first

/**
 * Task with four variants chosen by [kind]: 0 and 1 attach the non-empty files found for the
 * current item to a player, 2 and 3 load the latest added entries of an account and store them.
 */
class FileCleanupTask private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val limit: Int,
    private val store: ReviewStore?,
    private val target: BasePlayerViewModel?,
    private val pathState: MutableValue<String?>?,
    private val idState: MutableValue<Int?>?
) {
    /**
     * Builds the account-loading kinds. Store, target and the state holders stay null, so kinds 0
     * and 1 would throw a NullPointerException at their !! reads if built this way.
     */
    constructor(repository: Any, account: AccountEntity, limit: Int, kind: Int) :
        this(kind, repository, account, limit, null, null, null, null)

    /**
     * Builds the subtitle kinds. firstState and secondState are kept as first and second and read
     * later as the two numbers for findSubtitleFiles; limit is set to 0 and these kinds never read
     * it.
     */
    constructor(
        store: ReviewStore,
        target: BasePlayerViewModel,
        pathState: MutableValue<String?>,
        idState: MutableValue<Int?>,
        firstState: MutableValue<Int?>,
        secondState: MutableValue<Int?>,
        kind: Int
    ) : this(kind, firstState, secondState, 0, store, target, pathState, idState)

    /**
     * Returns Unit for kinds 0 and 1, and for the other kinds the list that was saved, or an empty
     * list after a failure.
     */
    suspend operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // A null path ends the task at once, before the one-second wait.
                if (pathState!!.value == null) {
                    return Unit
                }
                val id: Int = idState!!.value ?: return Unit
                // The path and id are read before this wait, so changes made during the wait are
                // not seen.
                delay(1000L)
                // A null value in either holder becomes 1; for example, two null holders give
                // findSubtitleFiles(id, 1, 1).
                val files = store!!.findSubtitleFiles(
                    id,
                    (first as MutableValue<*>).value as Int? ?: 1,
                    (second as MutableValue<*>).value as Int? ?: 1
                )
                // Missing or zero-byte files are skipped. Each remaining file is added with select
                // set to false, so the current selection stays as it is.
                files.filter {
                    it.exists() && it.length() > 0L
                }.forEach {
                    (target as PlayerViewModel2).addExternalSubtitle(
                        path = it.absolutePath,
                        language = VlcSubtitleHelper.languageFromFileName(it),
                        select = false
                    )
                }

                Unit
            }

            // Same steps as kind 0, but the target is cast to SeriesDetailSync, and a target of
            // any other type throws ClassCastException.
            1 -> {
                if (pathState!!.value == null) {
                    return Unit
                }
                val id: Int = idState!!.value ?: return Unit
                delay(1000L)
                val files = store!!.findSubtitleFiles(
                    id,
                    (first as MutableValue<*>).value as Int? ?: 1,
                    (second as MutableValue<*>).value as Int? ?: 1
                )
                files.filter {
                    it.exists() && it.length() > 0L
                }.forEach {
                    (target as SeriesDetailSync).addExternalSubtitle(
                        path = it.absolutePath,
                        language = VlcSubtitleHelper.languageFromFileName(it),
                        select = false
                    )
                }

                Unit
            }

            2 -> {
                val controller = first as FlowController
                val account = second as AccountEntity
                try {
                    val api = controller.api.serviceFor(account)
                    val apiPath = account.getApiPath()
                    // The request holds a permit from the shared ApiThrottle semaphore, so it
                    // counts against the same limit as other calls that use it. A missing body
                    // gives a null page and then an empty list.
                    val page = ApiThrottle.semaphore.withPermit {
                        api.fetchMovies(apiPath, "*", 1, null, "added").body()?.unwrap()
                    }
                    // Items that toMovie maps to null are dropped before take(limit), so the limit
                    // counts only mapped movies. For example, limit 10 with 15 mapped keeps the
                    // first 10, and a limit of 0 keeps none and skips the insert.
                    val movies = (page?.items() ?: emptyList())
                        .mapNotNull { AvatarIndex.toMovie(it, account.getServer()) }
                        .take(limit)
                    if (movies.isNotEmpty()) {
                        // A failed insert is caught here, and the fetched movies are still
                        // returned.
                        try {
                            controller.dataSource.insertAll(movies)
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                    movies
                } catch (e: Exception) {
                    e.message
                    emptyList<Any>()
                }
            }

            else -> {
                // Handles kind 3 and any kind number not matched above, using the series endpoint
                // and repository.db in place of the movie calls.
                val repository = first as MediaRepository
                val account = second as AccountEntity
                try {
                    val api = repository.api.serviceFor(account)
                    val apiPath = account.getApiPath()
                    val page = ApiThrottle.semaphore.withPermit {
                        api.fetchSeries(apiPath, "*", 1, null, "added").body()?.unwrap()
                    }
                    val series = (page?.items() ?: emptyList())
                        .mapNotNull { PlayerUtils2.createMediaItem(it, account.getServer()) }
                        .take(limit)
                    if (series.isNotEmpty()) {
                        try {
                            repository.db.insertAll(series)
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                    series
                } catch (e: Exception) {
                    e.message
                    emptyList<Any>()
                }
            }
        }
    }
}
