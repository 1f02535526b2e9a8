/*
 * Packs thirty separate suspendable bodies into one coroutine object: `kind` picks the body, and
 * `label` records where a suspended run should pick up. `create` copies the three slots into a
 * fresh instance of the same kind and puts the receiver (a scope or producer scope) into `first`
 * or `second`; `invoke` does that and then starts the copy. `invokeSuspend` dispatches on kind.
 * Each body writes the locals it still needs into `first`, `second` or `third`, sets `label`, and
 * makes a call that either returns its value at once or returns COROUTINE_SUSPENDED, in which case
 * the same method is entered again later with the resumed value. The bodies cover locale
 * switching, lookups, preference reads and writes, sheet animation, future completion, library and
 * history paging, periodic progress saving, stream resolution, file and network watching, and
 * search. A fresh instance must start at label 0, and any label a body does not expect throws
 * IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.view.InputEvent
import androidx.media3.exoplayer.ExoPlayer
import java.io.File
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.core.SuspendBlock as SuspendLambda
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.CoroutineScope as TaskScope
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.IntState
import androidx.compose.material3.SheetState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.datastore.preferences.core.Preferences
import app.core.RawPreferencesKey as PrefKey
import androidx.media3.common.Player as PlayerBase
import androidx.work.NetworkType as NetworkKind
import androidx.work.Constraints as NetworkConstraints
import androidx.work.impl.constraints.NetworkRequestConstraintController as NetworkController
import app.core.RawProducerScope as ChannelScope
import androidx.core.os.LocaleListCompat as Locales
import androidx.compose.runtime.FloatState as FloatStateValue
import androidx.work.Logger as NetworkLog
import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet as NetworkUnavailable
import app.core.RawResult as Outcome
import app.core.FlagBox as Flag
import androidx.compose.runtime.IntState as IntStateValue
import androidx.compose.foundation.lazy.LazyListState as ListScroller
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.core.AccountEntity as AccountRef
import app.core.FlowController as WatchlistRepository
import app.core.SeriesCastViewModel as SeriesViewModel
import app.core.HubViewModel as LibraryViewModel
import app.core.VodHomeViewModel as ListingViewModel
import app.core.TaskStateCell as StateCell
import app.core.SheetMotionSpec as MotionSpec
import app.core.SheetOffsetAnimator as FloatAnimator
import app.core.EpisodeCastViewModel as EpisodeViewModel
import app.core.MovieCastViewModel as MovieViewModel
import app.core.TaskStatsSource as StatsSource
import app.core.CuratedItem as LibraryItem
import app.core.MediaItem as RemoteEntry

/**
 * The three untyped slots do two jobs. At construction they hold the body's inputs, and while a
 * run is suspended the body reuses them for locals it needs after resuming, so a slot's type
 * depends on both kind and label. Because create casts each slot back to the type its kind
 * expects, a wrong object in a slot shows up as a ClassCastException only when the task is created
 * or run.
 */
