/*
 * Routes values from many unrelated flows through one FlowCollector: the constructor's resumeCase
 * picks the branch of emit that handles every value, and receiver and delegate are cast to
 * whatever types that branch expects, so a mismatched pair fails with a ClassCastException on the
 * first emit. The branches fall into a few groups: forwarding a transformed value to another
 * collector, folding Compose interaction events into press, hover, focus or drag state, driving
 * paging loads and retries, and updating screen models while accounts sync. Cases 9 and 23 hand
 * off to the two suspend helpers defined above emit. The collector stores nothing between calls,
 * so any running state lives in the objects passed as receiver or delegate.
 */
package app.core

import android.os.Build
import android.util.Log
import androidx.media3.exoplayer.ExoPlayer
import java.util.Objects
import tv.iptvtitan.app.R
import app.core.RawFunction0 as Action
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import androidx.compose.foundation.interaction.Interaction as InteractionEvent
import androidx.compose.foundation.interaction.PressInteraction as PressEvent
import androidx.compose.foundation.interaction.PressInteraction.Press as PressDown
import androidx.compose.foundation.interaction.PressInteraction.Release as PressUp
import androidx.compose.foundation.interaction.PressInteraction.Cancel as PressCancel
import androidx.compose.foundation.interaction.HoverInteraction.Enter as HoverEnter
import androidx.compose.foundation.interaction.HoverInteraction.Exit as HoverExit
import androidx.compose.foundation.interaction.FocusInteraction.Focus as FocusEnter
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as FocusExit
import androidx.compose.foundation.interaction.DragInteraction.Start as DragStart
import androidx.compose.foundation.interaction.DragInteraction.Stop as DragStop
import androidx.compose.foundation.interaction.DragInteraction.Cancel as DragCancel
import androidx.paging.LoadType as LoadKind
import androidx.paging.LoadState.Error as ErrorState
import androidx.compose.ui.geometry.Offset as PackedOffset
import kotlinx.coroutines.flow.SharingCommand as ShareCommand
import app.core.LoginState as SplashStage
import app.core.ContentSection2 as SyncGroup
import app.core.RefreshStep as SyncItem
import app.core.LoadStatus as SyncStatus
import kotlinx.coroutines.channels.ProducerScope as SyncController
import app.core.AccountEntity as ServerAccount
import app.core.GlobalRefreshState as SyncState
import androidx.media3.common.Player as PlayerBase
import androidx.compose.ui.graphics.ColorProducer as ColorSource

/**
 * All three fields are fixed at construction, so one instance always runs the same branch; a
 * resumeCase outside 0 to 24 falls to the final binding branch of emit.
 */
