/*
 * A suspend block with three kinds, fixed at construction. state holds the resume label, and tmp
 * and value keep locals across suspensions. Kind 0 stores a loaded count into ref.a and passes a
 * ScopedKeyTask for the scope to bx6.P. When flag is set it then posts a KeyCountEvent to
 * tracker.events. Kinds 1 and 2 load an id list for a Movie or a Series and use a callback when
 * the list has at most one entry. Otherwise they publish an ItemListState to holder and may fetch
 * again, keeping the longer list.
 */
package app.core

import app.core.bx6
import app.core.RawContinuation as ck1
import app.core.e78
import app.core.CloseableViewModel as hbb
import kotlin.Unit as m2b
import kotlinx.coroutines.CoroutineScope as ol1
import app.core.qp6
import app.core.RawFunction2 as vf3
import app.core.vx
import app.core.SuspendBlock as wda
/**
 * Suspend block with three kinds: kind 0 loads a count into [e78] and runs a task
 * inside a [ClosableScope]; kinds 1 and 2 load the id list of a movie or series
 * and publish it to a state holder.
 */
class PageListCollector : wda, vf3 {
    /**
     * Resume label. Kind 0 uses 0, 1 and 2. Kinds 1 and 2 use 0 to 4: labels 1 and 2 both mean the
     * first load resumed, 3 the settings check and 4 the refresh fetch.
     */
    @JvmField var state: Int = 0
    /**
     * Saved local: the e78 target for kind 0, or the first loaded list for kinds 1 and 2 while the
     * settings check or refresh is pending.
     */
    @JvmField var tmp: Any? = null
    @JvmField val kind: Int
    /**
     * receiver is cast by kind: e78 for 0, MovieListViewModel for 1, SeriesViewModel for 2.
     * stateHolder is a ScopeTracker for kind 0 and a qp6 holder otherwise.
     */
    @JvmField val receiver: Any?
    @JvmField val stateHolder: Any?
    @JvmField val extra: Any?
    @JvmField val flag: Boolean
    /**
     * For kind 0 this is the ClosableScope given to create until the count is stored, then null.
     * For kinds 1 and 2 it is the Movie or Series.
     */
    @JvmField var value: Any? = null

    /**
     * Kind 0 shape. value is left null here, and create assigns the scope to it right after.
     */
    constructor(ref: e78, tracker: ScopeTracker, extra: Any?, flag: Boolean, completion: ck1) : super(2, completion) {
        kind = 0
        receiver = ref
        stateHolder = tracker
        this.extra = extra
        this.flag = flag
    }

    /**
     * Shape for kinds 1 and 2. extra carries the callback used when the loaded list is too short.
     */
    constructor(
        flag: Boolean,
        owner: hbb,
        value: Any?,
        callback: vf3,
        holder: qp6,
        completion: ck1,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.flag = flag
        receiver = owner
        this.value = value
        extra = callback
        stateHolder = holder
    }

    /**
     * For kind 0 the create argument becomes value, the scope used later. For kinds 1 and 2 the
     * argument is ignored and the current value is carried over. Any kind other than 0 and 1 is
     * rebuilt as kind 2.
     */
    override fun create(value: Any?, completion: ck1): ck1 {
        val kind = this.kind
        val extra = this.extra
        val stateHolder = this.stateHolder
        val receiver = this.receiver
        when (kind) {
            0 -> {
                val collector = PageListCollector(receiver as e78, stateHolder as ScopeTracker, this.extra, flag, completion)
                collector.value = value
                return collector
            }
            1 -> {
                val viewModel = receiver as MovieListViewModel
                val movie = this.value as Movie?
                val callback = extra as vf3
                val holder = stateHolder as qp6
                return PageListCollector(flag, viewModel, movie, callback, holder, completion, 1)
            }
            else -> {
                val viewModel = receiver as SeriesViewModel
                val series = this.value as Series?
                val callback = extra as vf3
                val holder = stateHolder as qp6
                return PageListCollector(flag, viewModel, series, callback, holder, completion, 2)
            }
        }
    }

