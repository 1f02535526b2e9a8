/*
 * Bundles many unrelated suspend bodies behind one callable object. Each constructor fixes `task`
 * and scatters its captured values across seven untyped slots, and `invoke` switches on `task`,
 * casts those slots back and runs the matching body. Most bodies read Compose `State` values, do
 * repository, database or view-model work, and write results into `MutableState` or snapshot
 * collections that the UI observes. The `input` argument is a coroutine scope, a flow collector or
 * a list of ids, depending on the body. Because slot meaning changes per task, a constructor and
 * the body it selects must agree on which slot holds which value.
 */
package app.core

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.widget.Toast
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.room.util.performSuspending
import coil3.fetch.SourceFetchResult
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import tv.iptvtitan.app.R
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.first

/**
 * Coroutine bodies selected by [task]; the other slots hold the values each body captured.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTask3(
    val task: Int,
    val owner: Any?,
    val receiver: Any?,
    val source: Any?,
    val context: Any?,
    val callback: Any?,
    val aux: Any?,
    val state: Any?
) : suspend (Any?) -> Any? {

    /**
     * Task 14 layout: the player goes to receiver, duration to source, baseOffset to context,
     * position to callback, startOffset to aux and currentUrl to state. The position-tracking body
     * casts the slots back in exactly this layout.
     */
    constructor(
        player: ExoPlayer,
        position: MutableLongState,
        currentUrl: MutableState<*>,
        startOffset: MutableLongState,
        baseOffset: MutableState<*>,
        duration: MutableState<*>
    ) : this(14, null, player, duration, baseOffset, position, startOffset, currentUrl)

    /**
     * Takes the same seven slots as the primary constructor, plus the task, but in a different
     * parameter order. Callers must follow this order rather than the primary one.
     */
    constructor(
        owner: Any?,
        receiver: Any?,
        callback: Any?,
        aux: Any?,
        source: Any?,
        state: Any?,
        context: Any?,
        task: Int
    ) : this(task, owner, receiver, source, context, callback, aux, state)

    /**
     * Fills only source, context (the function) and state, which matches the slots that tasks 2
     * and 11 read besides input.
     */
    constructor(source: Any?, state: Any?, block: Function1<*, *>, task: Int) :
        this(task, null, null, source, block, null, null, state)

    /**
     * Fills only context, the one slot tasks 1, 3 and 4 read apart from the id list passed as
     * input.
     */
    constructor(context: Any?, task: Int) : this(task, null, null, null, context, null, null, null)

    /**
     * Fixed to task 0: the playlist list goes to state, the output map to context and the
     * repository to callback.
     */
    constructor(playlists: MutableState<*>, target: MutableState<*>, repository: PlaylistRepository) :
        this(0, null, null, null, target, repository, null, playlists)

    /**
     * Fixed to task 5: byId lands in source, hasMore in context, loading in callback, count in aux
     * and mode in state, which is the layout the first-page loader reads.
     */
    constructor(
        items: SnapshotStateList<*>,
        repository: ChannelRepository,
        mode: MutableState<*>,
        hasMore: MutableState<*>,
        loading: MutableState<*>,
        count: MutableState<*>,
        byId: SnapshotStateMap<*, *>
    ) : this(5, items, repository, byId, hasMore, loading, count, mode)

    /**
     * Layout used by tasks 18 and 26: view model in owner, item in receiver, onMissing in
     * callback, the selected set in aux, the pending target in state, the dialog action in context
     * and the dialog flag in source.
     */
    constructor(
        viewModel: ViewModel,
        item: Any?,
        onMissing: Function2<*, *, *>,
        pending: MutableState<*>,
        selected: State<*>,
        dialogAction: MutableState<*>,
        dialogVisible: MutableState<*>,
        task: Int
    ) : this(task, viewModel, item, dialogVisible, dialogAction, onMissing, selected, pending)

    /**
     * Layout used by tasks 16, 23 and 24: three gating flags go to context, receiver and callback,
     * the target list to source and the selected id to aux.
     */
    constructor(
        viewModel: ViewModel,
        enabled: MutableState<*>,
        ready: MutableState<*>,
        visible: MutableState<*>,
        selectedId: MutableState<*>,
        target: MutableState<*>,
        task: Int
    ) : this(task, viewModel, ready, target, enabled, visible, selectedId, null)

    /**
     * Layout used by tasks 17 and 25: options end up in state, showOptions in context,
     * selectedIndex in receiver, defaults in callback, selection in aux and confirmed in source.
     */
    constructor(
        viewModel: ViewModel,
        options: MutableState<*>,
        showOptions: MutableState<*>,
        selectedIndex: MutableState<*>,
        defaults: State<*>,
        selection: MutableState<*>,
        confirmed: MutableState<*>,
        task: Int
    ) : this(task, viewModel, selectedIndex, confirmed, showOptions, defaults, selection, options)

    /**
     * Layout used by tasks 13, 19 and 27: the possibly null ref goes to receiver and the view
     * model to callback. `first` and `second` become the action's targets in state and context.
     */
    constructor(
        ref: ItemRef?,
        viewModel: ViewModel,
        first: MutableState<*>,
        second: MutableState<*>,
        dialogAction: MutableState<*>,
        dialogVisible: MutableState<*>,
        task: Int
    ) : this(task, null, ref, dialogVisible, second, viewModel, dialogAction, first)

    /**
     * Fixed to task 15: onDefault is stored in source and onHq in aux, so the body picks its
     * callback by slot. busy lands in state, so the `finally` can clear it.
     */
    constructor(
        owner: UseAutoHdSwitchOwner,
        resolver: PlaybackResolver,
        query: Hq,
        onHq: Function2<*, *, *>,
        onDefault: Function2<*, *, *>,
        context: Context,
        busy: MutableState<*>
    ) : this(15, owner, resolver, onDefault, context, query, onHq, busy)

    /**
     * Layout used by task 21, task 22 and the fallback branch: done (or the current key) in owner,
     * trigger in state and ready in context. The two text states are in callback and source.
     */
    constructor(
        trigger: MutableState<*>,
        ready: MutableState<*>,
        done: MutableState<*>,
        viewModel: ViewModel,
        firstText: State<*>,
        loaded: MutableState<*>,
        secondText: State<*>,
        task: Int
    ) : this(task, done, viewModel, secondText, ready, firstText, loaded, trigger)

    /**
     * Layout used by tasks 12, 20 and 28: the two strings go to callback and aux and are saved in
     * that order. The view model goes to source so its edits can be reloaded.
     */
    constructor(
        editor: ItemEditor,
        item: ContentItem,
        first: String,
        second: String,
        viewModel: ViewModel,
        target: MutableState<*>,
        task: Int
    ) : this(task, editor, item, viewModel, target, first, second, null)

    /**
     * Fixed to task 6: query in context, results in callback, searching in aux, mode in state and
     * byId in source.
     */
    constructor(
        repository: ChannelRepository,
        mode: MutableState<*>,
        query: MutableState<*>,
        results: MutableState<*>,
        searching: MutableState<*>,
        byId: SnapshotStateMap<*, *>
    ) : this(6, null, repository, byId, query, results, searching, mode)

    /**
     * Every branch reads only the slots its constructor filled. A mismatched task or slot fails
     * with a ClassCastException at the first cast.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (task) {
            0 -> {
                // A LinkedHashMap keeps the playlists' order, so the published map iterates in the
                // same order as the source list.
                val details = LinkedHashMap<Long, Any?>()
                val repository = callback as PlaylistRepository
                for (playlist in (state as State<List<Playlist>>).value) {
                    val id = playlist.id
                    // Each playlist's details load one after another on the IO dispatcher, so the
                    // total time grows with the number of playlists.
                    val loaded = withContext(Dispatchers.IO) {
                        PlaylistDetailsTask(repository, id).invoke(this)
                    } as PlaylistDetails
                    details[playlist.id] = loaded.data
                }
                (context as MutableState<Map<Long, Any?>>).value = details
                // The state is assigned once after the loop, so observers never see a partially
                // filled map.
                Unit
            }
            1 -> {
                // Runs one suspending database call per id and pairs each id with its result. The
                // input order is kept, and an empty list yields an empty list.
                val dao = context as CategoryDaoImpl
                (input as List<Long>).map { id ->
                    Pair(id, performSuspending(dao.db, true, false, CategoryQueries(17, id)))
                }
            }
            2 -> {
                // Runs inside a flow builder: input is the downstream collector, and the body
                // either emits once or forwards a combined flow.
                val collector = input as FlowCollector<Any?>
                val store = state as PlaylistStore
                val found = ArrayList<Playlist>()
                // Ids with no stored playlist are skipped silently, so `found` may be shorter than
                // the id list or empty.
                for (id in source as List<Long>) {
                    val playlist = store.playlistDao.findById(id)
                    if (playlist != null) {
                        found.add(playlist)
                    }
                }
                // With no playlist found, one empty list is emitted, so collectors still receive a
                // value instead of waiting forever.
                if (found.isEmpty()) {
                    collector.emit(emptyList<Playlist>())
                } else {
                    val toFlow = context as (Long) -> Flow<Any?>
                    // One flow is built per found playlist, in the same order as `found`, which is
                    // also passed along so the combiner can match results back to playlists.
                    val flows = found.map { toFlow(it.id) }.toList().toTypedArray()
                    collector.emitAll(CombinedPlaylistsFlow(0, flows, found))
                }
                Unit
            }
            3 -> {
                val ids = input as List<Long>
                // Runs one query per id, then zips each id with its list, keeping the input order.
                val store = context as ChannelStore
                val results = ids.map { id ->
                    performSuspending(store.channelDao.db, true, false, ChannelQueries(4, id)) as List<*>
                }
                ids.zip(results)
            }
            4 -> {
                val ids = input as List<Long>
                // Returns early on an empty id list, so no database handle is touched at all.
                if (ids.isEmpty()) {
                    return emptyMap<Long, Int>()
                }
                val store = context as ChannelStore
                // Yields one count per id. Duplicate ids collapse to a single map key.
                ids.associateWith { id ->
                    (performSuspending(store.channelDao.db, true, false, CountQueries(25, id)) as Number).toInt()
                }
            }
            5 -> {
                val items = owner as SnapshotStateList<Channel>
                val hasMore = context as MutableState<Boolean>
                val loading = callback as MutableState<Boolean>
                // Loads only for the channel mode and only when nothing is loaded yet and more
                // pages are still expected. Otherwise it returns without touching the loading
                // flag.
                if ((state as State<ContentType>).value != ContentType.CHANNELS || items.isNotEmpty() || !hasMore.value) {
                    return Unit
                }
                loading.value = true
                try {
                    // Fetches a first page of 60 channels. A page shorter than 60 means the source
                    // is exhausted. For example, 42 rows set count to 42 and hasMore to false.
                    val page = (receiver as ChannelRepository).loadChannels(0, 60)
                    items.addAll(page)
                    (aux as MutableState<Int>).value = page.size
                    hasMore.value = page.size == 60
                    val byId = source as SnapshotStateMap<Int, Channel>
                    // Each channel is also indexed by id, so later lookups by id find channels
                    // from this page.
                    for (channel in page) {
                        byId[channel.id] = channel
                    }
                } finally {
                    loading.value = false
                }
                Unit
            }
            6 -> {
                val results = callback as MutableState<List<Channel>?>
                val searching = aux as MutableState<Boolean>
                // Searches only in channel mode; other modes leave both results and the searching
                // flag untouched.
                if ((state as State<ContentType>).value != ContentType.CHANNELS) {
                    return Unit
                }
                val query = (context as State<String>).value.trim()
                // Queries shorter than two characters after trimming clear the results to null
                // (not an empty list) and stop the spinner. For example, " a " gives "a", which is
                // cleared.
                if (query.length < 2) {
                    results.value = null
                    searching.value = false
                    return Unit
                }
                searching.value = true
                // Debounce typing before querying
                delay(180L)
                try {
                    // Results are capped at 500 channels. The `finally` below resets searching on
                    // success, failure and cancellation alike.
                    val found = (receiver as ChannelRepository).searchChannels(500, query)
                    results.value = found
                    val byId = source as SnapshotStateMap<Int, Channel>
                    for (channel in found) {
                        byId[channel.id] = channel
                    }
                } finally {
                    searching.value = false
                }
                Unit
            }
            // Unwraps three Ref holders and forwards their current elements, with the other slots,
            // to owner's `a`. The result of that call is what this task returns.
            7 -> (owner as cn2).a(
                (receiver as Ref.ObjectRef<*>).element as SourceFetchResult,
                (callback as Ref.ObjectRef<*>).element as v81,
                aux as vx3,
                source,
                (state as Ref.ObjectRef<*>).element as l57,
                context as e48
            )
            // Same forwarding as task 7, with a second set of types.
            8 -> (owner as dn2).a(
                (receiver as Ref.ObjectRef<*>).element as l0a,
                (callback as Ref.ObjectRef<*>).element as w81,
                aux as wx3,
                source,
                (state as Ref.ObjectRef<*>).element as n57,
                context as mt2
            )
            9 -> {
                val interceptor = owner as cn2
                // Gets a result from the owner's `b` first; the cache write below depends on
                // fields of that result.
                val result = interceptor.b(receiver as vx3, callback, aux as l57, source as e48) as sm2
                val tracker = interceptor.b
                // The check and the registration happen under the tracker's lock, so two
                // concurrent runs cannot both register callbacks. The context field also means
                // registration happens at most once per tracker.
                synchronized(tracker) {
                    val loader = (tracker.b as WeakReference<*>).get() as a58?
                    if (loader != null) {
                        if (tracker.e as Context? == null) {
                            val appContext = loader.a.a
                            tracker.e = appContext
                            appContext.registerComponentCallbacks(tracker.d as jh)
                        }
                    } else {
                        // When the weak reference is already cleared, `f()` runs instead of the
                        // registration.
                        tracker.f()
                    }
                }
                val cacheService = interceptor.d
                val cacheKey = state as q55?
                val request = receiver as vx3
                var cached = false
                // The image is written to the memory cache only with a non-null key, when the
                // request's flag and the result's check both pass, and when a cache exists.
                if (cacheKey != null && request.i.b && result.a.c()) {
                    val cache = (cacheService.b as a58).c()
                    if (cache != null) {
                        // The extras always record the sampled flag, and the disk cache key only
                        // when the result has one.
                        val extras = LinkedHashMap<String, Any>()
                        extras["coil#is_sampled"] = result.b
                        val diskCacheKey = result.d
                        if (diskCacheKey != null) {
                            extras["coil#disk_cache_key"] = diskCacheKey
                        }
                        val image = result.a
                        val frozenExtras = ak3.v0(extras)
                        synchronized(cache.c) {
                            val size = image.size
                            // A negative image size throws while the cache lock is held. The cache
                            // write is then skipped and the exception propagates out of this task.
                            if (size < 0L) {
                                throw IllegalStateException("Image size must be non-negative: $size")
                            }
                            cache.a.c(cacheKey, image, frozenExtras, size)
                            cached = true
                        }
                    }
                }
                // The result passes on the cache key only when the write succeeded. Otherwise the
                // key is null.
                nca(
                    result.a,
                    receiver as vx3,
                    result.c,
                    if (cached) state as q55? else null,
                    result.d,
                    result.b,
                    (context as e58?)?.b == true
                )
            }
            10 -> {
                val interceptor = owner as dn2
                val cacheKey = state as r55?
                val result = interceptor.b(receiver as wx3, callback, aux as n57, source as mt2) as tm2
                val cacheService = interceptor.c
                var cached = false
                // Task 10 mirrors task 9 for the second set of types, but caches only when the
                // result drawable is a BitmapDrawable with a bitmap.
                if ((receiver as wx3).k.b) {
                    val cache = (cacheService.a as b58).b.value as h58?
                    if (cache != null && cacheKey != null) {
                        val bitmap = (result.a as? BitmapDrawable)?.bitmap
                        if (bitmap != null) {
                            val extras = LinkedHashMap<String, Any>()
                            extras["coil#is_sampled"] = result.b
                            val diskCacheKey = result.d
                            if (diskCacheKey != null) {
                                extras["coil#disk_cache_key"] = diskCacheKey
                            }
                            // The key is rebuilt with its second field and the extras passed
                            // through `ke1.d0` before storing.
                            cache.a.b(r55(cacheKey.a, ke1.d0(cacheKey.b)), bitmap, ke1.d0(extras))
                            cached = true
                        }
                    }
                }
                // The final flag is true only when the chain is an `f58` whose `g` is set. A null
                // or other chain gives false.
                val chain = context as c44?
                oca(
                    result.a,
                    receiver as wx3,
                    result.c,
                    if (cached) cacheKey else null,
                    result.d,
                    result.b,
                    chain is f58 && chain.g
                )
            }
            11 -> {
                val mutex = state as z44
                // The new claim is tied to the caller's Job, so a later higher-priority mutation
                // can cancel this coroutine. The `!!` fails if the scope has no Job.
                val mutator = y44(source as MutatePriority, (input as CoroutineScope).coroutineContext[Job]!!)
                val current = mutex.a as AtomicReference<Any?>
                while (true) {
                    val previous = current.get() as y44?
                    if (previous != null && mutator.a.compareTo(previous.a) < 0) {
                        throw CancellationException("Current mutation had a higher priority")
                    }
                    // The compare-and-set loop retries until this claim replaces exactly the
                    // holder it read. Only then is that previous holder's job cancelled.
                    if (current.compareAndSet(previous, mutator)) {
                        previous?.b?.cancel(null)
                        break
                    }
                }
                val lock: Mutex = mutex.b
                // The lock is taken after claiming, so the cancelled previous holder finishes and
                // releases the lock before this block runs.
                lock.lock()
                try {
                    try {
                        (context as suspend () -> Any?).invoke()
                    } finally {
                        // The slot is cleared only while it still holds this claim. If a newer
                        // mutator has already replaced it, the loop exits and leaves the newer
                        // claim in place.
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                    }
                } finally {
                    lock.unlock()
                }
            }
            12 -> {
                val editor = owner as ItemEditor
                val item = receiver as ContentItem
                // Saves both strings for the item, then reloads all edits from the view model, so
                // the target map reflects the stored state.
                editor.store.saveFields(item.kind, item.itemId, callback as String, aux as String)
                val target = context as MutableState<Map<*, *>>
                target.value = (source as LiveTvViewModel).loadEdits()
                Unit
            }
            13 -> {
                // A null ref ends the task with no effect.
                val ref = receiver as ItemRef? ?: return Unit
                val viewModel = callback as LiveTvViewModel
                val action = PendingAction(viewModel, ref, state as MutableState<*>, context as MutableState<*>, 10)
                // When the item needs confirmation, the action is parked in the dialog state and
                // the dialog is shown. Otherwise it runs immediately.
                if (viewModel.needsConfirmation(ref.kind, ref.id)) {
                    (aux as MutableState<Any?>).value = action
                    (source as MutableState<Boolean>).value = true
                } else {
                    action.invoke()
                }
                Unit
            }
            14 -> {
                val currentUrl = state as MutableState<String?>
                val player = receiver as ExoPlayer
                val startOffset = aux as MutableLongState
                val scope = input as CoroutineScope
                // Polls every 200 ms until the scope is cancelled. Each tick maps the player
                // position onto the shown timeline.
                while (scope.isActive) {
                    val currentPosition = player.currentPosition
                    // Reading the current media URI is wrapped, so any failure counts as "no URL"
                    // instead of ending the loop.
                    val playingUrl = runCatching {
                        player.currentMediaItem?.localConfiguration?.uri?.toString()
                    }.getOrNull()
                    val sameSource = currentUrl.value != null && playingUrl == currentUrl.value
                    // The start offset is captured once, on the first tick where the player plays
                    // the expected URL, reports a non-negative position and is not idle. Until
                    // then it stays negative.
                    if (startOffset.longValue < 0L && sameSource && currentPosition >= 0L &&
                        player.playbackState != Player.STATE_IDLE
                    ) {
                        startOffset.longValue = currentPosition
                    }
                    if (startOffset.longValue >= 0L && sameSource) {
                        val position = callback as MutableLongState
                        val baseOffset = (context as State<Number>).value.toLong()
                        // Position = player position − start offset + base offset, clamped to [0,
                        // duration]. For example, 5000 − 1200 + 30000 gives 33800 when the
                        // duration is at least that.
                        position.longValue = (currentPosition - startOffset.longValue + baseOffset)
                            .coerceIn(0L, (source as State<Number>).value.toLong())
                    }
                    delay(200L)
                }
                Unit
            }
            15 -> {
                val busy = state as MutableState<Boolean>
                val query = callback as Hq
                // The owner's flag decides both which resolver method runs and which callback (aux
                // or source) receives the resolved pair.
                val hqOnly = (owner as UseAutoHdSwitchOwner).useHqQuality
                try {
                    val resolver = receiver as PlaybackResolver
                    val resolved = if (hqOnly) resolver.resolveHq(query) else resolver.resolve(query)
                    if (resolved != null) {
                        ((if (hqOnly) aux else source) as (Any?, Any?) -> Any?).invoke(resolved.first, resolved.second)
                    } else {
                        // A null resolution shows a short toast instead of calling back.
                        Toast.makeText(context as Context, R.string.stalker_content_not_available, Toast.LENGTH_SHORT).show()
                    }
                } finally {
                    // busy is cleared in `finally`, so a failing resolver still re-enables the UI.
                    UiState.setFalse(busy)
                }
                Unit
            }
            16 -> {
                // Loads only when all three flags are true; otherwise the target list is left as
                // is.
                if ((context as State<Boolean>).value && (receiver as State<Boolean>).value &&
                    (callback as State<Boolean>).value
                ) {
                    val target = source as MutableState<List<*>>
                    target.value = (owner as VodDetailsViewModel).loadItemsFor((aux as State<Number>).value.toLong())
                }
                Unit
            }
            17 -> {
                val sources = (owner as VodDetailsViewModel).loadSources()
                // Two or more sources publish the list and open the chooser. Fewer reset the index
                // to 0, copy the defaults into the selection and mark it confirmed.
                if (sources.size >= 2) {
                    (state as MutableState<List<*>>).value = sources
                    (context as MutableState<Boolean>).value = true
                } else {
                    (receiver as MutableState<Long>).value = 0L
                    (aux as MutableState<List<*>>).value = (callback as State<List<*>>).value
                    (source as MutableState<Boolean>).value = true
                }
                Unit
            }
            18 -> {
                val item = receiver as VodItem
                val selected = aux as State<Set<Any?>>
                val related = (owner as VodDetailsViewModel).loadRelated(item)
                // A null related list means nothing was found, and the missing callback gets the
                // stream and category ids instead.
                if (related != null) {
                    val apply = ApplySelectionAction(item, related, state as MutableState<*>, 0)
                    // When this item is not selected but a related entry is, the apply action
                    // waits in dialog state for confirmation instead of running now.
                    if (item.key !in selected.value && related.isNotEmpty()) {
                        for (entry in related) {
                            if (entry.item.key in selected.value) {
                                (context as MutableState<Any?>).value = apply
                                (source as MutableState<Boolean>).value = true
                                return Unit
                            }
                        }
                    }
                    // Reached when the item is already selected, the list is empty, or no related
                    // entry is selected.
                    apply.invoke()
                } else {
                    (callback as (Any?, Any?) -> Any?).invoke(item.streamId, item.categoryId)
                }
                Unit
            }
            19 -> {
                // Same flow as task 13, for the VOD view model, with action variant 22.
                val ref = receiver as ItemRef? ?: return Unit
                val viewModel = callback as VodViewModel
                val action = PendingAction(viewModel, ref, state as MutableState<*>, context as MutableState<*>, 22)
                if (viewModel.needsConfirmation(ref.kind, ref.id)) {
                    (aux as MutableState<Any?>).value = action
                    (source as MutableState<Boolean>).value = true
                } else {
                    action.invoke()
                }
                Unit
            }
            20 -> {
                val editor = owner as ItemEditor
                val item = receiver as ContentItem
                // Same save-then-reload as task 12, with the VOD view model's edits.
                editor.store.saveFields(item.kind, item.itemId, callback as String, aux as String)
                val target = context as MutableState<Map<*, *>>
                target.value = (source as VodViewModel).loadEdits()
                Unit
            }
            21 -> {
                val loaded = aux as MutableState<Boolean>
                val done = owner as MutableState<Boolean>
                // Runs only when both flags are set and this has not completed yet; `done` then
                // keeps it from loading twice.
                if (!(state as State<Boolean>).value || !(context as State<Boolean>).value || done.value) {
                    return Unit
                }
                val firstText = callback as State<String?>
                val secondText = source as State<String?>
                withContext(Dispatchers.IO) {
                    // The nested task fills the text states and the loaded flag on the IO
                    // dispatcher.
                    SuspendTask2(receiver as VodBrowseViewModel, firstText, loaded, secondText, 23).invoke(this)
                }
                // `done` is set only if something came back, so an empty result lets a later run
                // retry.
                if (loaded.value || firstText.value != null || secondText.value != null) {
                    done.value = true
                }
                Unit
            }
            22 -> {
                val loaded = aux as MutableState<Boolean>
                val current = owner as MutableState<String?>
                val target = state as MutableState<String?>
                // Skips when no target is set, the ready flag is off, or the target is already the
                // current one. This avoids reloading the same category.
                if (target.value == null || !(context as State<Boolean>).value || current.value == target.value) {
                    return Unit
                }
                val firstText = callback as State<String?>
                val secondText = source as State<String?>
                withContext(Dispatchers.IO) {
                    SuspendTask2(receiver as VodCategoryViewModel, firstText, loaded, secondText, 24).invoke(this)
                }
                if (loaded.value || firstText.value != null || secondText.value != null) {
                    // current advances to the target only when the load produced something, so a
                    // failed load is retried for the same target.
                    current.value = target.value
                }
                Unit
            }
            23 -> {
                // Same three-flag gate as task 16, loading through the catchup view model.
                if ((context as State<Boolean>).value && (receiver as State<Boolean>).value &&
                    (callback as State<Boolean>).value
                ) {
                    val target = source as MutableState<List<*>>
                    target.value = (owner as CatchupViewModel).loadItemsFor((aux as State<Number>).value.toLong())
                }
                Unit
            }
            24 -> {
                // Same three-flag gate, loading through the series details view model.
                if ((context as State<Boolean>).value && (receiver as State<Boolean>).value &&
                    (callback as State<Boolean>).value
                ) {
                    val target = source as MutableState<List<*>>
                    target.value = (owner as SeriesDetailsViewModel).loadItemsFor((aux as State<Number>).value.toLong())
                }
                Unit
            }
            25 -> {
                // Same source-chooser logic as task 17, for series details.
                val sources = (owner as SeriesDetailsViewModel).loadSources()
                if (sources.size >= 2) {
                    (state as MutableState<List<*>>).value = sources
                    (context as MutableState<Boolean>).value = true
                } else {
                    (receiver as MutableState<Long>).value = 0L
                    (aux as MutableState<List<*>>).value = (callback as State<List<*>>).value
                    (source as MutableState<Boolean>).value = true
                }
                Unit
            }
            26 -> {
                val item = receiver as SeriesItem
                val selected = aux as State<Set<Any?>>
                val related = (owner as SeriesDetailsViewModel).loadRelated(item)
                if (related != null) {
                    // Same related-item confirmation flow as task 18, using action variant 13.
                    val apply = ApplySelectionAction(item, related, state as MutableState<*>, 13)
                    if (item.key !in selected.value && related.isNotEmpty()) {
                        for (entry in related) {
                            if (entry.item.key in selected.value) {
                                (context as MutableState<Any?>).value = apply
                                (source as MutableState<Boolean>).value = true
                                return Unit
                            }
                        }
                    }
                    apply.invoke()
                } else {
                    (callback as (Any?, Any?) -> Any?).invoke(item.streamId, item.categoryId)
                }
                Unit
            }
            27 -> {
                // Same confirmation flow as task 13, for the series view model, with action
                // variant 29.
                val ref = receiver as ItemRef? ?: return Unit
                val viewModel = callback as SeriesViewModel
                val action = PendingAction(viewModel, ref, state as MutableState<*>, context as MutableState<*>, 29)
                if (viewModel.needsConfirmation(ref.kind, ref.id)) {
                    (aux as MutableState<Any?>).value = action
                    (source as MutableState<Boolean>).value = true
                } else {
                    action.invoke()
                }
                Unit
            }
            28 -> {
                val editor = owner as ItemEditor
                val item = receiver as ContentItem
                // Same save-then-reload as task 12, with the series view model's edits.
                editor.store.saveFields(item.kind, item.itemId, callback as String, aux as String)
                val target = context as MutableState<Map<*, *>>
                target.value = (source as SeriesViewModel).loadEdits()
                Unit
            }
            else -> {
                // Handles task 29 and any task number not matched above: the once-only browse load
                // from task 21, for the series browse view model.
                val loaded = aux as MutableState<Boolean>
                val done = owner as MutableState<Boolean>
                if (!(state as State<Boolean>).value || !(context as State<Boolean>).value || done.value) {
                    return Unit
                }
                val firstText = callback as State<String?>
                val secondText = source as State<String?>
                withContext(Dispatchers.IO) {
                    SuspendTask2(receiver as SeriesBrowseViewModel, firstText, loaded, secondText, 28).invoke(this)
                }
                if (loaded.value || firstText.value != null || secondText.value != null) {
                    done.value = true
                }
                Unit
            }
        }
    }
}