class CoroutineCollector(
    @JvmField val resumeCase: Int,
    @JvmField val receiver: Any?,
    @JvmField val delegate: Any?
) : ValueCollector<Any?> {

    /**
     * Reacts to a subscriber count. The first positive count flips the shared flag and emits START
     * once; later positive counts, and any zero or negative count, emit nothing. This method never
     * clears the flag or emits another command, so at most one START goes downstream for each
     * FlagBox.
     */
    suspend fun startOnFirstSubscriber(count: Int) {
        if (count > 0) {
            // The flag must be the same FlagBox on every call, because it is the only thing that
            // stops START from being emitted again.
            val started = receiver as FlagBox
            if (!started.value) {
                started.value = true
                (delegate as ValueCollector<Any?>).emit(ShareCommand.START)
            }
        }
    }

    // Re-runs every load kind whose last state was an error.
    suspend fun retryFailed() {
        // Every read or write of the coordinator's store below happens between acquire and release
        // of this lock, and release sits in finally so a throwing applyConfig or lookup cannot
        // leave the lock held.
        val coordinator = receiver as PagingCoordinator
        val guarded = coordinator.guarded
        guarded.lock.acquire()
        val states = try {
            val store = guarded.store
            // The three error checks below use this snapshot, taken once before applyConfig runs,
            // even though the refresh check after each launch re-reads live state.
            val snapshot = store.states.snapshot()
            store.applyConfig((coordinator.source.current as SourceState).config as PagingConfigRef)
            snapshot
        } finally {
            guarded.lock.release(null)
        }
        val scope = delegate as TaskScope
        // Each load kind is retried on its own, so one call can relaunch several kinds; with a
        // snapshot of refresh=Error, prepend=NotLoading and append=Error, refresh and append are
        // relaunched and prepend is left alone.
        if (states.refresh is ErrorState) {
            val kind = LoadKind.REFRESH
            val loadGuard = coordinator.guarded
            loadGuard.lock.acquire()
            try {
                // The kind is marked as loading while the lock is held and before the load is
                // launched.
                coordinator.markLoading(loadGuard.store, kind)
            } finally {
                loadGuard.lock.release(null)
            }
            val pending = when (kind) {
                LoadKind.REFRESH -> null
                else -> {
                    val pendingGuard = coordinator.guarded
                    pendingGuard.lock.acquire()
                    try {
                        // The stored pending load for this kind; the lookup yields null when
                        // nothing is stored, and launchLoad then receives null.
                        pendingGuard.store.pendingByKind.get(kind) as PendingLoad?
                    } finally {
                        pendingGuard.lock.release(null)
                    }
                }
            }
            // launchLoad is called after the lock is released, so the lock is not held while the
            // load starts.
            coordinator.launchLoad(kind, pending)
            if (kind == LoadKind.REFRESH) {
                val stateGuard = coordinator.guarded
                stateGuard.lock.acquire()
                val refreshState = try {
                    stateGuard.store.states.stateOf(LoadKind.REFRESH)
                } finally {
                    stateGuard.lock.release(null)
                }
                // Live refresh state is read again rather than taken from the snapshot, so
                // refreshInScope runs only when the launch just made did not leave refresh in an
                // error state.
                if (refreshState !is ErrorState) {
                    coordinator.refreshInScope(scope)
                }
            }
        }
        // Prepend follows the same steps as refresh: mark loading under the lock, fetch its
        // pending load, launch.
        if (states.prepend is ErrorState) {
            val kind = LoadKind.PREPEND
            val loadGuard = coordinator.guarded
            loadGuard.lock.acquire()
            try {
                coordinator.markLoading(loadGuard.store, kind)
            } finally {
                loadGuard.lock.release(null)
            }
            val pending = when (kind) {
                LoadKind.REFRESH -> null
                else -> {
                    val pendingGuard = coordinator.guarded
                    pendingGuard.lock.acquire()
                    try {
                        pendingGuard.store.pendingByKind.get(kind) as PendingLoad?
                    } finally {
                        pendingGuard.lock.release(null)
                    }
                }
            }
            coordinator.launchLoad(kind, pending)
            if (kind == LoadKind.REFRESH) {
                val stateGuard = coordinator.guarded
                stateGuard.lock.acquire()
                val refreshState = try {
                    stateGuard.store.states.stateOf(LoadKind.REFRESH)
                } finally {
                    stateGuard.lock.release(null)
                }
                if (refreshState !is ErrorState) {
                    coordinator.refreshInScope(scope)
                }
            }
        }
        // When append was not failing in the snapshot, nothing more is retried and the method ends
        // here.
        if (states.append !is ErrorState) {
            return
        }
        // Append is handled last and inline, using the same mark, lookup and launch steps as the
        // two blocks above.
        val kind = LoadKind.APPEND
        val loadGuard = coordinator.guarded
        loadGuard.lock.acquire()
        try {
            coordinator.markLoading(loadGuard.store, kind)
        } finally {
            loadGuard.lock.release(null)
        }
        val pending = when (kind) {
            LoadKind.REFRESH -> null
            else -> {
                val pendingGuard = coordinator.guarded
                pendingGuard.lock.acquire()
                try {
                    pendingGuard.store.pendingByKind.get(kind) as PendingLoad?
                } finally {
                    pendingGuard.lock.release(null)
                }
            }
        }
        coordinator.launchLoad(kind, pending)
        if (kind != LoadKind.REFRESH) {
            return
        }
        val stateGuard = coordinator.guarded
        stateGuard.lock.acquire()
        val refreshState = try {
            stateGuard.store.states.stateOf(LoadKind.REFRESH)
        } finally {
            stateGuard.lock.release(null)
        }
        if (refreshState !is ErrorState) {
            coordinator.refreshInScope(scope)
        }
    }

    /**
     * Each value is handled completely before emit returns, so a slow branch holds back the flow
     * that feeds this collector.
     */
    override suspend fun emit(value: Any?) {
        when (resumeCase) {
            0 -> {
                // Values that fail the predicate are dropped. The first value that passes is
                // stored in the box, and the exception ends the collection from inside emit, so no
                // later value reaches this branch.
                if ((receiver as SuspendPredicate).invoke(value) as Boolean) {
                    (delegate as ObjectBox).value = value
                    throw CollectionAbortedException(this)
                }
            }
            1 -> {
                // Each upstream value yields exactly one boolean downstream: true only when the
                // value is true, the check's enabled flag is true and the probe returns non-null.
                // For example, a value of true with enabled false emits false without probing.
                val check = delegate as AvailabilityCheck
                var available = false
                if (value as Boolean && check.enabled.value as Boolean) {
                    val source = check.contextSource
                    // The probe gets the application context rather than the context held by the
                    // source.
                    val applicationContext = source.context.applicationContext
                    if (ConnectionProbe.probe(applicationContext) != null) {
                        available = true
                    }
                }
                (receiver as ValueCollector<Any?>).emit(available)
            }
            2 -> {
                val event = value as InteractionEvent
                val flags = delegate as InteractionFlags
                val active = receiver as ObjectList
                // Start events (hover enter, focus enter, press down) are added to the active
                // list, and end events remove the start they refer to, so the list holds only
                // interactions still in progress. Drag and any other events change nothing but
                // still republish the mask.
                if (event !is HoverEnter && event !is FocusEnter && event !is PressDown) {
                    if (event is HoverExit) {
                        active.remove(event.enter)
                    } else if (event is FocusExit) {
                        active.remove(event.enter)
                    } else if (event is PressUp) {
                        active.remove(event.press)
                    } else if (event is PressCancel) {
                        active.remove(event.press)
                    }
                } else {
                    active.add(event)
                }
                val content = active.content
                val size = active.size
                // The mask is rebuilt from the active list on every event with focus as 1, hover
                // as 2 and press as 4. Hover enter followed by press down gives 6; the press's
                // release then leaves 2.
                var mask = 0
                // Only the first size entries of content are read.
                for (index in 0 until size) {
                    val item = content[index] as InteractionEvent
                    if (item is HoverEnter) {
                        mask = mask or 2
                    } else if (item is FocusEnter) {
                        mask = mask or 1
                    } else if (item is PressDown) {
                        mask = mask or 4
                    }
                }
                flags.mask.update(mask)
            }
            3 -> {
                val mapper = delegate as PressOffsetMapper
                val presses = mapper.pressMap
                var event = value as InteractionEvent
                // A press down is rebuilt at its position shifted by the mapper's origin, and the
                // original press is mapped to the shifted one so that its later release or cancel
                // can be rewritten to point at the press the downstream collector actually saw.
                if (event is PressDown) {
                    val shifted = PressDown(PackedOffset.shift(event.position, mapper.origin))
                    presses.put(event, shifted)
                    event = shifted
                } else if (event is PressCancel) {
                    // Removing the mapping here means each press is rewritten once; a cancel or
                    // release whose press has no entry passes downstream unchanged.
                    val mapped = presses.remove(event.press) as PressDown?
                    if (mapped != null) {
                        event = PressCancel(mapped)
                    }
                } else if (event is PressUp) {
                    val mapped = presses.remove(event.press) as PressDown?
                    if (mapped != null) {
                        event = PressUp(mapped)
                    }
                }
                (receiver as ValueCollector<Any?>).emit(event)
            }
            4 -> {
                // The value is the visible index. With 20 items, index 14 triggers a load and
                // index 13 does not; an empty list, a load already in progress, or canLoadMore
                // false never triggers.
                val index = (value as Number).toInt()
                val state = receiver as PagedListState
                val canLoadMore = state.canLoadMore
                val items = state.items
                // Ask for more once the visible index is within the last six items.
                if (canLoadMore && !state.loadingMore && !state.loading && !items.isEmpty() && index >= items.size - 6) {
                    (delegate as Action).invoke()
                }
            }
            5 -> {
                val downstream = receiver as ValueCollector<Any?>
                // Each list is processed through the scope runner together with the delegate
                // processor, and only the result is passed downstream.
                val result = ScopeRunner.runScoped(ScopedListWork(12, value as List<*>, delegate as ListProcessor, null))
                downstream.emit(result)
            }
            6 -> {
                // A set flag swallows exactly one value and then clears itself, so the next value
                // is handled normally.
                val skipNext = receiver as FlagBox
                if (skipNext.value) {
                    skipNext.value = false
                } else {
                    val model = delegate as ListScreenModel
                    // The reload happens only when resetOnChange is true: the page index goes back
                    // to 0 and the reload task is launched in the model's own scope, so emit
                    // returns without waiting for it.
                    if (model.resetOnChange) {
                        model.pageIndex = 0
                        model.resetOnChange = true
                        CoroutineLauncher.launch(UiSupport.scopeOf(model), null, null, ListReloadTask(1, null, model), 3)
                    }
                }
            }
            7 -> {
                val event = value as SelectionEvent
                (receiver as MutableValue).value = true
                (delegate as ItemConsumer).accept(event.payload)
            }
            8 -> (receiver as PagingCoordinator).handleHint(delegate as LoadKind, value as LoadHint)
            // The emitted value is ignored; every emission triggers a retry of whatever the
            // snapshot shows as failed.
            9 -> retryFailed()
            10 -> {
                val event = value as PageEvent
                if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
                    Objects.toString(event)
                }
                // The page event and the sink are passed to a task run on the dispatcher's
                // context.
                val dispatcher = receiver as PageEventDispatcher
                CoroutineLauncher.withContext(dispatcher.context, PageEventTask(1, event, dispatcher, delegate as PageEventSink, null))
            }
            // Emits whether the incoming set contains the option's name.
            11 -> (receiver as ValueCollector<Any?>).emit((value as Set<Any?>).contains((delegate as OptionKey).name))
            12 -> {
                // A null player is skipped, and the action held in the box is read at emission
                // time, so the latest callback stored there is the one invoked, if any.
                val player = receiver as ExoPlayer?
                if (player != null) {
                    (player as PlayerBase).setPlayWhenReady(false)
                }
                ((delegate as MutableValue).value as Action?)?.invoke()
            }
            13 -> {
                (receiver as Action).invoke()
                ((delegate as MutableValue).value as Action?)?.invoke()
            }
            14 -> {
                val controller = receiver as SyncController<Any?>
                // Each sync state is wrapped with the account in a SyncProgress of 1 of 1 and sent
                // on the producer's channel, where send may suspend until the channel accepts it.
                val progress = SyncProgress(1, 1, delegate as ServerAccount, value as SyncState)
                controller.send(progress)
            }
            // currentId is read on every emission, so a change of id takes effect on the next set
            // that arrives.
            15 -> (receiver as ValueCollector<Any?>).emit((value as Set<Any?>).contains((delegate as IdProvider).currentId()))
            16 -> {
                val event = value as InteractionEvent
                val isPress = event is PressEvent
                val node = receiver as IndicationNode
                // Presses go straight to the node once it is attached; before that they are queued
                // in pendingPresses.
                if (isPress) {
                    if (node.isAttached) {
                        node.addPress(event as PressEvent)
                    } else {
                        node.pendingPresses.add(event)
                    }
                } else {
                    val scope = delegate as TaskScope
                    var layer = node.stateLayer
                    var alpha = 0.0f
                    // The highlight layer is created lazily on the first non-press event, with its
                    // alpha starting at 0, and the node is invalidated when it is attached.
                    if (layer == null) {
                        val bounded = node.bounded
                        val colors = node.colorProvider
                        layer = HighlightLayer()
                        layer.bounded = bounded
                        layer.colorProvider = colors
                        layer.alphaAnim = AnimationFactory.create(0.0f)
                        layer.interactions = ArrayList<Any?>()
                        UiSupport.invalidate(node)
                        node.stateLayer = layer
                    }
                    // The layer's list holds hover, focus and drag starts still in progress; each
                    // end event removes its own start. Any other non-press event returns before
                    // the highlight is touched.
                    val active = layer.interactions as ArrayList<Any?>
                    if (event is HoverEnter) {
                        active.add(event)
                    } else if (event is HoverExit) {
                        active.remove(event.enter)
                    } else if (event is FocusEnter) {
                        active.add(event)
                    } else if (event is FocusExit) {
                        active.remove(event.enter)
                    } else if (event is DragStart) {
                        active.add(event)
                    } else if (event is DragStop) {
                        active.remove(event.start)
                    } else {
                        if (event !is DragCancel) {
                            return
                        }
                        active.remove(event.start)
                    }
                    // The most recent interaction still active decides the highlight. After hover
                    // enter and then focus enter, focus wins with alpha 0.1; after focus exit,
                    // hover is shown again at 0.08; after hover exit the list is empty and the
                    // highlight hides.
                    val latest = active.lastOrNull() as InteractionEvent?
                    if (layer.current != latest) {
                        if (latest != null) {
                            (layer.colorProvider as ColorSource).invoke()
                            val isHover = latest is HoverEnter
                            if (isHover) {
                                // Hover uses alpha 0.08, focus 0.1 and drag 0.16. Hover keeps the
                                // default spec, while focus and drag use a 45 tween.
                                alpha = 0.08f
                            } else if (latest is FocusEnter) {
                                alpha = 0.1f
                            } else if (latest is DragStart) {
                                alpha = 0.16f
                            }
                            var spec = AnimationSpecs.DEFAULT
                            if (!isHover) {
                                if (latest is FocusEnter) {
                                    spec = TweenSpec(45, Easings.standard, 2)
                                } else if (latest is DragStart) {
                                    spec = TweenSpec(45, Easings.standard, 2)
                                }
                            }
                            CoroutineLauncher.launch(scope, null, null, HighlightShowTask(layer, alpha, spec, null), 3)
                        } else {
                            val previous = layer.current as InteractionEvent?
                            var spec = AnimationSpecs.DEFAULT
                            // The condition is true only when the previous interaction was a drag
                            // start, which then hides with a 150 tween; every other case uses the
                            // default spec.
                            if (previous !is HoverEnter && previous !is FocusEnter && previous is DragStart) {
                                spec = TweenSpec(150, Easings.standard, 2)
                            }
                            CoroutineLauncher.launch(scope, null, null, HighlightHideTask(0, layer, spec, null), 3)
                        }
                        // current is updated after the animation is launched, so the next event
                        // compares against the interaction now shown and an unchanged latest
                        // launches nothing.
                        layer.current = latest
                    }
                }
            }
            17 -> {
                val offset = value as PackedOffset
                val target = offset.packed
                val animator = receiver as OffsetAnimator
                // Animate only between two specified offsets whose vertical positions differ.
                if (((animator.current() as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (target and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((animator.current() as PackedOffset).packed and 0xffffffffL).toInt())
                    != Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    CoroutineLauncher.launch(delegate as TaskScope, null, null, OffsetAnimateTask(animator, target, null, 9), 3)
                } else {
                    animator.snapTo(offset)
                }
            }
            18 -> {
                val downstream = receiver as ValueCollector<Any?>
                // Each page event is transformed and the result is emitted downstream.
                val result = (delegate as PageEventTransformer).transform(value as PageEvent)
                downstream.emit(result)
            }
            19 -> {
                val skipNext = receiver as FlagBox
                // Same one-shot skip and reset-then-reload rule as case 6, applied to the
                // secondary list model.
                if (skipNext.value) {
                    skipNext.value = false
                } else {
                    val model = delegate as SecondaryListModel
                    if (model.resetOnChange) {
                        model.pageIndex = 0
                        model.resetOnChange = true
                        CoroutineLauncher.launch(UiSupport.scopeOf(model), null, null, SecondaryReloadTask(1, null, model), 3)
                    }
                }
            }
            // Emits the normalizer's version of each incoming set rather than the set itself.
            20 -> (receiver as ValueCollector<Any?>).emit((delegate as SelectionModel).normalizer.normalize(value as Set<*>))
            21 -> {
                val downstream = receiver as ValueCollector<Any?>
                val segments = (delegate as SegmentSource).segmentsFor(value as List<*>)
                // The capacity comes from the segment count when the segments are a Collection,
                // and falls back to 10 otherwise.
                val result = ArrayList<Any?>(((segments as? Collection<*>)?.size ?: 10))
                for (segment in segments as Iterable<SegmentDto>) {
                    // Unknown type strings fall back to INTRO, so a segment list of credits and
                    // outro yields CREDITS and then INTRO.
                    val kind = when (segment.type) {
                        "preview" -> SegmentKind.PREVIEW
                        "intro" -> SegmentKind.INTRO
                        "recap" -> SegmentKind.RECAP
                        "credits" -> SegmentKind.CREDITS
                        else -> SegmentKind.INTRO
                    }
                    result.add(Segment(kind, segment.start, segment.end))
                }
                downstream.emit(result)
            }
            22 -> {
                val progress = value as SyncProgress
                val model = receiver as SplashViewModel
                val completed = model.isSyncing
                val tracker = model.syncTracker
                val stage = model.loginState
                // Progress is ignored entirely while the model's isSyncing is true or after it is
                // cancelled.
                if (!completed && !model.isCancelled) {
                    val state = progress.state
                    // Accounts are marked done only when there are at least two. An isRas state
                    // counts as done without error, and a complete state counts as failed when it
                    // carries an error.
                    if (progress.total >= 2) {
                        if (state.isRas) {
                            tracker.markDone(progress.source.id, false)
                        } else if (state.isComplete) {
                            tracker.markDone(progress.source.id, state.error != null)
                        }
                    }
                    val label = progress.source.displayName
                    // A blank display name falls back to the account's username in the progress
                    // label.
                    val name = if (label.isBlank()) progress.source.username else label
                    model.progressText.value = ProgressLabel(progress.current, progress.total, name)
                    val lastStep = delegate as Counter
                    // The counter records the last step seen, so resetStates runs once for each
                    // new step: 1 of 3 twice resets once, then 2 of 3 resets again.
                    if (progress.current != lastStep.count) {
                        lastStep.count = progress.current
                        model.resetStates()
                    }
                    if (state.isRunning) {
                        val loading = SplashStage.LOADING_DATA
                        // The loading stage and its status text are set only on the change into
                        // LOADING_DATA, not on every running update.
                        if (stage.value != loading) {
                            stage.value = loading
                            model.setStatusText(model.context.getString(R.string.splash_loading_data))
                        }
                    }
                    model.updateProgress(state)
                    model.applyState(state)
                    if (state.isRunning) {
                        // M3U and Stalker accounts report a single playlist group; other accounts
                        // report channel, movie and series groups, and null groups are skipped.
                        val groups = if (!state.isM3uAccount && !state.isStalkerAccount) {
                            listOfNotNull(state.channels, state.movies, state.series)
                        } else {
                            listOf(state.m3uPlaylist)
                        }
                        val loadingGroup = groups.firstOrNull { group ->
                            (group as SyncGroup).steps.any { item -> (item as SyncItem).status == SyncStatus.LOADING }
                        } as SyncGroup?
                        if (loadingGroup != null) {
                            // Because this runs after the loading-data text, the tab title of the
                            // first group with a loading step replaces that text within the same
                            // emission.
                            model.setStatusText(model.getTabTitle(loadingGroup.tab) + "...")
                        }
                    }
                    model.setMessage(state.error)
                    // Final-step handling applies only when current equals total. At 3 of 3, a
                    // complete state shows the banner, and a complete or isRas state with no error
                    // moves the stage to AUTHENTICATED; at 2 of 3 neither happens.
                    if (progress.current == progress.total) {
                        if (state.isComplete) {
                            model.setBannerVisible(true)
                        }
                        if ((state.isComplete || state.isRas) && state.error == null) {
                            stage.value = SplashStage.AUTHENTICATED
                        }
                    }
                }
            }
            // The value is read as a subscriber count and handed to startOnFirstSubscriber.
            23 -> startOnFirstSubscriber((value as Number).toInt())
            24 -> {
                val event = value as InteractionEvent
                // A running count of presses: each press down adds one, and each release or cancel
                // subtracts one. After two presses and one release the count is 1, so the node
                // stays pressed. A release without a matching press can push the count below zero,
                // and pressed then stays false.
                val pressCount = receiver as IntBox
                if (event is PressDown) {
                    pressCount.value++
                } else if (event is PressUp) {
                    pressCount.value--
                } else if (event is PressCancel) {
                    pressCount.value--
                }
                val pressed = pressCount.value > 0
                val node = delegate as PressIndicatorNode
                // The owner is refreshed only when the pressed state actually flips, not on every
                // event.
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    NodeLookup.ownerOf(node).refresh()
                }
            }
            else -> (receiver as ContentBinder).bind(delegate as BindTarget, value as BindItem)
        }
    }
}
