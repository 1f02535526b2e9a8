/*
 * Runs one of thirty suspend bodies, chosen by caseIndex when the object is invoked: cases 0 to 28
 * by number, and any other index falls to the press-handler branch. Each branch casts the untyped
 * arguments and the invocation receiver to the types it expects. Depending on the case, the
 * receiver is a coroutine scope, a flow collector, a transactor, a profile, a drag receiver or a
 * channel-flow scope. Some branches build other suspend objects and hand them on, and case 15
 * builds a case-14 instance of this same class. Most branches return Unit; the query and load
 * branches return their result.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import com.velrator.iptvtitan.castffmpeg.CastFFmpeg
import com.velrator.iptvtitan.mobile.MobileMainActivity
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlin.Unit
import app.core.PresenterState as PagingDataPresenter
import androidx.compose.foundation.gestures.DragScope
import androidx.paging.LoadType
import app.core.PagingDataState as PagingData
import androidx.paging.CombinedLoadStates
import androidx.lifecycle.ViewModel as BaseViewModel
import app.core.RawSendChannel as ValueSink
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.foundation.gestures.PressGestureScope as PressScope
import app.core.RawPressHandler as PressHandler
import androidx.room.Transactor as ConnectionTransactor
import androidx.room.RoomDatabase as ConnectionManager
import app.core.DragAction as SuspendAction
import app.core.ScopedInputAction as ScopedAction
import app.core.AnyValue as ActionInput
import app.core.StreamEntry as StreamItem
import app.core.LocalSearchStore as SearchRepository
import app.core.ReplayProfile as Profile
import app.core.ProfileChannels as ChannelRepository

/**
 * Suspend blocks selected by [caseIndex]; [arg1], [arg2] and [arg3] hold the values each block captured.
 */
