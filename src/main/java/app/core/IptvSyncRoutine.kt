/*
 * Bundles many unrelated suspend task bodies into one function object: the constructor used fixes
 * caseIndex and places its values into six generic argument slots, and invoke switches on
 * caseIndex to cast those slots back and run the matching body. The receiver given to invoke means
 * something different per case: a coroutine scope, a flow collector, a network response or the
 * data being migrated. Many bodies report by writing into Compose state holders passed in the
 * slots, and the paging bodies set a loading flag before work and clear it in a finally. Cases 14
 * to 27 delegate to private methods, and the two companion functions pair category groups with
 * their categories for the movie and series emitters.
 */
package app.core

import android.content.SharedPreferences
import androidx.media3.exoplayer.ExoPlayer
import com.velrator.iptvtitan.data.IPTVDatabase
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.FlowCollector as a73
import androidx.lifecycle.LifecycleObserver
import app.core.aq6
import kotlinx.coroutines.Job
import app.core.bl1
import app.core.ct4
import coil3.fetch.SourceFetchResult
import app.core.dq6
import app.core.dr9
import coil3.decode.DataSource
import app.core.e0a
import kotlinx.coroutines.channels.Channel
import app.core.fq6
import app.core.fv6
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import app.core.gr9
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.core.hga
import app.core.hj4
import app.core.hj8
import kotlin.Pair as jb7
import app.core.jd8
import app.core.ke1
import app.core.l35
import app.core.l8a
import app.core.lc7
import androidx.work.ListenableWorker
import app.core.lu6
import app.core.mf7
import app.core.mv7
import androidx.compose.runtime.MutableLongState as oc7
import kotlinx.coroutines.CoroutineScope as ol1
import androidx.compose.runtime.MutableState as qp6
import app.core.r48
import androidx.work.impl.WorkerStoppedException
import app.core.rr7
import app.core.tg0
import androidx.lifecycle.Lifecycle
import app.core.tmb
import app.core.vtb
import app.core.vv0
import androidx.compose.foundation.MutatePriority
import app.core.xv2
import app.core.xwb
import app.core.xy4
import app.core.ys0
import app.core.yu1
import app.core.zfa
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.snapshots.SnapshotStateList as ez9
import app.core.ReviewStore as BrowseViewModel
import app.core.ReviewState as BrowseUiState
import app.core.SubtitlesFound as LoadSuccess
import app.core.SearchFailure as LoadError

/**
 * Suspend task bodies selected by [caseIndex]; the values each body works on are held
 * in the argument slots filled by the constructors.
 */