    /**
     * Only the cast of p1 differs: kind 0 expects a ClosableScope, and the other kinds expect the
     * CoroutineScope alias.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = kotlin.Unit
        when (kind) {
            0 -> return (create(p1 as ClosableScope?, p2 as ck1) as PageListCollector).invokeSuspend(unit)
            1 -> return (create(p1 as ol1?, p2 as ck1) as PageListCollector).invokeSuspend(unit)
            else -> return (create(p1 as ol1?, p2 as ck1) as PageListCollector).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val unit: Any? = kotlin.Unit
        val extra = this.extra
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val receiver = this.receiver
        val stateHolder = this.stateHolder
        val flag = this.flag
        when (kind) {
            0 -> {
                val tracker = stateHolder as ScopeTracker
                val ref = receiver as e78
                val label = state
                // Label 2 means the count is stored and bx6.P has resumed this block. Only the
                // result check and the optional event remain.
                if (label != 2) {
                    val scope: ClosableScope
                    val target: e78
                    val count: Any?
                    if (label != 0) {
                        if (label != 1) {
                            vx.l("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        target = tmp as e78
                        scope = value as ClosableScope
                        app.core.ResultChecks.throwOnFailure(result)
                        count = result
                    } else {
                        app.core.ResultChecks.throwOnFailure(result)
                        scope = value as ClosableScope
                        // scope and ref are saved into value and tmp, and state is set to 1,
                        // before load is called. A resume can then restore them in the label-1
                        // branch.
                        val source = tracker.countSource()
                        value = scope
                        tmp = ref
                        state = 1
                        count = source.load(this)
                        if (count === suspended) {
                            return suspended
                        }
                        target = ref
                    }
                    // The loaded count must be a Number. It is narrowed with toInt, so a Long 7 is
                    // stored as 7.
                    target.a = (count as Number).toInt()
                    // The saved locals are cleared before the next suspension. state 2 routes the
                    // resume straight to the event step.
                    value = null
                    tmp = null
                    state = 2
                    // If the scope's closed flag is already set, the block reports through vx.l
                    // and returns null, so neither the task nor the event runs.
                    if (scope.closed.get()) {
                        vx.l("This scope has already been closed.")
                        return null
                    }
                    // If bx6.P returns the suspended marker, the block suspends with state 2.
                    // Otherwise execution continues to the event below.
                    val scoped = bx6.P(scope.context, ScopedKeyTask(scope, extra, null), this)
                    if (scoped === suspended) {
                        return suspended
                    }
                } else {
                    app.core.ResultChecks.throwOnFailure(result)
                }
                // The event carries extra, its hash code (0 when extra is null) and the count just
                // stored in ref.a.
                if (flag) {
                    val events = tracker.events
                    events.H(KeyCountEvent(extra, extra?.hashCode() ?: 0, ref.a))
                }
                return unit
            }
            1 -> {
                val holder = stateHolder as qp6
                val viewModel = receiver as MovieListViewModel
                val movie = value as Movie
                val label = state
                val list: List<*>?
                var refresh = false
                val more: Any?
                if (label == 4) {
                    list = tmp as List<*>?
                    app.core.ResultChecks.throwOnFailure(result)
                    more = result
                } else {
                    // Label 3 resumes after the settings check, and its Boolean result decides
                    // whether to refresh.
                    if (label == 3) {
                        list = tmp as List<*>?
                        app.core.ResultChecks.throwOnFailure(result)
                        refresh = result as Boolean
                    } else {
                        val loaded: Any?
                        when (label) {
                            0 -> {
                                app.core.ResultChecks.throwOnFailure(result)
                                // With flag set, the list comes from loadMovieIds and the settings
                                // check is skipped, so refresh stays false. Without it,
                                // fetchMovieIds is called with false. Labels 1 and 2 only record
                                // which call ran, and both resume the same way.
                                if (!flag) {
                                    state = 2
                                    loaded = viewModel.fetchMovieIds(movie, false, this)
                                } else {
                                    state = 1
                                    loaded = viewModel.loadMovieIds(movie, this)
                                }
                                if (loaded === suspended) {
                                    return suspended
                                }
                            }
                            1, 2 -> {
                                app.core.ResultChecks.throwOnFailure(result)
                                loaded = result
                            }
                            else -> {
                                vx.l("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        // A null list, or one with zero or one entry, publishes nothing. The
                        // callback then receives the movie's streamId and position instead.
                        list = loaded as List<*>?
                        if (list == null || list.size <= 1) {
                            val callback = extra as vf3
                            callback.invoke(movie.streamId, movie.position)
                            return unit
                        }
                        // Only the unflagged path asks settings.checkMovies whether to refresh.
                        // tmp keeps the list so the label-3 resume can still publish it.
                        if (!flag) {
                            tmp = list
                            state = 3
                            val enabled = viewModel.settings.checkMovies(this)
                            if (enabled === suspended) {
                                return suspended
                            }
                            refresh = enabled as Boolean
                        }
                    }
                    val title = TitleFormatter.format(movie.name)
                    // The first list is published before any refresh, with refresh recorded in the
                    // state, and the block ends here when no refresh is wanted.
                    holder.setValue(ItemListState(movie.streamId, title, list, refresh))
                    if (!refresh) {
                        return unit
                    }
                    // The list is saved and state set to 4 before fetchMovieIds is called with
                    // true. The comparison after the resume needs the first list's size.
                    tmp = list
                    state = 4
                    more = viewModel.fetchMovieIds(movie, true, this)
                    if (more === suspended) {
                        return suspended
                    }
                }
                // After the refresh, holder is updated only if it still holds a state whose
                // ownerId equals this movie's streamId. The fresh list replaces the items only
                // when it is strictly longer than the first list. For example, 3 ids then 5 fresh
                // ids gives the fresh list, while 3 then 3, or 3 then null, keeps the current
                // items.
                val fresh = more as List<*>?
                val current = holder.getValue() as ItemListState?
                if (current != null) {
                    var matching: ItemListState? = null
                    if (current.ownerId == movie.streamId) {
                        matching = current
                    }
                    if (matching != null) {
                        holder.setValue(
                            ItemListState.withItems(
                                matching,
                                if (fresh == null || fresh.size <= list!!.size) matching.items else fresh,
                            ),
                        )
                    }
                }
                return unit
            }
            else -> {
                // Same flow as kind 1, but keyed by series.num, loading through loadSeasonEpisodes
                // or fetchSeasonEpisodes and asking settings.checkSeries about the refresh.
                val holder = stateHolder as qp6
                val viewModel = receiver as SeriesViewModel
                val series = value as Series
                val label = state
                val list: List<*>?
                var refresh = false
                val more: Any?
                if (label == 4) {
                    list = tmp as List<*>?
                    app.core.ResultChecks.throwOnFailure(result)
                    more = result
                } else {
                    if (label == 3) {
                        list = tmp as List<*>?
                        app.core.ResultChecks.throwOnFailure(result)
                        refresh = result as Boolean
                    } else {
                        val loaded: Any?
                        when (label) {
                            0 -> {
                                app.core.ResultChecks.throwOnFailure(result)
                                if (!flag) {
                                    state = 2
                                    loaded = viewModel.fetchSeasonEpisodes(series, false, this)
                                } else {
                                    state = 1
                                    loaded = viewModel.loadSeasonEpisodes(series, this)
                                }
                                if (loaded === suspended) {
                                    return suspended
                                }
                            }
                            1, 2 -> {
                                app.core.ResultChecks.throwOnFailure(result)
                                loaded = result
                            }
                            else -> {
                                vx.l("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        // A null list, or one with at most one entry, goes to the callback with
                        // series.num and position instead of updating holder.
                        list = loaded as List<*>?
                        if (list == null || list.size <= 1) {
                            val callback = extra as vf3
                            callback.invoke(series.num, series.position)
                            return unit
                        }
                        if (!flag) {
                            tmp = list
                            state = 3
                            val enabled = viewModel.settings.checkSeries(this)
                            if (enabled === suspended) {
                                return suspended
                            }
                            refresh = enabled as Boolean
                        }
                    }
                    val title = TitleFormatter.format(series.name)
                    // The title is formatted from the series name, and the state is published
                    // before any refresh fetch.
                    holder.setValue(ItemListState(series.num, title, list, refresh))
                    if (!refresh) {
                        return unit
                    }
                    tmp = list
                    state = 4
                    more = viewModel.fetchSeasonEpisodes(series, true, this)
                    if (more === suspended) {
                        return suspended
                    }
                }
                // The fresh episodes replace the current items only if holder still belongs to
                // series.num and the fresh list is strictly longer than the first one.
                val fresh = more as List<*>?
                val current = holder.getValue() as ItemListState?
                if (current != null) {
                    var matching: ItemListState? = null
                    if (current.ownerId == series.num) {
                        matching = current
                    }
                    if (matching != null) {
                        holder.setValue(
                            ItemListState.withItems(
                                matching,
                                if (fresh == null || fresh.size <= list!!.size) matching.items else fresh,
                            ),
                        )
                    }
                }
                return unit
            }
        }
    }
}