class SuspendCaseLambda(
    val caseIndex: Int,
    var arg1: Any?,
    var arg2: Any?,
    val arg3: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Leaves arg1 null. This form suits the cases that read only arg2 and arg3; case 15 uses it to
     * build its inner case-14 step.
     */
    constructor(caseIndex: Int, arg2: Any?, arg3: Any?) : this(caseIndex, null, arg2, arg3)

    /**
     * Stores the view model in arg3 and leaves arg1 and arg2 null. Cases 21 and 23 read their view
     * model from arg3, so they work with this form.
     */
    constructor(caseIndex: Int, viewModel: BaseViewModel) : this(caseIndex, null, null, viewModel)

    /** The forms the Java callers build, with the completion last (the launch gives its own). */
    constructor(caseIndex: Int, arg1: Any?, arg2: Any?, arg3: Any?, completion: kotlin.coroutines.Continuation<*>?) :
        this(caseIndex, arg1, arg2, arg3)

    /**
     * Same as the three-value form; the completion is dropped because the launching coroutine
     * supplies its own.
     */
    constructor(caseIndex: Int, arg2: Any?, arg3: Any?, completion: kotlin.coroutines.Continuation<*>?) :
        this(caseIndex, null, arg2, arg3)

    /**
     * Every branch casts its arguments without checking them. If a caseIndex is paired with
     * arguments of the wrong types, invoke fails with ClassCastException at the first cast in that
     * branch.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Each branch's last expression is the value of invoke. Cases 6, 7, 8, 14, 15 and 20
        // return data, and case 13 emits into its collector.
        return when (caseIndex) {
            0 -> {
                // Case 0 turns the channel into a flow and forwards each element to a case-9
                // collector along with the event receiver and the scope. The collect suspends
                // until the channel closes or the coroutine is cancelled.
                val scope = receiver as CoroutineScope
                (arg2 as Channel<Any?>).receiveAsFlow()
                    .collect(CollectorLambda(9, arg3 as EventReceiver, scope))
                Unit
            }
            1 -> {
                // Case 1 applies one paging event to the presenter: it replaces or patches the
                // page list, updates load states and resends access hints.
                val event = arg1 as PageEvent
                val presenter = arg2 as PagingDataPresenter
                if (event is StaticListEvent) {
                    // A static list is shown as one page with key 0, no placeholders on either
                    // side, the flag set to false and null load states.
                    presenter.presentNewList(
                        listOf(TransformablePage(0, event.data)),
                        0,
                        0,
                        false,
                        null,
                        null,
                        (arg3 as PagingData).hintReceiver,
                    )
                } else if (event is InsertEvent && event.loadType == LoadType.REFRESH) {
                    // A REFRESH insert replaces the whole list, with its own placeholder counts
                    // and load states and the flag set to true. Later inserts in this branch are
                    // therefore only PREPEND or APPEND.
                    presenter.presentNewList(
                        event.pages,
                        event.placeholdersBefore,
                        event.placeholdersAfter,
                        true,
                        event.sourceLoadStates,
                        event.mediatorLoadStates,
                        (arg3 as PagingData).hintReceiver,
                    )
                } else if (event is InsertEvent) {
                    // If an item read is in progress, the branch yields first so other coroutines
                    // can run before the page store is changed.
                    if (presenter.inGetItem.value) {
                        yield()
                    }
                    presenter.pageStore.processEvent(event)
                    val signal = presenter.pagesUpdatedSignal
                    // Publishes a new snapshot of the source so observers of the signal see the
                    // changed pages.
                    signal.state.value = signal.source.snapshot()
                    presenter.combinedLoadStatesCollection.set(event.sourceLoadStates, event.mediatorLoadStates)
                    // The collection was set on the line above, so a null here means the holder is
                    // broken, and the branch fails loudly.
                    val sourceLoadStates =
                        ((presenter.combinedLoadStatesCollection.stateHolder as LoadStatesHolder)
                            .stateFlow.value as CombinedLoadStates?)?.source
                            ?: error("PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event.")
                    val prependDone = sourceLoadStates.prepend.endOfPaginationReached
                    val appendDone = sourceLoadStates.append.endOfPaginationReached
                    val loadType = event.loadType
                    // Loading stops only when the inserted side has reached its end. For example,
                    // an APPEND insert while append.endOfPaginationReached is true gives false,
                    // and the unfulfilled flag is then cleared.
                    val canContinueLoading =
                        !(loadType == LoadType.PREPEND && prependDone || loadType == LoadType.APPEND && appendDone)
                    val allPagesEmpty = event.pages.all { it.data.isEmpty() }
                    if (!canContinueLoading) {
                        presenter.lastAccessedIndexUnfulfilled = false
                    } else if (presenter.lastAccessedIndexUnfulfilled || allPagesEmpty) {
                        val pageStore = presenter.pageStore
                        // The hint counts as fulfilled when the last accessed index lies inside
                        // the loaded range. With placeholdersBefore 10 and dataCount 20, indexes
                        // 10 through 30 inclusive pass.
                        if (!allPagesEmpty &&
                            presenter.lastAccessedIndex >= pageStore.placeholdersBefore &&
                            presenter.lastAccessedIndex <= pageStore.placeholdersBefore + pageStore.dataCount
                        ) {
                            presenter.lastAccessedIndexUnfulfilled = false
                        } else {
                            // Otherwise the last access is sent again as a hint, which also covers
                            // inserts whose pages were all empty. Nothing is sent when
                            // hintReceiver is null.
                            presenter.hintReceiver?.accessHint(
                                presenter.pageStore.accessHintForPresenterIndex(presenter.lastAccessedIndex),
                            )
                        }
                    }
                } else if (event is DropEvent) {
                    if (presenter.inGetItem.value) {
                        yield()
                    }
                    presenter.pageStore.processEvent(event)
                    val signal = presenter.pagesUpdatedSignal
                    signal.state.value = signal.source.snapshot()
                } else if (event is LoadStateUpdateEvent) {
                    // A load-state update changes only the states. It does not reach the listener
                    // loop below.
                    presenter.combinedLoadStatesCollection.set(event.source, event.mediator)
                }
                // Listeners run only for events that changed the list: static, insert or drop.
                if (event is InsertEvent || event is DropEvent || event is StaticListEvent) {
                    for (listener in presenter.onPagesUpdatedListeners as Iterable<() -> Unit>) {
                        listener()
                    }
                }
                Unit
            }
            2 -> {
                // Cases 2 and 3 return Unit at once when there is no activity. Otherwise they
                // collect its state flow until the collector is cancelled.
                val activity = (arg1 as MobileMainActivity?) ?: return Unit
                val holder = activity.stateHolder ?: return Unit
                // Case 2 sends each value to a case-12 collector with the player and the state.
                // Case 3 differs only in passing a callback instead of the player.
                holder.state.collect(CollectorLambda(12, arg2 as ExoPlayer, arg3 as MutableState<Any?>))
            }
            3 -> {
                val activity = (arg1 as MobileMainActivity?) ?: return Unit
                val holder = activity.stateHolder ?: return Unit
                holder.state.collect(CollectorLambda(13, arg2 as () -> Unit, arg3 as MutableState<Any?>))
            }
            4 -> {
                // Case 4 records the item in playback history before it builds the URL, so history
                // is written even if building fails.
                val viewModel = arg2 as PlaybackViewModel
                val item = arg3 as StreamItem
                viewModel.playbackHistory.record(item.streamId(), item.categoryId(), item.title())
                // An empty setting flow gives null, which becomes "m3u8". Only "ts" selects ts;
                // "hls", "m3u8" and any unknown value all map to m3u8.
                val preferred = viewModel.settings.outputFormat.firstOrNull() as String? ?: "m3u8"
                val format = when (preferred) {
                    "ts" -> "ts"
                    "hls" -> "m3u8"
                    "m3u8" -> "m3u8"
                    else -> "m3u8"
                }
                val streamUrl = viewModel.streamUrl
                streamUrl.value = viewModel.urlBuilder.build(item.streamId(), item.categoryId(), format)
                Unit
            }
            5 -> {
                // Case 5 runs the loader and stores its value in the holder. An exception from
                // load leaves the holder unchanged and propagates.
                val holder = arg2 as ResultHolder
                holder.value = (arg3 as ValueLoader).load()
                Unit
            }
            6 -> {
                // Case 6 normalizes and trims the text. A blank query returns an empty list
                // without touching the database.
                val query = SearchText.normalize(arg2 as String).trim().toString()
                if (query.isBlank()) {
                    return emptyList<Any?>()
                }
                val repository = arg3 as SearchRepository
                // Runs the statement through Room as read-only and outside a transaction, with "*"
                // appended to the query. Any failure gives an empty list, not an exception.
                runCatching {
                    (performSuspending(
                        repository.dao.database,
                        true,
                        false,
                        SearchStatementLambda(query + "*", 27),
                    ) as Iterable<SearchEntity>).map { it.toModel() }
                }.getOrElse { emptyList() }
            }
            7 -> {
                // Case 7 runs the load as an async child on the loader's dispatcher and returns
                // the awaited result. An exception in the load is rethrown by await.
                val loader = arg2 as SectionLoader
                val request = arg3 as LoadRequest
                (receiver as CoroutineScope).async(
                    loader.environment.dispatcher.value as CoroutineContext,
                    block = LoadLambda(1, loader, request),
                ).await()
            }
            8 -> {
                // Case 8 runs the same pattern on Dispatchers.Main.immediate with the main-section
                // loader.
                val request = arg2 as MainLoadRequest
                (receiver as CoroutineScope).async(
                    Dispatchers.Main.immediate,
                    block = MainLoadLambda(arg3 as MainSectionLoader, request, 1),
                ).await()
            }
            9 -> {
                (arg2 as ScopedAction).invoke(receiver as CoroutineScope, arg3 as ActionInput)
                Unit
            }
            10 -> {
                val viewModel = arg2 as ReplayViewModel
                val id = arg3 as Long
                // Case 10 ignores refresh failures, so a bad id or a network error ends the
                // coroutine quietly.
                runCatching { viewModel.replayRepository.refresh(id) }
                Unit
            }
            11 -> {
                val controller = arg1 as HlsStreamController
                val runId = arg3 as UUID
                // Case 11 sets the started flag before the blocking run. The run's result is read
                // as the process exit code.
                controller.ffmpegStarted = true
                val exitCode = (CastFFmpeg.run(arg2 as FFmpegCommand) as Number).toInt()
                // Results are applied only while this run id is still the current one, so a run
                // that has been replaced leaves the controller's fields as they are.
                if (controller.ffmpegRunId == runId) {
                    controller.ffmpegRunning = false
                    controller.ffmpegExitCode = exitCode
                    controller.log("FFmpeg HLS termin\u00e9 (code $exitCode)")
                    // The outcome is logged only when the run belongs to the current session and
                    // the state is READY. The failure callback fires only for a nonzero code, and
                    // only if it is set.
                    if (runId == controller.sessionId && controller.state == HlsState.READY) {
                        if (exitCode == 0) {
                            controller.log("production HLS termin\u00e9e \u2014 m\u00e9dia enti\u00e8rement segment\u00e9")
                        } else {
                            controller.log(
                                "\u26a0\ufe0f producteur FFmpeg interrompu apr\u00e8s d\u00e9marrage (code $exitCode)",
                            )
                            controller.onProducerFailure?.invoke(exitCode)
                        }
                    }
                }
                Unit
            }
            12 -> {
                // Case 12 moves the drop target to its center: offset plus origin plus half the
                // size. For size 100×40, offset (10,20) and origin (0,0), the center is (60,40).
                val sizeState: State<IntSize> = arg3 as MutableState<IntSize>
                val target = arg1 as DropTarget
                val offset = (arg2 as MutableState<Offset>).value + target.originProvider()
                val center = Offset(
                    sizeState.value.width / 2.0f + offset.x,
                    sizeState.value.height / 2.0f + offset.y,
                )
                target.dragState.moveTo(target.key, center)
                Unit
            }
            13 -> {
                // Case 13 emits the replay-channel query flow for the current profile. Room
                // re-runs that query when "replay_channels" changes.
                val collector = receiver as FlowCollector<Any?>
                val repository = arg2 as ReplayRepository
                val profile = repository.profileStore.currentProfile() as Profile?
                if (profile != null) {
                    collector.emitAll(
                        createFlow(
                            repository.replayDao.database,
                            false,
                            arrayOf("replay_channels"),
                            ReplayQueryLambda(profile.id(), arg3 as String, 19),
                        ),
                    )
                } else {
                    // With no current profile, a single 0 is emitted instead of a query flow.
                    collector.emit(0)
                }
                Unit
            }
            14 -> {
                (receiver as ConnectionTransactor).usePrepared(
                    arg2 as String,
                    StatementReadLambda(arg3 as QueryParams, 7),
                )
            }
            15 -> {
                (arg1 as ConnectionManager).useConnection(
                    true,
                    SuspendCaseLambda(14, arg2 as String, arg3 as QueryParams),
                )
            }
            16 -> {
                // Case 16 runs the block in the receiver scope and completes the deferred with
                // either its value or its exception. The failure is not rethrown to this
                // coroutine.
                val scope = receiver as CoroutineScope
                val deferred = arg2 as CompletableDeferred<Any?>
                val result = runCatching { (arg3 as suspend (CoroutineScope) -> Any?)(scope) }
                val error = result.exceptionOrNull()
                if (error == null) {
                    deferred.complete(result.getOrNull())
                } else {
                    deferred.completeExceptionally(error)
                }
                Unit
            }
            17 -> {
                (arg2 as SuspendAction).invoke(DragStepLambda(9, receiver as DragScope, arg3 as DragController))
                Unit
            }
            18 -> {
                val controller = arg2 as DragController
                // Case 18 sets the receiver before running the block, so the controller's
                // dragScope routes to this receiver while the block runs.
                controller.currentReceiver = receiver as DragReceiver
                (arg3 as suspend (DragScope) -> Any?)(controller.dragScope)
                Unit
            }
            19 -> {
                val scope = receiver as CoroutineScope
                // Case 19 collects a snapshot flow of the state and sends each distinct value to
                // the sink through a case-17 collector.
                snapshotFlow(StateReadLambda(arg2 as State<Any?>, 8))
                    .collect(CollectorLambda(17, arg3 as ValueSink, scope))
                Unit
            }
            20 -> {
                // Case 20 returns the channels for the receiver profile's id, or an empty list
                // when any Exception occurs.
                try {
                    (arg2 as ChannelRepository).channelsFor(
                        (receiver as Profile).id(),
                        arg3 as List<Any?>,
                    ) as List<Any?>
                } catch (e: Exception) {
                    emptyList<Any?>()
                }
            }
            21 -> {
                val viewModel = arg3 as CatalogViewModel
                try {
                    // Case 21 takes the next 4 items after loadedCount from the full list. With
                    // loadedCount 8 and 10 items, it takes items 8 and 9, and loadedCount becomes
                    // 12.
                    val page = (viewModel.loadAll() as Iterable<Any?>).drop(viewModel.loadedCount).take(4)
                    if (page.isNotEmpty()) {
                        val items = viewModel.items
                        val current = items.value as Collection<Any?>
                        val settings = viewModel.preferences.state.value as DisplaySettings
                        // The page is processed in a child coroutineScope with the current display
                        // settings. The result is appended to the existing items.
                        val loaded = coroutineScope(PageLoadLambda(14, page, viewModel, settings)) as Iterable<Any?>
                        items.value = current + loaded
                        viewModel.loadedCount += 4
                    }
                } finally {
                    // The loading flag is cleared even when loading throws. The exception itself
                    // still propagates.
                    viewModel.isLoadingMore = false
                }
                Unit
            }
            22 -> {
                val viewModel = arg2 as CatalogViewModel
                val isSearching = viewModel.isSearching
                // Case 22 waits 800 ms before searching. If the coroutine is cancelled during this
                // wait, isSearching is never set and no search runs.
                delay(800L)
                isSearching.value = true
                try {
                    val results = viewModel.searchResults
                    val repository = viewModel.catalogRepository
                    results.value = withContext(repository.ioContext, SearchLambda(arg3 as String, repository))
                } catch (e: Exception) {
                    // A failed search keeps the previous results.
                } finally {
                    isSearching.value = false
                }
                Unit
            }
            23 -> {
                val viewModel = arg3 as ContentViewModel
                val results = viewModel.results
                val isLoading = viewModel.isLoading
                // Case 23 returns at once if a load is already running, so concurrent calls do not
                // overlap.
                if (isLoading.value as Boolean) {
                    return Unit
                }
                isLoading.value = true
                // Results are set to null before loading, so observers see an empty state while
                // the lookup runs.
                results.value = null
                try {
                    val searchRepository = viewModel.searchRepository
                    // Takes only the current id set, not later updates.
                    val ids = viewModel.repository.idSet.first() as Set<Any?>
                    results.value = withContext(searchRepository.ioContext, IdSetLookupLambda(searchRepository, ids))
                } finally {
                    isLoading.value = false
                }
                Unit
            }
            24 -> {
                val repository = (arg1 as ContentViewModel).repository
                // Cases 24 and 25 run the sync only when the gate allows it for 180. They differ
                // in the source type and in the sync lambda's case, 8 or 9.
                if ((repository.syncGate as SyncGate).canRun(180)) {
                    repository.runSync(SyncLambda(repository, arg2 as SyncTarget, arg3 as List<Any?>, 8))
                }
                Unit
            }
            25 -> {
                val repository = (arg1 as ContentViewModel).repository
                if ((repository.syncGate as SyncGate).canRun(180)) {
                    repository.runSync(SyncLambda(repository, arg2 as SyncSource, arg3 as ArrayList<Any?>, 9))
                }
                Unit
            }
            26 -> {
                val scope = receiver as CoroutineScope
                (arg3 as suspend (ChannelProducerScope) -> Any?)(ChannelProducerScope(scope, arg2 as Channel<Any?>))
                Unit
            }
            27 -> {
                val scope = receiver as CoroutineScope
                // Case 27 lets the body run only if the holder accepts this job. When it does not,
                // the body is skipped and the branch returns Unit.
                val holder = (arg2 as SingleRunner).holder as RunnerHolder
                val job = scope.coroutineContext[Job]
                    ?: error("Internal error. coroutineScope should've created a job.")
                if (!holder.tryEnqueue(job)) {
                    return Unit
                }
                try {
                    (arg3 as suspend () -> Any?)()
                } finally {
                    // The holder learns that the job has finished even when the body throws or is
                    // cancelled.
                    holder.onFinish(job)
                }
                Unit
            }
            28 -> {
                val flowScope = receiver as ChannelFlowScope
                val context = arg2 as CoroutineContext
                val flow = arg3 as Flow<Any?>
                // Case 28 collects directly when no context is given. Otherwise it collects inside
                // withContext with that context, and each value is forwarded to the flow scope.
                if (context == EmptyCoroutineContext) {
                    flow.collect(ForwardingCollector(flowScope, 4))
                } else {
                    withContext(context, CollectInContextLambda(flow, flowScope, 1))
                }
                Unit
            }
            else -> {
                (arg1 as PressHandler).invoke(arg2 as PressScope, (arg3 as PointerChange).position)
                Unit
            }
        }
    }
}

/** Effects 2/3 collect the activity's PiP-exit events: its read-only view of pipExitEvents. */
private val MobileMainActivity.stateHolder: MobileMainActivity?
    get() = this

/**
 * Cases 2 and 3 collect activityScope as this flow. The cast fails at runtime if it is not a Flow.
 */
@Suppress("UNCHECKED_CAST")
private val MobileMainActivity.state: Flow<Any?>
    get() = activityScope as Flow<Any?>