class IptvSyncRoutine private constructor(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val sixthArg: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Fills only the first three slots; the fourth to sixth slots stay null.
     */
    constructor(caseIndex: Int, firstArg: Any?, secondArg: Any?, thirdArg: Any?) :
        this(caseIndex, firstArg, secondArg, thirdArg, null, null, null)

    /**
     * Like the three-slot form, but firstArg also stays null, so only secondArg and thirdArg carry
     * values.
     */
    constructor(caseIndex: Int, secondArg: Any?, thirdArg: Any?) :
        this(caseIndex, null, secondArg, thirdArg, null, null, null)

    /**
     * Places case 9's named values where that branch reads them: loader into firstArg,
     * pendingCount into secondArg, results into thirdArg, id into fourthArg and filter into
     * sixthArg.
     */
    constructor(
        id: Long?,
        loader: (suspend (Long) -> Any?)?,
        filter: qp6<Any?>,
        pendingCount: qp6<Any?>,
        results: qp6<Any?>,
    ) : this(9, loader, pendingCount, results, id, null, filter)

    /**
     * The parameters are declared in a different order from the slots and are re-sorted in the
     * delegation, so positional callers must follow this declared order, not the slot order.
     */
    constructor(
        fifthArg: Any?,
        fourthArg: Any?,
        firstArg: Any?,
        sixthArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        caseIndex: Int,
    ) : this(caseIndex, firstArg, secondArg, thirdArg, fourthArg, fifthArg, sixthArg)

    /**
     * Same reordering as the seven-value form, with sixthArg left null.
     */
    constructor(
        fifthArg: Any?,
        fourthArg: Any?,
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        caseIndex: Int,
    ) : this(caseIndex, firstArg, secondArg, thirdArg, fourthArg, fifthArg, null)

    /**
     * Takes fourthArg first, then the first three slots; fifthArg and sixthArg stay null.
     */
    constructor(
        fourthArg: Any?,
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        caseIndex: Int,
    ) : this(caseIndex, firstArg, secondArg, thirdArg, fourthArg, null, null)

    /**
     * marker is never stored; it only keeps this signature distinct from the five-parameter form
     * above, which has the same four Any? values and Int. fourthArg and fifthArg stay null.
     */
    constructor(
        firstArg: Any?,
        sixthArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        caseIndex: Int,
        marker: Boolean,
    ) : this(caseIndex, firstArg, secondArg, thirdArg, null, null, sixthArg)

    /**
     * Builds case 7: results go to secondArg, onResult to thirdArg, syncer to fourthArg and
     * playlists to fifthArg, matching that branch's casts.
     */
    constructor(
        playlists: List<*>,
        syncer: ContentSyncer,
        results: ConcurrentHashMap<*, *>,
        onResult: Function2<*, *, *>,
    ) : this(7, null, results, onResult, syncer, playlists, null)

    /**
     * Builds case 0 with excludedIds in thirdArg and the repository in fourthArg.
     */
    constructor(repository: PlaylistRepository, excludedIds: LinkedHashSet<*>) :
        this(0, null, null, excludedIds, repository, null, null)

    /**
     * Builds case 2 with the cleaner alone in thirdArg.
     */
    constructor(cleaner: PlaylistCleaner) :
        this(2, null, null, cleaner, null, null, null)

    /**
     * Every slot is cast unchecked inside its branch, so a slot holding the wrong type for its
     * case fails with ClassCastException when invoke runs, not when the object is built.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Each branch returns the task's result; side-effect bodies return Unit, while case 0
        // returns a playlist or null and case 6 returns the migrated data.
        when (caseIndex) {
            0 -> {
                // First playlist outside the excluded set that has any channels, movies or series.
                val repository = fourthArg as PlaylistRepository
                // Any exception thrown while listing playlists or counting their content gives
                // null, the same result as finding no playlist with content.
                try {
                    val excludedIds = thirdArg as Set<Long>
                    // Excluded ids are removed before ordering, so an excluded playlist is never
                    // counted, whatever its content.
                    val candidates = repository.playlistDao.getAll().filter { !excludedIds.contains(it.id) }
                    // The candidates are walked in the order produced with PlaylistComparator(6),
                    // so the first playlist in that order with any content wins, even if a later
                    // one has more.
                    for (playlist in z41.O0(candidates, PlaylistComparator(6))) {
                        val channelDao = repository.database.channelDao()
                        // Counts run channels, then movies, then series, returning at the first
                        // positive one; a playlist with 0 channels and 3 movies is returned after
                        // the movie query, and the series query is never made for it.
                        val channelCount = ys0.K(channelDao.db, true, false, ChannelCountQuery(26, playlist.id))
                        if ((channelCount as Number).toInt() > 0) return playlist
                        val movieDao = repository.database.movieDao()
                        val movieCount = ys0.K(movieDao.db, true, false, ContentCountQuery(1, playlist.id))
                        if ((movieCount as Number).toInt() > 0) return playlist
                        val seriesDao = repository.database.seriesDao()
                        val seriesCount = ys0.K(seriesDao.db, true, false, ContentCountQuery(27, playlist.id))
                        if ((seriesCount as Number).toInt() > 0) return playlist
                    }
                    // Reached when there are no candidates or every candidate has zero of all
                    // three counts.
                    return null
                } catch (e: Exception) {
                    return null
                }
            }
            1 -> {
                // Values are consumed until the channel is closed; each value consumed starts a
                // LaunchedTask of kind 2 with the ItemLoader and the two state holders from the
                // first three slots.
                val channel = fourthArg as Channel<Any?>
                val scope = receiver as ol1
                // hasNext suspends until a value arrives or the channel is closed, so this loop
                // lives as long as the channel stays open.
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // Prefer the newest value already waiting in the channel.
                    val latest = vv0.a(channel.tryReceive())
                    // tryReceive is made only once per pass, so at most two values are taken per
                    // launch; the value from next() is used only when vv0.a gives null, and a
                    // third queued value waits for the next pass.
                    val value = latest ?: next
                    // The launched job is not kept, so several loads started from this loop can
                    // run at the same time in the receiver scope.
                    app.core.CoroutineLauncher.launch(
                        scope, null, null,
                        LaunchedTask(value, firstArg as ItemLoader, secondArg as qp6<Any?>, thirdArg as qp6<Any?>, null, 2),
                        3,
                    )
                }
                // Reached only after the channel has been closed and drained.
                return Unit
            }
            2 -> {
                // Removes everything stored for playlists that are no longer active.
                val cleaner = thirdArg as PlaylistCleaner
                val epgRepository = cleaner.epgRepository
                val database: IPTVDatabase = cleaner.database
                // Active ids are read once before the scan; any stored playlist whose id bl1.C
                // does not find among them is treated as orphaned.
                val activeIds = z41.b1(cleaner.playlistRepository.getActivePlaylistIds())
                val orphaned = database.playlistDao().getAll().filter { !bl1.C(it.id, activeIds) }
                // With no orphaned playlists, no delete of any kind is made.
                if (orphaned.isEmpty()) return Unit
                for (playlist in orphaned) {
                    val channelDao = database.channelDao()
                    // Channel ids are read before clearPlaylist runs, because the logo deletes are
                    // keyed by channel id.
                    val channelIds = ys0.I(channelDao.db, true, false, PlaylistQuery(3, playlist.id)) as Collection<*>
                    if (!channelIds.isEmpty()) {
                        // An empty id list skips the logo step; otherwise each chunk from z41.c1
                        // with 500 and 500 goes to one deleteAll call.
                        for (chunk in z41.c1(channelIds, 500, 500)) {
                            cleaner.channelLogoStore.deleteAll(chunk as List<*>)
                        }
                    }
                    try {
                        val historyDao = database.watchHistoryDao()
                        ys0.K(historyDao.db, false, true, PlaylistQuery(27, playlist.id))
                    } catch (e: Exception) {
                        // History rows that cannot be removed do not stop the cleanup.
                    }
                    // Unlike the history step, nothing guards the clear, category and EPG deletes,
                    // so an exception here ends the whole cleanup and leaves the remaining
                    // orphaned playlists untouched.
                    database.clearPlaylist(playlist.id)
                    database.categoryDao().deleteChannelCategories(playlist.id)
                    database.categoryDao().deleteMovieCategories(playlist.id)
                    database.categoryDao().deleteSeriesCategories(playlist.id)
                    epgRepository.deleteProgramsForPlaylist(playlist.id)
                    epgRepository.deleteChannelsForPlaylist(playlist.id)
                }
                return Unit
            }
            3 -> {
                // Runs a ListenableWorker's own work and waits on its future, while a LaunchedTask
                // of kind 5 runs beside it in the receiver scope with the stop-reason holder and
                // the same future.
                val worker = firstArg as ListenableWorker
                val scope = receiver as ol1
                // -256 marks that no stop reason has been recorded; the catch compares against it
                // before choosing which exception to throw.
                val stopReason = AtomicInteger(-256)
                // startWork is called before the companion task is launched, so that task always
                // receives a live future.
                val future = worker.startWork()
                val job = app.core.CoroutineLauncher.launch(
                    scope, null, null,
                    LaunchedTask(secondArg as mf7, thirdArg as tmb, stopReason, future, null, 5),
                    3,
                )
                try {
                    // The value returned by hj8.k for the future becomes this task's result.
                    return hj8.k(future)
                } catch (e: CancellationException) {
                    zfa.e()
                    worker.javaClass.toString()
                    // WorkerStoppedException carrying the stored reason is thrown only when the future itself was
                    // cancelled and a reason was recorded. Any other cancellation is rethrown as
                    // it came.
                    if (future.isCancelled && stopReason.get() != -256) {
                        throw WorkerStoppedException(stopReason.get())
                    }
                    throw e
                } catch (e: Throwable) {
                    zfa.e()
                    worker.javaClass.toString()
                    throw e
                } finally {
                    // The companion job is cancelled on every exit, whether the future succeeded,
                    // was cancelled or failed.
                    job.cancel(null)
                }
            }
            4 -> {
                // The kind 8 LaunchedTask is started only when the flag in fourthArg is true, the
                // tab in firstArg is CHANNELS and the id set in fifthArg is not empty; otherwise
                // nothing happens.
                if ((fourthArg as qp6<Any?>).value as Boolean &&
                    (firstArg as qp6<Any?>).value as BrowseTab? == BrowseTab.CHANNELS &&
                    !(fifthArg as Set<*>).isEmpty()
                ) {
                    // Dispatchers.Default is passed to ke1.f0 together with the task, which gets
                    // the id set, the ChannelRepository, the state map and the holder in thirdArg.
                    ke1.f0(
                        kotlinx.coroutines.Dispatchers.Default,
                        LaunchedTask(
                            fifthArg as Set<*>, sixthArg as ChannelRepository,
                            secondArg as SnapshotStateMap<Any?, Any?>, thirdArg as qp6<Any?>, null, 8,
                        ),
                    )
                }
                return Unit
            }
            5 -> {
                // Loads the next page of 60 channels, starting at the offset held in sixthArg.
                val offset = sixthArg as qp6<Any?>
                val loading = firstArg as qp6<Any?>
                // The flag is set before loadPage and cleared in the finally, so it is reset even
                // when loadPage throws.
                ChannelsLoadingState.set(loading, true)
                try {
                    val page = (fifthArg as ChannelRepository).loadPage((offset.value as Number).toInt(), 60)
                    (fourthArg as ez9<Any?>).addAll(page)
                    // The offset advances by the rows actually returned; an offset of 120 with a
                    // page of 45 becomes 165.
                    offset.value = (offset.value as Number).toInt() + page.size
                    (secondArg as qp6<Any?>).value = page.size == 60
                    val channelsById = thirdArg as SnapshotStateMap<Any?, Any?>
                    for (channel in page) {
                        // Entries are keyed by channel id, so a channel already present is
                        // replaced by the newly loaded one.
                        channelsById.put(channel.id, channel)
                    }
                } finally {
                    ChannelsLoadingState.set(loading, false)
                }
                return Unit
            }
            6 -> {
                // Starts from the receiver and threads it through the migrations in list order, so
                // each check sees data already changed by the migrations before it.
                var data = receiver
                val cleanups = thirdArg as ArrayList<Any?>
                for (migration in secondArg as List<dr9>) {
                    if (migration.a(data) as Boolean) {
                        // The yu1 entry is added before b is invoked, so it is recorded even if
                        // that transform throws.
                        cleanups.add(yu1(migration, null, 0))
                        // The transform receives a gr9 built from the SharedPreferences in e and
                        // the value in f, plus the current data; its result becomes the input for
                        // the next migration.
                        data = migration.b.invoke(gr9(migration.e.value as SharedPreferences, migration.f), data)
                    }
                }
                return data
            }
            7 -> {
                val scope = receiver as ol1
                val syncer = fourthArg as ContentSyncer
                val results = secondArg as ConcurrentHashMap<*, *>
                val onResult = thirdArg as Function2<*, *, *>
                // Every ChannelSyncTask is started before any is awaited, so the syncs run at the
                // same time in the receiver scope; an empty playlist list returns at once.
                val tasks = (fifthArg as List<*>).map {
                    ke1.u(scope, null, ChannelSyncTask(syncer, results, it as Playlist, onResult, null), 3)
                }
                // Awaiting goes in list order; if one task fails, its await throws and the loop
                // stops without awaiting the rest.
                for (task in tasks) {
                    task.await()
                }
                return Unit
            }
            8 -> {
                val target = thirdArg as qp6<Any?>
                // With no selected source in fourthArg or the flag in firstArg false, the target
                // is set to an empty list and no load is made.
                if ((fourthArg as qp6<Any?>).value as SelectedSource? == null ||
                    !((firstArg as qp6<Any?>).value as Boolean)
                ) {
                    target.value = emptyList<Any?>()
                    return Unit
                }
                val viewModel = secondArg as CatalogViewModel
                // The category is read again from the view model rather than from fourthArg, and
                // any failure during the load leaves the target as an empty list instead of
                // throwing.
                target.value = runCatching {
                    val selected = viewModel.selectedCategory.a.value as SelectedSource?
                    if (selected == null) {
                        emptyList<Any?>()
                    } else {
                        val repository = viewModel.repository
                        // The repository's ioDispatcher and a RoutineBlock of kind 13 for the
                        // selected source are passed to ke1.f0; the result is cast to a list.
                        ke1.f0(repository.ioDispatcher, RoutineBlock(13, repository, selected, null)) as List<*>
                    }
                }.getOrDefault(emptyList<Any?>())
                return Unit
            }
            9 -> {
                val loader = firstArg as (suspend (Long) -> Any?)?
                val id = fourthArg as Long?
                if ((sixthArg as qp6<Any?>).value as ResultFilter? != ResultFilter.MATCHED || id == null || loader == null) {
                    return Unit
                }
                // lc7.o(300L) is called before the load only when the pending count is above 0;
                // with a count of 0 the load starts straight away.
                if (((secondArg as qp6<Any?>).value as Number).toInt() > 0) {
                    lc7.o(300L)
                }
                val results = thirdArg as qp6<Any?>
                results.value = loader(id)
                return Unit
            }
            10 -> {
                val hasMore = sixthArg as qp6<Any?>
                val items = fifthArg as ez9<Any?>
                val loading = secondArg as qp6<Any?>
                // Loads the first page only when the filter is CHANNELS, the list is empty and
                // more rows are expected, so once items are present later calls do nothing until
                // the list is cleared.
                if ((firstArg as qp6<Any?>).value as ResultFilter? != ResultFilter.CHANNELS ||
                    !items.isEmpty() ||
                    !(hasMore.value as Boolean)
                ) {
                    return Unit
                }
                // The flag is cleared in the finally, so it does not stay set if the page load
                // throws.
                SearchLoadingState.set(loading, true)
                try {
                    val loadPage = fourthArg as suspend (Int, Int) -> Any?
                    val page = loadPage(0, 60) as List<*>
                    items.addAll(page)
                    (thirdArg as qp6<Any?>).value = page.size
                    hasMore.value = page.size == 60
                } finally {
                    SearchLoadingState.set(loading, false)
                }
                return Unit
            }
            11 -> {
                val results = thirdArg as qp6<Any?>
                // Any filter other than CHANNELS leaves the results as they are.
                if ((sixthArg as qp6<Any?>).value as ResultFilter? != ResultFilter.CHANNELS) {
                    return Unit
                }
                val query = l8a.v2((secondArg as qp6<Any?>).value as String).toString()
                // Queries of fewer than 2 characters after l8a.v2 set the results to null without
                // searching; "a" clears them while "ab" searches.
                if (query.length < 2) {
                    results.value = null
                    return Unit
                }
                // lc7.o(200L) is called before the search runs, and the search is capped at 500
                // results.
                lc7.o(200L)
                val search = firstArg as suspend (String, Int) -> Any?
                results.value = search(query, 500)
                return Unit
            }
            12 -> {
                // Loops until vtb.O(scope) returns false, checking it at the top of each pass,
                // with lc7.o(200L) called after each pass.
                val scope = receiver as ol1
                val startPosition = firstArg as oc7
                while (true) {
                    if (!vtb.O(scope)) return Unit
                    val position = ((fifthArg as ChannelsViewModel).playbackPosition.value as Number).toLong()
                    // A negative start marks it unset; the first positive playback position seen
                    // becomes the start and is never replaced afterwards.
                    if (startPosition.g() < 0L && position > 0L) {
                        startPosition.i(position)
                    }
                    if (startPosition.g() >= 0L) {
                        val elapsed = fourthArg as oc7
                        val offset = ((secondArg as qp6<Any?>).value as Number).toLong()
                        // Elapsed time is position minus start plus the offset in secondArg,
                        // passed to ct4.q with 0 and the value in thirdArg; position 50,000, start
                        // 20,000 and offset 5,000 give 35,000 before ct4.q.
                        elapsed.i(
                            ct4.q(
                                position - startPosition.g() + offset, 0L,
                                ((thirdArg as qp6<Any?>).value as Number).toLong(),
                            ),
                        )
                    }
                    lc7.o(200L)
                }
            }
            13 -> {
                // The flow built by l35.A from a StateReader of kind 6 is collected by a
                // StateCollector of kind 0 for ChannelsViewModel; collect suspends until that flow
                // completes.
                val flow = l35.A(StateReader(fifthArg as hj4, 6))
                val collector = StateCollector(
                    fourthArg as ChannelsViewModel, firstArg as qp6<Any?>, sixthArg as qp6<Any?>,
                    secondArg as qp6<Any?>, thirdArg as qp6<Any?>, 0,
                )
                flow.collect(collector)
                return Unit
            }
            // Cases 14 to 27 run in private methods that read the same six slots, each with its
            // own slot layout.
            14 -> return loadChannelCategoryItems()
            15 -> return trackPlaybackProgress(receiver)
            16 -> return collectVodState()
            17 -> return loadVodCategoryItems()
            18 -> return emitMovieGroups(receiver)
            19 -> return emitChannelGroups(receiver)
            20 -> return mutateExclusively(receiver)
            21 -> return readNetworkResponse(receiver)
            22 -> return emitCatalogGroups(receiver)
            23 -> return loadGuideCategories()
            24 -> return runWhileInState()
            25 -> return emitFavoriteGroups(receiver)
            26 -> return emitSeriesGroups(receiver)
            27 -> return refreshBrowseItems()
            else -> {
                // Any caseIndex not matched above lands here; an hga is built from the receiver
                // scope, an mv7 over the rr7 and the four callbacks from the first four slots,
                // then handed to xwb.h with the same rr7.
                val pointerScope = fifthArg as rr7
                val scope = receiver as ol1
                val pressScope = mv7(pointerScope)
                val gesture = hga(
                    scope, pressScope,
                    fourthArg as Function1<Any?, Unit>?, firstArg as Function1<Any?, Unit>?,
                    secondArg as Function3<Any?, Any?, Any?, Any?>, thirdArg as Function1<Any?, Unit>?,
                    null,
                )
                xwb.h(pointerScope, gesture)
                return Unit
            }
        }
    }

    /**
     * Puts the browse state into loading with items and errors cleared and the item states and
     * pending list recorded, loads from the repository with the ints in fourthArg and sixthArg and
     * the string in firstArg, then writes items, sections and a cleared selection on LoadSuccess,
     * or the message on LoadError.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun refreshBrowseItems(): Any? {
        val viewModel = fifthArg as BrowseViewModel
        val repository = viewModel.repository
        val uiState = viewModel.uiState
        val itemStates = secondArg as Map<*, *>
        val pending = thirdArg as List<*>
        // The copy is rebuilt from a fresh read until uiState.k returns true, so each attempt is
        // based on the value current at that moment.
        while (true) {
            val value = uiState.value
            val next = (value as BrowseUiState).copy(
                isLoading = true,
                items = emptyList<Any?>(),
                error = null,
                errorDetails = null,
                itemStates = itemStates,
                pendingItems = pending,
            )
            if (uiState.k(value, next)) break
        }
        val result = repository.load(fourthArg as Int?, firstArg as String?, sixthArg as Int?)
        when (result) {
            is LoadSuccess -> {
                val items = result.data as List<*>
                // Sections are built from the full loaded list, and visibleItems starts equal to
                // items.
                val sections = repository.groupItems(items)
                while (true) {
                    val value = uiState.value
                    val next = (value as BrowseUiState).copy(
                        isLoading = false,
                        items = items,
                        visibleItems = items,
                        sections = sections,
                        selectedItem = null,
                    )
                    if (uiState.k(value, next)) break
                }
            }
            is LoadError -> {
                while (true) {
                    val value = uiState.value
                    // Only isLoading and error change, so items stay empty from the first update.
                    val next = (value as BrowseUiState).copy(isLoading = false, error = result.message)
                    if (uiState.k(value, next)) break
                }
            }
        }
        return Unit
    }

    /**
     * Same rules as case 8, for ChannelsViewModel: empty list when there is no source or the flag
     * is false, and empty list when the load fails.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun loadChannelCategoryItems(): Any? {
        val target = thirdArg as qp6<Any?>
        if ((fourthArg as qp6<Any?>).value as SelectedSource? == null ||
            !((firstArg as qp6<Any?>).value as Boolean)
        ) {
            target.value = emptyList<Any?>()
            return Unit
        }
        val viewModel = secondArg as ChannelsViewModel
        target.value = runCatching {
            val selected = viewModel.selectedCategory.a.value as SelectedSource?
            if (selected == null) {
                emptyList<Any?>()
            } else {
                val repository = viewModel.repository
                ke1.f0(repository.ioDispatcher, RoutineBlock(13, repository, selected, null)) as List<*>
            }
        }.getOrDefault(emptyList<Any?>())
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun trackPlaybackProgress(receiver: Any?): Any? {
        val player = fourthArg as ExoPlayer
        val viewModel = fifthArg as PlaybackViewModel
        val scope = receiver as ol1
        if (!vtb.O(scope)) return Unit
        lc7.o(10000L)
        while (true) {
            // Position, duration and index all come from the view model when remote playback is
            // active, and from the ExoPlayer otherwise, so one save never mixes the two sources.
            val remote = viewModel.isRemotePlayback()
            val position = if (remote) {
                (viewModel.remotePosition.a.value as Number).toLong()
            } else {
                (player as ExoPlayer).getCurrentPosition()
            }
            val duration = if (remote) {
                (viewModel.remoteDuration.a.value as Number).toLong()
            } else {
                (player as ExoPlayer).getDuration()
            }
            // For remote playback, the index in secondArg wins; when it is null, currentIndex from
            // the PlayerState in thirdArg is used.
            val index = if (remote) {
                ((secondArg as qp6<Any?>).value as Int?)
                    ?: ((thirdArg as qp6<Any?>).value as PlayerState).currentIndex
            } else {
                (player as ExoPlayer).currentMediaItemIndex
            }
            // ExoPlayer reports a negative duration while it is unknown, so nothing is saved for
            // that pass; a zero duration is skipped as well.
            if (duration > 0L) {
                (firstArg as MutableMap<Any?, Any?>).put(index, jb7(position, duration))
                viewModel.saveProgress(index, position, duration)
            }
            if (!vtb.O(scope)) return Unit
            lc7.o(10000L)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun collectVodState(): Any? {
        val flow = l35.A(StateReader(fifthArg as hj4, 12))
        val collector = StateCollector(
            fourthArg as VodViewModel, firstArg as qp6<Any?>, sixthArg as qp6<Any?>,
            secondArg as qp6<Any?>, thirdArg as qp6<Any?>, 1,
        )
        flow.collect(collector)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadVodCategoryItems(): Any? {
        val target = thirdArg as qp6<Any?>
        if ((fourthArg as qp6<Any?>).value as SelectedSource? == null ||
            !((firstArg as qp6<Any?>).value as Boolean)
        ) {
            target.value = emptyList<Any?>()
            return Unit
        }
        val viewModel = secondArg as VodViewModel
        target.value = runCatching {
            val selected = viewModel.selectedCategory.a.value as SelectedSource?
            if (selected == null) {
                emptyList<Any?>()
            } else {
                val repository = viewModel.repository
                ke1.f0(repository.ioDispatcher, RoutineBlock(13, repository, selected, null)) as List<*>
            }
        }.getOrDefault(emptyList<Any?>())
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun emitMovieGroups(receiver: Any?): Any? {
        val query = thirdArg as String
        val repository = (secondArg as MoviesScreenModel).repository
        val collector = receiver as a73<Any?>
        val categoriesById = (firstArg as List<Category>).associateBy { it.id }
        val cachedGroups = repository.getCachedGroups(query, false)
        collector.emit(pairCategoriesWithItems(cachedGroups, categoriesById))
        if (!repository.isRefreshEnabled()) return Unit
        // Cancellation is rethrown, but any other failure counts as no fresh groups, so the cached
        // emission stands alone.
        val freshGroups = try {
            repository.fetchGroups(query)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
        if (freshGroups.isNotEmpty()) {
            // Fresh groups replace the cached ones with the same category id.
            val freshById = freshGroups.associateBy { it.categoryId }
            // The merge keeps the cached order and only cached category ids; cached [1, 2] with
            // fresh [2, 3] gives cached 1 and fresh 2, and fresh 3 is dropped.
            val merged = cachedGroups.map { freshById[it.categoryId] ?: it }
            collector.emit(pairCategoriesWithItems(merged, categoriesById))
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun emitChannelGroups(receiver: Any?): Any? {
        val collector = receiver as a73<Any?>
        val categoriesById = (firstArg as List<Category>).associateBy { it.id }
        val repository = (secondArg as ChannelsViewModel).repository
        val groups = repository.getCategoryGroups(thirdArg as String)
        val entries = groups.mapNotNull { group ->
            val category = categoriesById[group.categoryId]
            if (category == null || group.items.isEmpty()) {
                null
            } else {
                jb7(category.copy(isSelected = false, channelCount = group.items.size), group.items)
            }
        }
        collector.emit(entries)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun mutateExclusively(receiver: Any?): Any? {
        val mutatorMutex = secondArg as fq6
        // The job comes from the receiver scope's context through !!, so a context without a Job
        // throws NullPointerException here.
        val job = (receiver as ol1).l().get(Job.Key)!! as Job
        val mutator = dq6(job)
        val currentMutator = mutatorMutex.a
        claim@ while (true) {
            val previous = currentMutator.get() as dq6?
            if (previous != null) {
                val priority = MutatePriority.Default
                if (priority.compareTo(priority) < 0) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            do {
                // The inner loop retries compareAndSet only while the slot still holds the same
                // previous value; if another caller replaced it, the outer loop reads it again. On
                // success, the replaced holder's job is cancelled with aq6 "Mutation interrupted".
                if (currentMutator.compareAndSet(previous, mutator)) {
                    previous?.a?.cancel(aq6("Mutation interrupted"))
                    break@claim
                }
            } while (currentMutator.get() === previous)
        }
        val mutex = mutatorMutex.b
        // The lock is taken after the claim, so a new caller first cancels the current holder and
        // then waits for it to leave its block.
        mutex.lock(null)
        try {
            try {
                val block = thirdArg as suspend () -> Any?
                return block()
            } finally {
                // The slot is reset to null only while it still holds this dq6; if a newer caller
                // already took it, the loop ends and leaves that caller's claim alone.
                while (!currentMutator.compareAndSet(mutator, null) && currentMutator.get() === mutator) {
                }
            }
        } finally {
            // Unlocking in the outer finally frees the lock even if the block or the slot reset
            // throws.
            mutex.unlock(null)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun readNetworkResponse(receiver: Any?): Any? {
        val responseRef = secondArg as Ref.ObjectRef<Any?>
        val snapshotRef = fourthArg as Ref.ObjectRef<Any?>
        val fetcher = firstArg as lu6
        val response = receiver as fv6
        snapshotRef.element = fetcher.j(snapshotRef.element as r48?, responseRef.element as fv6?, response)
        lu6.f(response)
        val snapshot = snapshotRef.element
        if (snapshot != null) {
            responseRef.element = fetcher.i(snapshot as r48)
            val source = fetcher.h(snapshotRef.element!! as r48)
            val cachedResponse = responseRef.element as fv6?
            val mimeType = lu6.d(fetcher.a, cachedResponse?.d?.a())
            return SourceFetchResult(source, mimeType, DataSource.NETWORK)
        }
        // A response with no body throws IllegalStateException with "body == null" instead of
        // returning null.
        val body = response.e ?: throw IllegalStateException("body == null")
        val buffer = xy4.J(body) as tg0
        // A body whose buffer.b is not above 0 yields null rather than an empty source.
        if (buffer.b > 0L) {
            val source = e0a(buffer, fetcher.c(), null)
            val mimeType = lu6.d(fetcher.a, response.d.a())
            return SourceFetchResult(source, mimeType, DataSource.NETWORK)
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun emitCatalogGroups(receiver: Any?): Any? {
        val collector = receiver as a73<Any?>
        val categoriesById = (firstArg as List<Category>).associateBy { it.id }
        val repository = (secondArg as CatalogViewModel).repository
        val groups = repository.getCategoryGroups(thirdArg as String)
        val entries = groups.mapNotNull { group ->
            val category = categoriesById[group.categoryId]
            if (category == null || group.items.isEmpty()) {
                null
            } else {
                jb7(category.copy(isSelected = false, channelCount = group.items.size), group.items)
            }
        }
        collector.emit(entries)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadGuideCategories(): Any? {
        val guideState = thirdArg as GuideState
        val stateRef = secondArg as Ref.ObjectRef<Any?>
        val mutex = firstArg as Mutex
        GuideStateUpdater.update(mutex, stateRef, guideState, LoadingTransform(17))
        val repository = (fifthArg as GuideViewModel).repository
        val result = repository.loadCategories(fourthArg as Long?)
        if (result.isFailure) {
            // Falls back to a fixed message when the failure carries no message.
            val message = result.exceptionOrNull()?.message ?: "Erreur cat\u00e9gories"
            GuideStateUpdater.update(mutex, stateRef, guideState, ErrorTransform(message, 1))
        } else {
            val listing = result.getOrThrow()
            GuideStateUpdater.update(mutex, stateRef, guideState, ResultTransform(listing, 18))
        }
        // Returns the Result itself, so the caller still sees the success or failure that was
        // written into the state.
        return result
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runWhileInState(): Any? {
        val lifecycle = firstArg as Lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return Unit
        }
        // These refs are shared with the observer so that the finally can reach the job and
        // observer created inside the suspended block.
        val launchedJob = Ref.ObjectRef<Any?>()
        val observer = Ref.ObjectRef<Any?>()
        // The finally cancels any job left in launchedJob and removes the observer, on normal
        // return and on cancellation alike.
        try {
            val state = sixthArg as Lifecycle.State
            val parentScope = secondArg as ol1
            val block = thirdArg as RoutineBlock
            suspendCancellableCoroutine<Any?> { continuation ->
                val startEvent = when (state.ordinal) {
                    2 -> Lifecycle.Event.ON_CREATE
                    3 -> Lifecycle.Event.ON_START
                    4 -> Lifecycle.Event.ON_RESUME
                    else -> null
                }
                // downFrom gives the event that leaves the state: STARTED gives ON_STOP and
                // RESUMED gives ON_PAUSE.
                val cancelEvent = Lifecycle.Event.downFrom(state)
                val mutex = Mutex()
                val lifecycleObserver = jd8(startEvent, launchedJob, parentScope, cancelEvent, continuation, mutex, block)
                observer.element = lifecycleObserver
                lifecycle.addObserver(lifecycleObserver)
            }
        } finally {
            (launchedJob.element as Job?)?.cancel(null)
            val registered = observer.element as LifecycleObserver?
            if (registered != null) {
                lifecycle.removeObserver(registered)
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun emitFavoriteGroups(receiver: Any?): Any? {
        val collector = receiver as a73<Any?>
        val categoriesById = (firstArg as List<Category>).associateBy { it.id }
        val repository = (secondArg as FavoritesViewModel).repository
        val groups = repository.getFavoriteGroups(thirdArg as String)
        val entries = groups.mapNotNull { group ->
            val category = categoriesById[group.categoryId]
            if (category == null || group.items.isEmpty()) {
                null
            } else {
                jb7(category.copy(isSelected = false, channelCount = group.items.size), group.items)
            }
        }
        collector.emit(entries)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun emitSeriesGroups(receiver: Any?): Any? {
        val query = thirdArg as String
        val repository = (secondArg as SeriesScreenModel).repository
        val collector = receiver as a73<Any?>
        val categoriesById = (firstArg as List<Category>).associateBy { it.id }
        val cachedGroups = repository.getCachedGroups(query, false)
        collector.emit(pairCategoriesWithEntries(cachedGroups, categoriesById))
        if (!repository.isRefreshEnabled()) return Unit
        val freshGroups = try {
            repository.fetchGroups(query)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
        if (freshGroups.isNotEmpty()) {
            // Fresh groups replace the cached ones with the same category id.
            val freshById = freshGroups.associateBy { it.categoryId }
            val merged = cachedGroups.map { freshById[it.categoryId] ?: it }
            collector.emit(pairCategoriesWithEntries(merged, categoriesById))
        }
        return Unit
    }

    companion object {
        @JvmStatic
        fun pairCategoriesWithItems(groups: List<CategoryGroup>, categories: Map<Long, Category>): ArrayList<Any?> {
            val entries = ArrayList<Any?>()
            for (group in groups) {
                val category = categories[group.categoryId]
                var entry: jb7<*, *>? = null
                if (category != null && !group.items.isEmpty()) {
                    val counted = category.copy(isSelected = false, channelCount = group.items.size)
                    val items = group.items
                    entry = jb7(counted, items)
                }
                if (entry != null) {
                    entries.add(entry)
                }
            }
            return entries
        }

        @JvmStatic
        fun pairCategoriesWithEntries(groups: List<CategoryGroup>, categories: Map<Long, Category>): ArrayList<Any?> {
            val entries = ArrayList<Any?>()
            for (group in groups) {
                val category = categories[group.categoryId]
                var entry: jb7<*, *>? = null
                if (category != null && !group.items.isEmpty()) {
                    val counted = category.copy(isSelected = false, channelCount = group.items.size)
                    val items = group.items
                    entry = jb7(counted, items)
                }
                if (entry != null) {
                    entries.add(entry)
                }
            }
            return entries
        }
    }
}