class CoroutineTask(
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField var third: Any?,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the current run: 0 means not started. Each body sets it just before a call
     * that may suspend, so the next invokeSuspend jumps to the matching case. The polling bodies
     * keep it at 1 on every pass.
     */
    @JvmField var label: Int = 0

    /**
     * Leaves first null. Kinds 0 and 24 use this form without a receiver; kinds 7, 9, 12 to 17, 19
     * to 21 and 28 use it and then fill first from create's value.
     */
    constructor(kind: Int, second: Any?, third: Any?, continuation: Continuation<*>?) :
        this(kind, null, second, third, continuation)

    /**
     * The string parameter lands in first and the leading argument in second; kinds 1 and 2 and
     * the fallback kind 29 are built this way.
     */
    constructor(second: Any?, first: String?, third: Any?, continuation: Continuation<*>?, kind: Int) :
        this(kind, first, second, third, continuation)

    /**
     * Only third is set, so first and second start empty; kinds 3, 11, 22 and 26 use this form.
     */
    constructor(third: Any?, continuation: Continuation<*>?, kind: Int) :
        this(kind, null, null, third, continuation)

    /**
     * Fixes the kind at 18: the stats source goes to first and the target cell to second. This
     * leaves third free for the body to park the target across suspension.
     */
    constructor(source: StatsSource?, target: MutableValue?, continuation: Continuation<*>?) :
        this(18, source, target, null, continuation)

    /**
     * Kind 27 stores the pager, fraction and pages in first, second and third, which is not the
     * parameter order. create passes the slots back as (first, third, second), so the constructor
     * maps pager=first, pages=third, fraction=second back onto this(27, first, second, third), and
     * the copy keeps the same layout.
     */
    constructor(pager: PagerController?, pages: MutableValue?, fraction: FloatStateValue?, continuation: Continuation<*>?) :
        this(27, pager, fraction, pages, continuation)

    /**
     * Kind 23 keeps the query in first and the listing in third; second stays empty until the
     * lookup body parks its result cell there.
     */
    constructor(listing: ListingViewModel?, query: String?, continuation: Continuation<*>?) :
        this(23, query, null, listing, continuation)

    /**
     * Builds a fresh instance for every run, so label and slots never carry over between runs.
     * value is the receiver of the started block. Kinds that need it get it in first, or in second
     * for kinds 11 and 26; the other kinds ignore it. Every slot is cast to its kind's expected
     * type, so a mismatched input fails here.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> CoroutineTask(0, second as LocaleHost?, third as MutableValue?, completion)
            1 -> CoroutineTask(second as PrimaryLookupModel?, first as String?, third as UserSession?, completion, 1)
            2 -> CoroutineTask(second as SecondaryLookupModel?, first as String?, third as TokenAccountSource?, completion, 2)
            3 -> CoroutineTask(third as SignalChannel?, completion, 3)
            4 -> CoroutineTask(4, first as PreferenceStore?, second as PrefKey?, third, completion)
            5 -> CoroutineTask(5, first as PreferenceStore?, second as PrefKey?, third as Long?, completion)
            6 -> CoroutineTask(6, first as SheetState?, second as MotionSpec?, third as ProgressListener?, completion)
            7 -> {
                val task = CoroutineTask(7, second as Function2<Any?, Any?, Any?>?, third as FutureCompleter?, completion)
                // The receiver is written after construction because the four-argument constructor
                // always leaves first null.
                task.first = value
                task
            }
            8 -> CoroutineTask(8, first as MeasurementClient?, second as Uri?, third as InputEvent?, completion)
            9 -> {
                val task = CoroutineTask(9, second as CommentsViewModel?, third as MutableValue?, completion)
                task.first = value
                task
            }
            10 -> CoroutineTask(10, first as SourceModel?, second as ItemSink?, third as Disposer?, completion)
            11 -> {
                val task = CoroutineTask(third as LibraryViewModel?, completion, 11)
                // Kind 11 takes its receiver in second rather than first, because its body later
                // writes the library view model into first.
                task.second = value
                task
            }
            12 -> {
                val task = CoroutineTask(12, second as List<*>?, third as LibraryViewModel?, completion)
                task.first = value
                task
            }
            13 -> {
                val task = CoroutineTask(13, second as ListScroller?, third as IntState?, completion)
                task.first = value
                task
            }
            14 -> {
                val task = CoroutineTask(14, second as VideoViewModel?, third as ExoPlayer?, completion)
                task.first = value
                task
            }
            15 -> {
                val task = CoroutineTask(15, second as StreamViewModel?, third as MutableValue?, completion)
                task.first = value
                task
            }
            16 -> {
                val task = CoroutineTask(16, second as EpisodeViewModel?, third as MutableValue?, completion)
                task.first = value
                task
            }
            17 -> {
                val task = CoroutineTask(17, second as MovieViewModel?, third as MutableValue?, completion)
                task.first = value
                task
            }
            18 -> CoroutineTask(first as StatsSource?, second as MutableValue?, completion)
            19 -> {
                val task = CoroutineTask(19, second as ReviewsViewModel?, third as MutableValue?, completion)
                task.first = value
                task
            }
            20 -> {
                val task = CoroutineTask(20, second as SeriesViewModel?, third as MutableValue?, completion)
                task.first = value
                task
            }
            21 -> {
                val task = CoroutineTask(21, second as WatchlistRepository?, third as List<*>?, completion)
                task.first = value
                task
            }
            22 -> CoroutineTask(third as ListingViewModel?, completion, 22)
            // The arguments are given in the kind-23 constructor's order, which moves the query
            // back into first and the listing into third.
            23 -> CoroutineTask(third as ListingViewModel?, first as String?, completion)
            24 -> CoroutineTask(24, second as StreamViewModel?, third as MediaRef?, completion)
            25 -> CoroutineTask(25, first as String?, second as MediaRef?, third as StreamViewModel?, completion)
            26 -> {
                // The producer scope receiver goes into second, where the watch body reads it at
                // label 0.
                val task = CoroutineTask(third as File?, completion, 26)
                task.second = value
                task
            }
            27 -> CoroutineTask(first as PagerController?, third as MutableValue?, second as FloatStateValue?, completion)
            28 -> {
                val task = CoroutineTask(28, second as NetworkConstraints?, third as NetworkController?, completion)
                task.first = value
                task
            }
            else -> CoroutineTask(second as SearchClient?, first as String?, third as Int?, completion, 29)
        }
    }

    /**
     * Because create runs first, every call starts from label 0 on its own instance, even if this
     * object was used before. The initial Result.success(Unit) is what the label-0 cases pass
     * through getOrThrow. The return value is either the body's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
    }

    /**
     * Most bodies call getOrThrow on result as the first step of each case. A failure delivered on
     * resume is therefore rethrown where the body was suspended, before any further side effect.
     * Bodies that return a delegate call's value directly (kinds 1, 2, 5, 9, 12, 15 and 19) pass
     * the suspension marker through unchanged.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            // Applies a pending locale request held in third, after a 100 ms pause. On API 33 and
            // above it hands the tag list to the platform locale service. Below that it stores the
            // list and reapplies it under a lock. Finally it sets third's value back to null. A
            // null value ends the run at once and leaves third untouched.
            0 -> {
                val locale: String
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        locale = (third as MutableValue).value as String? ?: return Unit
                        // The tag is parked in first because the local is lost when the delay
                        // resumes this method at label 1.
                        first = locale
                        label = 1
                        // Starting the delay with this as its completion makes the resume enter
                        // invokeSuspend again. When the delay returns without suspending, control
                        // falls straight through to the locale step in the same call.
                        if ((suspend { kotlinx.coroutines.delay(100L) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        locale = first as String
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val locales = Locales.forLanguageTags(locale)
                if (Build.VERSION.SDK_INT >= 33) {
                    val service = LocaleManager.getLocaleService()
                    if (service != null) {
                        // The compat list is turned back into a tag string and parsed as a
                        // platform LocaleList for the service call. If no service is available,
                        // the request is skipped, yet third is still cleared afterwards.
                        PlatformLocales.setApplicationLocales(service, LocaleList.forLanguageTags(locales.toLanguageTags()))
                    }
                } else if (locales != LocaleManager.requestedLocales) {
                    synchronized(LocaleManager.LOCK) {
                        LocaleManager.requestedLocales = locales
                        LocaleManager.applyLocales()
                    }
                }
                (third as MutableValue).value = null
                Unit
            }
            // Looks up an item by key using the session profile's token. The repository's return
            // value is the task's result: COROUTINE_SUSPENDED passes straight out, and on resume
            // at label 1 the delivered value is returned as it is.
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = (second as PrimaryLookupModel).repository
                        val key = first as String?
                        val token = (third as UserSession).getProfile().getToken()
                        label = 1
                        repository.findById(key, token, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Same shape as kind 1, but the token comes from the account source and the call is
            // findByKey.
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = (second as SecondaryLookupModel).repository
                        val key = first as String?
                        val token = (third as TokenAccountSource).getAccount().getToken()
                        label = 1
                        repository.findByKey(key, token, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Drains a signal channel. For each element it clears the scheduler's pending flag
            // and, if the global snapshot's modified set is non-empty, advances the global
            // snapshot. The loop suspends on hasNext.
            3 -> {
                val channel: SignalSource
                // The entry label is kept separately because label is overwritten with 1 before
                // the first hasNext call, while the try block still needs to know whether this is
                // a fresh start.
                val entry = label
                when (entry) {
                    0 -> {
                        result.getOrThrow()
                        channel = third as SignalChannel
                    }
                    1 -> channel = first as SignalSource
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val iterator: SignalIterator
                    var hasNext: Any?
                    if (entry == 0) {
                        iterator = SignalIterator(channel as SignalChannel)
                        // The channel and iterator are parked before hasNext may suspend, so a
                        // resume at label 1 can restore both; the resumed value is the Boolean
                        // answer from hasNext.
                        first = channel
                        second = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        iterator = second as SignalIterator
                        hasNext = result.getOrThrow()
                    }
                    while (hasNext as Boolean) {
                        iterator.next()
                        SnapshotScheduler.pending.set(false)
                        // The modified set is read under the snapshot lock. A null set and an
                        // empty set both count as unchanged, so advanceGlobal runs only when at
                        // least one change is recorded.
                        val changed = synchronized(Snapshots.LOCK) {
                            val modified = Snapshots.globalSnapshot.modified
                            modified != null && modified.isNotEmpty()
                        }
                        if (changed) {
                            Snapshots.advanceGlobal()
                        }
                        first = channel
                        second = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (error: Throwable) {
                    // the channel is cancelled with the failure before it is rethrown
                    val cancellation = error as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(error) }
                    channel.cancel(cancellation)
                    throw error
                }
                // Reached only when hasNext answers false; the channel is then cancelled with a
                // null cause.
                channel.cancel(null)
                Unit
            }
            // Reads one value from the preference store. It takes the first emitted Preferences
            // snapshot, or null if the data flow ends without one, and returns the stored value
            // for the key in second. When the snapshot is missing or has no value for that key,
            // the default in third is returned; an absent key with default 0L yields 0L.
            4 -> {
                val stored: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val data = (first as PreferenceStore).dataStore.getData()
                        label = 1
                        stored = (suspend { data.firstOrNull() }).startCoroutineUninterceptedOrReturn(this)
                        if (stored === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> stored = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val preferences = stored as Preferences?
                if (preferences != null) {
                    val value = preferences.get(second as PrefKey?)
                    if (value != null) {
                        return value
                    }
                }
                third
            }
            // Writes the Long in third under the key in second through PreferenceEdits.edit. The
            // edit call's return value, or its suspension marker, is the task's result. A null
            // third goes into the write as null.
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val store = (first as PreferenceStore).dataStore
                        val write = PreferenceWrite(4, second as PrefKey?, third as Long?, null)
                        label = 1
                        PreferenceEdits.edit(store, write, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Animates the sheet's offset from its current value to 0f with the given motion spec,
            // reporting progress through a callback built from the listener and the sheet, then
            // marks the sheet settled. The isAnimating cell is read before the label switch, so
            // every exit at either label, normal or failed, can reset it to false.
            6 -> {
                val sheet = first as SheetState
                val animating = sheet.isAnimating
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val offset = sheet.offset
                            val target = 0.0f
                            val spec = second as MotionSpec?
                            val listener = third as ProgressListener?
                            val callback = AnimationCallback(listener, sheet, 1)
                            label = 1
                            // If the animation fails after suspending, the label-1 case resets the
                            // animating flag before rethrowing, just as the catch below does for a
                            // failure that happens before suspension.
                            if (FloatAnimator.animateTo(offset, target, spec, callback, this, 4) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (error: Throwable) {
                            animating.value = false
                            throw error
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (error: Throwable) {
                        animating.value = false
                        throw error
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // isSettled is set only after the animation completes without error; if this
                    // write throws, the animating flag is still cleared.
                    sheet.isSettled.value = true
                } catch (error: Throwable) {
                    animating.value = false
                    throw error
                }
                animating.value = false
                Unit
            }
            // Runs the block in second with the receiver scope and reports its outcome only
            // through the completer in third. A value completes it, a CancellationException marks
            // it cancelled and tries to cancel its future, and any other failure fails it. Once
            // the block has finished, the task itself ends with Unit.
            7 -> {
                val completer = third as FutureCompleter
                // Kept separate from label because label becomes 1 before the block runs; at entry
                // 1 the block's value comes from the resume result instead.
                val entry = label
                var scope: TaskScope? = null
                when (entry) {
                    0 -> {
                        result.getOrThrow()
                        scope = first as TaskScope?
                    }
                    // On resume no scope is needed, since the block has already been invoked.
                    1 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val value: Any?
                    if (entry == 0) {
                        val block = second as Function2<Any?, Any?, Any?>
                        label = 1
                        value = block.invoke(scope, this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        value = result.getOrThrow()
                    }
                    completer.complete(value)
                } catch (cancellation: CancellationException) {
                    // This catch comes before the general one, so cancellation is never reported
                    // through fail. The completer is flagged first. Its tag, future and listener
                    // are cleared only if the delegate future accepted cancel(true); if the future
                    // is null or refuses, they stay as they were.
                    completer.cancelled = true
                    val handle = completer.future
                    if (handle != null && handle.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationListener = null
                    }
                } catch (error: Throwable) {
                    completer.fail(error)
                }
                Unit
            }
            // Registers a source with the measurement API for the uri and input event in the
            // slots. The task then ends with Unit, whether the call returned directly or resumed
            // later.
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val api = (first as MeasurementClient).api
                        val uri = second as Uri?
                        val event = third as InputEvent?
                        label = 1
                        if (api.registerSource(uri, event, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Sends the text in first for the id currently held in third's cell, which may be any
            // Number and is read as a Long. first is cleared before the send may suspend, which
            // drops the text reference; the send's return value, or its suspension marker, is the
            // result.
            9 -> {
                val text = first as String?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val comments = second as CommentsViewModel
                        val id = ((third as MutableValue).value as Number).toLong()
                        first = null
                        label = 1
                        comments.sendText(id, text, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Builds a flow from a producer over the source model and collects it with a
            // forwarding collector that is given the sink in second and the disposer in third. The
            // task finishes with Unit when collection completes.
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = first as SourceModel
                        val items = ProducerFlows.create(SourceProducer(source, 1))
                        val collector = ForwardingCollector(4, second as ItemSink?, third as Disposer?)
                        label = 1
                        if (items.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Syncs the library. If no account exists, it returns at once and leaves hasSynced and
            // isSyncing untouched. Otherwise it flags the sync, calls listRecent with 3 and
            // publishes the converted entries as primary items, does the same with listSaved into
            // secondary items, and finally sets isSyncing to false. A failure in either half only
            // skips publishing that half.
            11 -> {
                val empty = emptyList<Any?>()
                val library = third as LibraryViewModel
                val repository = library.repository
                val syncing = library.isSyncing
                val scope = second as TaskScope?
                val entry = label
                var recent: Any? = null
                var recentOutcome: Any? = null
                var saved: Any? = null
                var savedOutcome: Any? = null
                // Labels 0 and 1 share the account check; label 2 resumes after the recent fetch
                // and label 3 after the saved fetch, so entry 3 skips the whole recent section.
                when (entry) {
                    0, 1 -> {
                        val signedIn: Any?
                        if (entry == 0) {
                            result.getOrThrow()
                            second = scope
                            label = 1
                            signedIn = library.accounts.hasAccount(this)
                            if (signedIn === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            signedIn = result.getOrThrow()
                        }
                        if (!(signedIn as Boolean)) {
                            return Unit
                        }
                        // hasSynced is set before the fetches start, so it stays true even if both
                        // fetches fail.
                        library.hasSynced = true
                        syncing.compareAndSet(null, true)
                        try {
                            second = scope
                            first = library
                            label = 2
                            // A direct return is used as it is, while a value resumed at label 2
                            // is unwrapped from its Outcome box. A thrown fetch error is caught
                            // into an OutcomeFailure, which blocks only the primary publish.
                            recent = repository.listRecent(3, this)
                            if (recent === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (error: Throwable) {
                            recentOutcome = OutcomeFailure(error)
                        }
                    }
                    2 -> try {
                        recent = (result.getOrThrow() as Outcome).value
                    } catch (error: Throwable) {
                        recentOutcome = OutcomeFailure(error)
                    }
                    3 -> try {
                        saved = (result.getOrThrow() as Outcome).value
                    } catch (error: Throwable) {
                        savedOutcome = OutcomeFailure(error)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (entry != 3) {
                    if (recentOutcome == null) {
                        recentOutcome = try {
                            // An OutcomeFailure held as the fetched value is treated like a null
                            // list and becomes empty, so a failed box inside a successful Outcome
                            // publishes an empty primary list. Entries that toItem maps to null
                            // are dropped.
                            val entries = (if (recent is OutcomeFailure) null else recent) as List<*>? ?: empty
                            val items = ArrayList<LibraryItem>()
                            for (remote in entries) {
                                val item = LibraryViewModel.toItem(remote as RemoteEntry, true)
                                if (item != null) {
                                    items.add(item)
                                }
                            }
                            items
                        } catch (error: Throwable) {
                            OutcomeFailure(error)
                        }
                    }
                    // Only a successful conversion reaches primaryItems. After a failure, no write
                    // to primaryItems happens and the run continues to the saved fetch.
                    val recentItems = (if (recentOutcome is OutcomeFailure) null else recentOutcome) as List<*>?
                    if (recentItems != null) {
                        library.primaryItems.compareAndSet(null, recentItems)
                    }
                    try {
                        // The scope is released from second before the saved fetch may suspend,
                        // while first keeps the library view model.
                        second = null
                        first = library
                        label = 3
                        saved = repository.listSaved(3, this)
                        if (saved === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (error: Throwable) {
                        savedOutcome = OutcomeFailure(error)
                    }
                }
                if (savedOutcome == null) {
                    savedOutcome = try {
                        val entries = (if (saved is OutcomeFailure) null else saved) as List<*>? ?: empty
                        val items = ArrayList<LibraryItem>()
                        for (remote in entries) {
                            // Saved entries go through toItem with false, where recent ones used
                            // true. Conversion errors, like fetch errors, are kept as an
                            // OutcomeFailure and block only the secondary publish.
                            val item = LibraryViewModel.toItem(remote as RemoteEntry, false)
                            if (item != null) {
                                items.add(item)
                            }
                        }
                        items
                    } catch (error: Throwable) {
                        OutcomeFailure(error)
                    }
                }
                val savedItems = (if (savedOutcome is OutcomeFailure) null else savedOutcome) as List<*>?
                if (savedItems != null) {
                    library.secondaryItems.compareAndSet(null, savedItems)
                }
                // Reached on every path that got past the account check without an uncaught error,
                // so isSyncing goes back to false after both halves.
                syncing.compareAndSet(null, false)
                Unit
            }
            // Starts one async job per request on the receiver scope, each running an ItemLoader
            // for that request and the library view model, then awaits them all. awaitAll returns
            // the results in request order and fails if any job fails; an empty request list
            // yields an empty list.
            12 -> {
                val scope = first as TaskScope?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val requests = second as List<ItemRequest>
                        val library = third as LibraryViewModel?
                        val jobs = ArrayList<Any?>(requests.size)
                        for (request in requests) {
                            jobs.add(scope.async(block = ItemLoader(request, library, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?))
                        }
                        // The scope is released from first before the wait may suspend. The
                        // awaited list, whether returned directly or resumed at label 1, is the
                        // task's result.
                        first = null
                        label = 1
                        (suspend { (jobs as Collection<kotlinx.coroutines.Deferred<Any?>>).awaitAll() }).startCoroutineUninterceptedOrReturn(this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Scrolls the list to the index held in the IntState. Any Throwable from reading the
            // index, from scrolling, or delivered on resume is caught and dropped, so the scroll
            // itself never fails the task.
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scroller = second as ListScroller
                        val index = third as IntState?
                        try {
                            val position = (index as IntStateValue).getIntValue()
                            first = null
                            label = 1
                            if (scroller.scrollToItem(position, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (error: Throwable) {
                            // scrolling failures are ignored
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (error: Throwable) {
                        // scrolling failures are ignored
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Saves playback progress every 10 s while the receiver scope is active, waiting
            // before the first pass. Position and duration come from the cast state while casting
            // and from the player otherwise. A ProgressSaver is launched when the duration is
            // positive, an item is current, and the position is at least 5000 ms from the last
            // saved one.
            14 -> {
                val player = third as ExoPlayer?
                val viewModel = second as VideoViewModel
                val scope = first as TaskScope?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        if (!scope.isActive) {
                            return Unit
                        }
                        first = scope
                        label = 1
                        if ((suspend { kotlinx.coroutines.delay(10000L) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Each resume runs one pass. When the 10 s delay suspends, the loop exits with
                // COROUTINE_SUSPENDED and the next resume at label 1 comes back here; only a delay
                // that returns without suspending starts the next pass in the same call.
                do {
                    val casting = viewModel.isCasting()
                    val position = if (casting) (viewModel.castPosition.state.value as Number).toLong() else (player as PlayerBase).currentPosition
                    val duration = if (casting) (viewModel.castDuration.state.value as Number).toLong() else (player as PlayerBase).duration
                    if (duration > 0L) {
                        val item = viewModel.currentItem
                        // The gap is measured in both directions. With 60000 ms last saved, a
                        // position of 64000 ms gives 4000 and no save, while 65000 ms, or a seek
                        // back to 55000 ms, gives 5000 and triggers a save.
                        if (item != null && Math.abs(position - viewModel.lastSavedPosition) >= 5000L) {
                            // The save runs as its own coroutine in the view model's scope, so
                            // this loop does not wait for it before the next tick.
                            viewModel.viewModelScope.launch(block = ProgressSaver(viewModel, item, position, duration, null, 3) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                        }
                    }
                    // Checked after every pass as well as before the first wait; an inactive scope
                    // ends the task with Unit instead of sleeping again.
                    if (!scope.isActive) {
                        return Unit
                    }
                    first = scope
                    label = 1
                } while ((suspend { kotlinx.coroutines.delay(10000L) }).startCoroutineUninterceptedOrReturn(this) !== COROUTINE_SUSPENDED)
                // Reached only when the delay suspended.
                COROUTINE_SUSPENDED
            }
            // Same flow as kind 9, but sending through the stream view model.
            15 -> {
                val text = first as String?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val stream = second as StreamViewModel
                        val id = ((third as MutableValue).value as Number).toLong()
                        first = null
                        label = 1
                        stream.sendText(id, text, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Like kind 14, but a pass reads progress only while casting or while the flag in
            // third's cell is true, and it reads position and duration from the view model's own
            // state cells instead of a player.
            16 -> {
                val viewModel = second as EpisodeViewModel
                val scope = first as TaskScope?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        if (!scope.isActive) {
                            return Unit
                        }
                        first = scope
                        label = 1
                        if ((suspend { kotlinx.coroutines.delay(10000L) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                do {
                    val casting = viewModel.isCasting()
                    if (casting || (third as MutableValue).value as Boolean) {
                        val position = ((if (casting) viewModel.castPosition.state.value else viewModel.position.value) as Number).toLong()
                        val duration = ((if (casting) viewModel.castDuration.state.value else viewModel.duration.value) as Number).toLong()
                        if (duration > 0L) {
                            val item = viewModel.currentItem
                            if (item != null && Math.abs(position - viewModel.lastSavedPosition) >= 5000L) {
                                viewModel.viewModelScope.launch(block = ProgressSaver(viewModel, item, position, duration, null, 4) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                            }
                        }
                    }
                    if (!scope.isActive) {
                        return Unit
                    }
                    first = scope
                    label = 1
                } while ((suspend { kotlinx.coroutines.delay(10000L) }).startCoroutineUninterceptedOrReturn(this) !== COROUTINE_SUSPENDED)
                COROUTINE_SUSPENDED
            }
            // Polls every 10 s like kind 14 but has no item or 5000 ms gap check. Whenever the
            // duration is positive, it calls saveProgress directly on this coroutine with the Int
            // from third's cell, so every pass saves.
            17 -> {
                val viewModel = second as MovieViewModel
                val scope = first as TaskScope?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        if (!scope.isActive) {
                            return Unit
                        }
                        first = scope
                        label = 1
                        if ((suspend { kotlinx.coroutines.delay(10000L) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                do {
                    val casting = viewModel.isCasting()
                    val position = ((if (casting) viewModel.castPosition.state.value else viewModel.position.value) as Number).toLong()
                    val duration = ((if (casting) viewModel.castDuration.state.value else viewModel.duration.value) as Number).toLong()
                    if (duration > 0L) {
                        viewModel.saveProgress(((third as MutableValue).value as Number).toInt(), position, duration)
                    }
                    if (!scope.isActive) {
                        return Unit
                    }
                    first = scope
                    label = 1
                } while ((suspend { kotlinx.coroutines.delay(10000L) }).startCoroutineUninterceptedOrReturn(this) !== COROUTINE_SUSPENDED)
                COROUTINE_SUSPENDED
            }
            // Loads stats from the source and writes them into the target cell. The target is
            // parked in third so the label-1 case can restore it, and a null result is stored as
            // null.
            18 -> {
                val target: MutableValue
                val stats: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        target = second as MutableValue
                        val source = first as StatsSource
                        third = target
                        label = 1
                        stats = source.loadStats(this)
                        if (stats === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        target = third as MutableValue
                        stats = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                target.value = stats as Map<*, *>?
                Unit
            }
            // Same flow as kind 9, but sending through the reviews view model.
            19 -> {
                val text = first as String?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val reviews = second as ReviewsViewModel
                        val id = ((third as MutableValue).value as Number).toLong()
                        first = null
                        label = 1
                        reviews.sendText(id, text, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Polls every 10 s like kind 14, using the series view model's getPosition and
            // getDuration when not casting. The flag in third's cell is checked only before the
            // first wait: false ends the task with Unit, and a later change to false does not stop
            // a loop that is already running.
            20 -> {
                val viewModel = second as SeriesViewModel
                val scope = first as TaskScope?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        if (!((third as MutableValue).value as Boolean) || !scope.isActive) {
                            return Unit
                        }
                        first = scope
                        label = 1
                        if ((suspend { kotlinx.coroutines.delay(10000L) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                do {
                    val casting = viewModel.isCasting()
                    val position = if (casting) (viewModel.castPosition.state.value as Number).toLong() else viewModel.getPosition()
                    val duration: Long
                    if (casting) {
                        duration = (viewModel.castDuration.state.value as Number).toLong()
                    } else {
                        duration = viewModel.getDuration()
                    }
                    if (duration > 0L) {
                        val item = viewModel.currentItem
                        if (item != null && Math.abs(position - viewModel.lastSavedPosition) >= 5000L) {
                            viewModel.viewModelScope.launch(block = ProgressSaver(viewModel, item, position, duration, null, 6) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                        }
                    }
                    if (!scope.isActive) {
                        return Unit
                    }
                    first = scope
                    label = 1
                } while ((suspend { kotlinx.coroutines.delay(10000L) }).startCoroutineUninterceptedOrReturn(this) !== COROUTINE_SUSPENDED)
                COROUTINE_SUSPENDED
            }
            // Fetches statuses for the account's user and the id list. Any Exception from the
            // call, from resuming, or from the final cast yields an empty list instead; Throwables
            // that are not Exceptions still propagate.
            21 -> {
                var statuses: Any? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val account = first as AccountRef
                        try {
                            val repository = second as WatchlistRepository
                            val userId = account.getUserId()
                            val ids = third as List<*>?
                            first = null
                            label = 1
                            statuses = repository.fetchStatuses(userId, ids, this)
                            if (statuses === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (error: Exception) {
                            return emptyList<Any?>()
                        }
                    }
                    1 -> try {
                        statuses = result.getOrThrow()
                    } catch (error: Exception) {
                        return emptyList<Any?>()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    statuses as List<*>?
                } catch (error: Exception) {
                    emptyList<Any?>()
                }
            }
            // Loads the next page of history. It drops the first pageOffset entries of the full
            // list, takes up to 4, builds a page from them in a child coroutineScope, appends that
            // page to the current paged items and advances pageOffset by 4. isPaging is set to
            // false at the end, whether the load succeeded or threw.
            22 -> {
                val listing = third as PagedHistoryHost
                val entry = label
                when (entry) {
                    0 -> result.getOrThrow()
                    1, 2 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    var items: StateCell? = null
                    var current: Collection<*>? = null
                    var page: Any? = null
                    if (entry == 2) {
                        current = second as Collection<*>?
                        items = first as StateCell?
                        page = result.getOrThrow()
                    } else {
                        val entries: Any?
                        if (entry == 0) {
                            label = 1
                            entries = listing.loadEntries(this)
                            if (entries === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            entries = result.getOrThrow()
                        }
                        // With pageOffset 8 and 10 entries, the batch has 2 entries, yet
                        // pageOffset still moves to 12. With pageOffset 12 the batch is empty, so
                        // nothing is loaded or published and the offset stays the same.
                        val batch = (entries as Iterable<*>).drop(listing.pageOffset).take(4)
                        if (batch.isNotEmpty()) {
                            items = listing.pagedItems
                            // The current list is captured before the page load may suspend and is
                            // parked along with the cell, so the merge uses this snapshot even if
                            // the cell changes in the meantime.
                            current = items.value as Collection<*>
                            val settings = listing.settings.state.value as DisplaySettings?
                            first = items
                            second = current
                            label = 2
                            page = (suspend { kotlinx.coroutines.coroutineScope(HistoryPageLoader(1, batch, listing, settings, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                            if (page === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    // items is non-null only when a batch was loaded, which gates both the publish
                    // and the offset step.
                    if (items != null) {
                        val merged = (current as Collection<*>) + (page as Iterable<*>)
                        items.compareAndSet(null, merged)
                        listing.pageOffset += 4
                    }
                } catch (error: Throwable) {
                    listing.isPaging = false
                    throw error
                }
                listing.isPaging = false
                Unit
            }
            23 -> resumeLookup(result)
            // Records a history entry for the media, clears the stream url and yields once. It
            // then resolves a new url with the format string "ts" for the same index and position
            // and stores it. Label 1 skips the record call because it already ran; label 3 stores
            // the resolved url on resume and ends.
            24 -> {
                val stream = second as StreamViewModel
                val media = third as MediaRef
                when (label) {
                    0, 1 -> {
                        result.getOrThrow()
                        if (label == 0) {
                            val history = stream.history
                            val index = media.getIndex()
                            val title = media.getLabel()
                            val position = media.getPosition()
                            label = 1
                            if (history.record(index, position, title, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        stream.streamUrl.update(null)
                        label = 2
                        // yield lets other waiting coroutines run while streamUrl holds null,
                        // before the new url is requested.
                        if ((suspend { kotlinx.coroutines.yield() }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    2 -> result.getOrThrow()
                    3 -> {
                        val target = first as StateCell
                        target.update(result.getOrThrow())
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val target = stream.streamUrl
                val api = stream.api
                val index = media.getIndex()
                val position = media.getPosition()
                first = target
                label = 3
                val url = api.resolveStream(index, position, "ts", this)
                if (url === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                target.update(url)
                Unit
            }
            25 -> resumeStream(result)
            26 -> resumeWatch(result)
            27 -> resumePageScroll(result)
            28 -> resumeNetwork(result)
            else -> {
                // Runs a search for the query in first with the Int in third and returns the
                // SearchResult. Any Exception from building the request, the call, resuming or the
                // cast becomes a SearchError with code -1 and the exception's message, or "Search
                // failed" when the message is null.
                var response: Any? = null
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val client = second as SearchClient
                            val request = SearchRequest(6, client, first as String?, third as Int?, null)
                            label = 1
                            response = client.call(request, this)
                            if (response === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (error: Exception) {
                            failure = error
                        }
                    }
                    1 -> try {
                        response = result.getOrThrow()
                    } catch (error: Exception) {
                        failure = error
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (failure == null) {
                    try {
                        return response as SearchResult?
                    } catch (error: Exception) {
                        failure = error
                    }
                }
                SearchError(-1, failure?.message ?: "Search failed")
            }
        }
    }

    /**
     * Waits 800 ms, then sets isLoading, runs LookupQuery on the repository's ioDispatcher and
     * writes its result into lookupResult. Any Exception ends the run quietly with loading
     * cleared; CancellationException is an Exception, so a cancelled query is also absorbed here.
     * Other Throwables clear loading and are rethrown. Cancellation during the wait rethrows at
     * label 1, before loading is touched.
     */
    private fun resumeLookup(result: Result<Any?>): Any? {
        val listing = third as DelayedLookupHost
        val loading = listing.isLoading
        val entry = label
        when (entry) {
            0 -> {
                result.getOrThrow()
                label = 1
                if ((suspend { kotlinx.coroutines.delay(800L) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            // Label 2 resumes after the query; loading was already set on the earlier pass.
            2 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (entry != 2) {
            loading.compareAndSet(null, true)
        }
        try {
            val target: StateCell
            val found: Any?
            if (entry == 2) {
                target = second as StateCell
                found = result.getOrThrow()
            } else {
                // The result cell is parked in second so the label-2 resume can write to it.
                target = listing.lookupResult
                val repository = listing.repository
                val query = first as String?
                second = target
                label = 2
                found = (suspend { kotlinx.coroutines.withContext(repository.ioDispatcher, LookupQuery(query, repository, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                if (found === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            target.update(found)
        } catch (error: Exception) {
            // a failed lookup only ends the loading state
        } catch (error: Throwable) {
            loading.compareAndSet(null, false)
            throw error
        }
        loading.compareAndSet(null, false)
        return Unit
    }

    /**
     * Switches the stream to a new url: the url in first is used if present, otherwise one is
     * resolved from the media in second. If both are null, nothing changes. When there is a url,
     * pendingSource is cleared, reloadCount goes up by one (2 becomes 3) even if the url equals
     * the current one, and streamUrl receives the url.
     */
    private fun resumeStream(result: Result<Any?>): Any? {
        val stream = third as StreamViewModel
        val url: String?
        when (label) {
            0 -> {
                result.getOrThrow()
                var candidate = first as String?
                if (candidate == null) {
                    val media = second as MediaRef?
                    if (media == null) {
                        candidate = null
                    } else {
                        val api = stream.api
                        val index = media.getIndex()
                        val position = media.getPosition()
                        label = 1
                        val resolved = api.resolveStream(index, position, "ts", this)
                        if (resolved === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        candidate = resolved as String?
                    }
                }
                url = candidate
            }
            // On resume, the resolved value is taken as the url, and null is allowed.
            1 -> url = result.getOrThrow() as String?
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (url != null) {
            stream.pendingSource = null
            val reloads = stream.reloadCount
            reloads.compareAndSet(null, (reloads.value as Number).toInt() + 1)
            stream.streamUrl.compareAndSet(null, url)
        }
        return Unit
    }

    /**
     * Sends Unit once, then waits until the producer closes, with a callback registered on a
     * shared observer for the file's directory. Observers are kept per canonical parent path in a
     * map guarded by one lock, so files in the same directory share one observer. On close,
     * WatchCloser is given the handle that holds the path and the callback.
     */
    private fun resumeWatch(result: Result<Any?>): Any? {
        val scope: ChannelScope
        val handle: FileWatchHandle
        when (label) {
            0 -> {
                result.getOrThrow()
                scope = second as ChannelScope
                val file = third as File
                val callback = CallbackBlock(16, file, scope)
                // The key is the canonical form of the parent directory, so differently spelled
                // paths to one directory share one observer; a file without a parent fails here.
                val path = file.parentFile.canonicalFile.path
                synchronized(DirectoryObserver.LOCK) {
                    val observers = DirectoryObserver.observers
                    var observer = observers.get(path)
                    if (observer == null) {
                        observer = DirectoryObserver(Objects.requireNonNull(path))
                        observers.put(path, observer)
                    }
                    val directory = observer as DirectoryObserver
                    directory.callbacks.add(callback)
                    // startWatching is called only when the count reaches one callback; a second
                    // file in the same directory joins the observer that is already running.
                    if (directory.callbacks.size == 1) {
                        directory.startWatching()
                    }
                }
                handle = FileWatchHandle(1, path, callback)
                second = scope
                first = handle
                label = 1
                // The Unit sent here is the producer's first element. The handle and scope are
                // parked so the label-1 resume can move on to awaitClose.
                if (scope.channel.send(Unit, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                handle = first as FileWatchHandle
                scope = second as ChannelScope
                result.getOrThrow()
            }
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val onClose = WatchCloser(handle, 13)
        second = null
        first = null
        label = 2
        if ((suspend { (scope as kotlinx.coroutines.channels.ProducerScope<*>).awaitClose(onClose as () -> Unit) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Scrolls the pager back to the second-to-last page of the list held in third, using the
     * fraction from second. With 3 pages it targets index 1; with one page or none it does
     * nothing.
     */
    private fun resumePageScroll(result: Result<Any?>): Any? {
        val pages = third as MutableValue
        when (label) {
            0 -> {
                result.getOrThrow()
                if ((pages.value as List<*>).size > 1) {
                    val previous = (pages.value as List<*>)[(pages.value as List<*>).size - 2] as Page?
                    val pager = first as PagerController
                    val fraction = (second as FloatStateValue).getFloatValue()
                    label = 1
                    if (pager.scrollToPage(fraction, previous, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Turns the work constraints into a network request and feeds availability into the producer
     * until it closes. An explicit request from the constraints is used first; otherwise one is
     * built from the network type. With no request, null is offered to the channel and the task
     * ends without registering anything. Otherwise a timeout job is launched, a callback is
     * registered, and awaitClose keeps the registration until the producer closes.
     */
    private fun resumeNetwork(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = first as ChannelScope
                val constraints = second as NetworkConstraints
                var request: NetworkRequest? = constraints.getNetworkRequest()
                if (request == null) {
                    val type = constraints.networkType
                    if (type == NetworkKind.NOT_REQUIRED) {
                        request = null
                    } else {
                        var builder = NetworkRequest.Builder().addCapability(12).addCapability(16)
                            .removeCapability(15).removeCapability(13)
                        // On API 30 and above, a temporarily unmetered type takes its own branch.
                        // Types whose ordinal is not 2, 3 or 4 keep only the base capabilities.
                        if (Build.VERSION.SDK_INT >= 30 && type == NetworkKind.TEMPORARILY_UNMETERED) {
                            request = builder.addCapability(25).build()
                        } else {
                            when (type.ordinal) {
                                2 -> builder = builder.addCapability(11)
                                3 -> builder = builder.addCapability(18)
                                4 -> builder = builder.addTransportType(0)
                            }
                            request = builder.build()
                        }
                    }
                }
                if (request == null) {
                    scope.channel.offer(null, false)
                    return Unit
                }
                val controller = third as NetworkController
                val job = scope.launch(block = TimeoutBlock(16, controller, scope, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                val callback = CallbackBlock(20, job, scope)
                val unregister: Disposer
                if (Build.VERSION.SDK_INT >= 30) {
                    val watcher = DefaultNetworkWatcher.INSTANCE
                    val manager = controller.connectivityManager
                    // On API 30 and above, one default-network callback serves every request in
                    // the map. It is registered only when the map goes from empty to one entry; a
                    // later request is answered at once from the last known capabilities if that
                    // callback is registered and a network is known.
                    synchronized(DefaultNetworkWatcher.LOCK) {
                        val requests = DefaultNetworkWatcher.requests
                        val empty = requests.isEmpty()
                        requests.put(callback, request)
                        if (empty) {
                            NetworkLog.get()
                            manager.registerDefaultNetworkCallback(watcher)
                        } else if (DefaultNetworkWatcher.registered && DefaultNetworkWatcher.network != null) {
                            NetworkLog.get()
                            callback.invoke(
                                if (DefaultNetworkWatcher.matches(request, DefaultNetworkWatcher.capabilities)) NetworkAvailable.INSTANCE
                                else NetworkUnavailable(7)
                            )
                        }
                    }
                    unregister = DefaultCallbackRemover(25, callback, manager)
                } else {
                    val manager = controller.connectivityManager
                    val networkCallback = NetworkCallbackAdapter(callback)
                    val registered = Flag()
                    try {
                        NetworkLog.get()
                        // Below API 30, each request registers its own callback, and the
                        // registered flag, set only after the call succeeds, is handed to the
                        // remover.
                        manager.registerNetworkCallback(request, networkCallback)
                        registered.value = true
                    } catch (e: RuntimeException) {
                        // Only an exception whose class name matches TooManyRequestsException is
                        // absorbed, and it is reported to the callback as unavailable; any other
                        // RuntimeException propagates.
                        if (!Texts.matchesName(e.javaClass.name, "TooManyRequestsException", false)) {
                            throw e
                        }
                        NetworkLog.get()
                        callback.invoke(NetworkUnavailable(7))
                    }
                    unregister = CallbackRemover(registered, manager, networkCallback, 13)
                }
                // The remover runs when the producer closes. On API 30 and above it holds the
                // callback and the manager; below that it holds the registered flag, the manager
                // and the adapter.
                val onClose = ClosingBlock(29, unregister)
                label = 1
                if ((suspend { (scope as kotlinx.coroutines.channels.ProducerScope<*>).awaitClose(onClose as () -> Unit) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    // invokeSuspend hands on its raw result (a value or a boxed failure): read as a Result, a failure stays a failure.
    @JvmName("resumeLookupRaw")
    private fun resumeLookup(result: Any?): Any? = resumeLookup(runCatching { result.getOrThrow() })
    /**
     * The same re-wrapping serves the stream, watch, page-scroll and network bodies. Each wrapper
     * has its own JVM name, separate from the typed overload it calls.
     */
    @JvmName("resumeStreamRaw")
    private fun resumeStream(result: Any?): Any? = resumeStream(runCatching { result.getOrThrow() })
    @JvmName("resumeWatchRaw")
    private fun resumeWatch(result: Any?): Any? = resumeWatch(runCatching { result.getOrThrow() })
    @JvmName("resumePageScrollRaw")
    private fun resumePageScroll(result: Any?): Any? = resumePageScroll(runCatching { result.getOrThrow() })
    @JvmName("resumeNetworkRaw")
    private fun resumeNetwork(result: Any?): Any? = resumeNetwork(runCatching { result.getOrThrow() })
}
