/*
 * Runs one of thirty suspendable bodies, picked by kind, on top of SuspendBlock. invoke builds a
 * fresh task through create and starts it by calling invokeSuspend with Unit; each later resume
 * re-enters invokeSuspend with the resumed value. Before its suspending calls, each body stores
 * its resume point in label. When a value must outlive a suspension, the body also stores it in
 * receiver, so the next entry can jump straight past the finished call. The bodies cover database
 * connections, store updates, sync, auth listeners, session setup, animation, preference edits,
 * sign-out, file reads and periodic refresh or emit loops.
 */
package app.core

import app.core.ValueSupplier as StateValue
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import com.revenuecat.purchases.Purchases
import java.io.File
import java.io.FileInputStream
import kotlin.jvm.functions.Function2 as TwoArgFunction
import app.core.RawFunction1 as OneArgFunction
import app.core.RawFunction0 as NoArgFunction
import kotlin.Unit as UnitValue
import app.core.RawContinuation as Resumable
import kotlinx.coroutines.flow.first
import kotlin.Unit
import androidx.room.RoomDatabase as Database
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.awaitClose
import androidx.compose.foundation.MutatePriority as Priority

/**
 * Hand-written suspend state machine shared by several coroutine bodies.
 * [kind] selects the body, [label] holds the resume point of the running body.
 */
class CoroutineTask2(
    @JvmField val kind: Int,
    @JvmField var receiver: Any?,
    @JvmField val argument: Any?,
    completion: Resumable?
) : SuspendBlock(2, completion), TwoArgFunction<Any?, Any?, Any?> {
    /**
     * Resume point of the running body. 0 means first entry, and a body writes a new value just
     * before a call that may suspend. Any value a body does not expect makes it fail with the
     * "resume before invoke" error instead of repeating work.
     */
    @JvmField var label: Int = 0

    /**
     * Starts a task with no receiver. create uses this for kinds whose receiver is filled in
     * afterwards from the invoke value, and for kinds 7 and 21, which set receiver themselves
     * while running.
     */
    constructor(argument: Any?, completion: Resumable?, kind: Int) : this(kind, null, argument, completion)

    /**
     * Kind 0 form: the database becomes the receiver and the block the argument, so create can
     * copy both straight into a new task.
     */
    constructor(completion: Resumable?, block: OneArgFunction, database: Database) : this(0, database, block, completion)

    /**
     * Builds the task that invoke runs and never mutates this one. Kinds 3, 8, 12, 16, 28 and any
     * kind outside 0..28 take the invoke value as receiver. Kinds 7 and 21 start with an empty
     * receiver, and the rest copy receiver and argument unchanged. For example, kind 12 invoked
     * with a scope yields a copy whose receiver is that scope, and kind 40 yields a kind 29 task.
     */
    override fun create(value: Any?, completion: Resumable?): Resumable {
        val argument = this.argument
        when (kind) {
            0 -> return CoroutineTask2(completion, argument as OneArgFunction, receiver as Database)
            3, 8, 12, 16, 28 -> {
                val task = CoroutineTask2(argument, completion, kind)
                task.receiver = value
                return task
            }
            // These bodies fill receiver during the run: 7 keeps the output cell there across a
            // suspension, and 21 keeps the open stream there.
            7, 21 -> return CoroutineTask2(argument, completion, kind)
            in 1..27 -> return CoroutineTask2(kind, receiver, argument, completion)
            else -> {
                // Reached only for kinds below 0 or above 28, which all run the progress emitter
                // body.
                val task = CoroutineTask2(argument, completion, 29)
                task.receiver = value
                return task
            }
        }
    }

    /**
     * p1 is the value create may store as receiver and p2 is the caller's continuation. The new
     * task starts at label 0 with Unit as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val task = create(p1, p2 as Resumable?) as CoroutineTask2
        // The kinds listed here hand back whatever their first step returns, either a final value
        // or the suspended marker. Kinds 17, 23 and anything from 28 up fall to the else branch.
        return when (kind) {
            in 0..16, in 18..22, in 24..27 -> task.invokeSuspend(unit)
            // These bodies never finish normally, so the caller only ever sees a suspension.
            else -> {
                // Run only for its side effects; the value it returns is dropped.
                task.invokeSuspend(unit)
                kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Each branch first rethrows a failed resume through throwOnFailure and then continues from
     * the step its label names. Bodies that end with Unit ignore the value they were resumed with.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = Unit
        val argument = this.argument
        val suspended: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (kind) {
            // Runs the block on a database connection obtained through withConnection. The result
            // of that call, or the suspended marker, is returned as is.
            0 -> {
                val label = this.label
                val value: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val database = receiver as Database
                    val block = ConnectionBlock(1, null, argument as OneArgFunction, database)
                    // Set before the call so a later resume takes the label 1 branch and returns
                    // the connection result instead of opening a second connection.
                    this.label = 1
                    value = database.withConnection(false, block, this)
                }
                return value
            }
            // Applies the message's transform under the loader's coordinator lock after checking
            // the current state. A loaded state goes straight to the transform. A failed or
            // cancelled state equal to the one the message last saw triggers initialize first.
            // Other states throw.
            1 -> {
                val message = argument as DataLoader
                val loader = receiver as Loader
                val label = this.label
                // Labels 1 and 3 resume after the two transform calls, and their results are the
                // body's result. Label 2 resumes after initialize and falls through to the
                // transform below.
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    if (label != 2) {
                        if (label != 3) {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = loader.stateHolder.current()
                    // State already loaded: the transform runs now under label 1, with no
                    // initialize.
                    if (state is Result2) {
                        val transform = message.transform
                        val callerContext = message.callerContext
                        this.label = 1
                        return loader.coordinator().withLock(TransformUpdate(2, loader, callerContext, transform, null), this)
                    }
                    // Error2 rethrows its stored cause and Invalid fails with an error. Any other
                    // state type ends in NoWhenBranchMatchedException.
                    if (state !is Failure && state !is Cancelled) {
                        if (state is Error2) {
                            throw state.cause
                        }
                        if (state is Invalid) {
                            error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            return null
                        }
                        throw NoWhenBranchMatchedException()
                        return null
                    }
                    // A failed state that differs from the one recorded in the message is
                    // rethrown. Only the state the caller already observed leads to a fresh
                    // initialize.
                    if (state !== message.lastState) {
                        throw (state as Failure).cause
                    }
                    this.label = 2
                    // If initialize finishes without suspending, control falls through to the
                    // transform in the same call.
                    if (loader.initialize(this) === suspended) {
                        return suspended
                    }
                }
                val transform = message.transform
                val callerContext = message.callerContext
                this.label = 3
                return loader.coordinator().withLock(TransformUpdate(2, loader, callerContext, transform, null), this)
            }
            // Calls the two-argument function held in receiver with the value inside the Result2
            // and this task as continuation, returning its result unchanged.
            2 -> {
                val label = this.label
                val value: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val function = receiver as TwoArgFunction<Any?, Any?, Any?>
                    val data = (argument as Result2).value
                    this.label = 1
                    value = function.invoke(data, this)
                }
                return value
            }
            // Hands the message to the loader's handleUpdate. The body returns Unit when that
            // finishes at once, or the suspended marker when it suspends.
            3 -> {
                val label = this.label
                // On a label 1 resume the resumed value is discarded and the body ends with Unit.
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val message = receiver as DataLoader
                    val loader = argument as Loader
                    this.label = 1
                    if (loader.handleUpdate(message, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Reads state and target from the holder and runs a FetchAction through Mutations.run,
            // tagged with MutatePriority.UserInput and the store from argument.
            4 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val holder = receiver as Holder
                    val state = holder.state
                    val target = holder.target
                    val store = argument as Store
                    this.label = 1
                    if (Mutations.run(FetchAction(Priority.UserInput, state, store, target, null), this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Submits a FetchDevicesAction for the account to the sync queue; whatever the queue
            // returns is the body's result.
            5 -> {
                val label = this.label
                val value: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val queue = (receiver as Sync).queue
                    val action = FetchDevicesAction(argument as Account, null, 1)
                    this.label = 1
                    value = queue.submit(action, this)
                }
                return value
            }
            // Inserts the download entity through the DAO and returns what insert returns.
            6 -> {
                val label = this.label
                val value: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dao = receiver as Dao
                    val entity = argument as DownloadEntity
                    this.label = 1
                    value = dao.insert(entity, this)
                }
                return value
            }
            // Refreshes the sync manager's output while its syncing flag is raised. It uses the
            // last id stored in settings and falls back to the first value of the repository's
            // flow when that is null. With an id, it loads on the io dispatcher and writes the
            // result into the output cell; with no id, nothing is loaded.
            7 -> {
                val manager = argument as SyncManager
                val syncing = manager.isSyncing
                val label = this.label
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    // Raised only on first entry, since resumes at labels 1 and 2 come back into
                    // the same run. Every exit path below lowers the flag again.
                    syncing.updateState(null, true)
                } else if (label != 1 && label != 2) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    // Resuming after the load: the resumed value is the loaded result and goes
                    // into the cell saved in receiver.
                    if (label == 2) {
                        val cell = receiver as StateCell
                        ResultChecks.throwOnFailure(result)
                        cell.setValue(result)
                    } else {
                        var lastId: Long?
                        if (label == 1) {
                            ResultChecks.throwOnFailure(result)
                            lastId = result as Long?
                        } else {
                            lastId = manager.settings.lastId.value as Long?
                            if (lastId == null) {
                                val flow = manager.repository.lastIdFlow()
                                this.label = 1
                                // Runs first() with this task as continuation, so a suspension
                                // resumes this body at label 1.
                                val first = (suspend { flow.first() }).startCoroutineUninterceptedOrReturn(this)
                                if (first === suspended) {
                                    return suspended
                                }
                                lastId = first as Long?
                            }
                        }
                        if (lastId != null) {
                            val cell = manager.output
                            val dispatchers = manager.dispatchers
                            // The cell is saved in receiver because local variables are lost when
                            // the body suspends; label 2 reads it back.
                            this.receiver = cell
                            this.label = 2
                            // Launches LongTask(17, lastId) on the io dispatcher. If launchWork
                            // returns without suspending, the value is written into the cell right
                            // away.
                            val loaded = FlowOps.launchWork(this, dispatchers.io, true, false, LongTask(17, lastId))
                            if (loaded === suspended) {
                                return suspended
                            }
                            cell.setValue(loaded)
                        }
                    }
                } catch (e: Exception) {
                    // A failed sync only ends the syncing flag below.
                } catch (e: Throwable) {
                    // Throwables that are not Exceptions still lower the flag before propagating.
                    syncing.updateState(null, false)
                    throw e
                }
                // Reached after success, after a caught Exception and when no id was found, so the
                // flag ends false on each of these paths.
                syncing.updateState(null, false)
                return unit
            }
            8 -> {
                // Keeps a producer scope open while an auth listener is registered. It adds an
                // AuthHelper bound to the scope, then suspends in awaitClose until the scope
                // closes, at which point CloseAction(29, source, listener) runs.
                val source = argument as AuthDataSource
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as Scope
                    val listener = AuthHelper(scope, 0)
                    source.auth.addListener(listener)
                    val onClose = CloseAction(29, source, listener)
                    // Cleared before suspending: the scope is only needed up to awaitClose, and
                    // the close action is given the source and listener directly.
                    this.receiver = null
                    this.label = 1
                    if ((suspend { (scope as kotlinx.coroutines.channels.ProducerScope<*>).awaitClose(onClose as () -> Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Starts lifecycle listening only when a subscriber is enabled and sessions are
            // enabled. It fetches the subscriber map, updates settings, checks the enabled flag,
            // and then adds a Listener to the app.
            9 -> {
                val sessions = receiver as Sessions
                val settings = sessions.settings
                val label = this.label
                // Label 2 means settings.update already ran, so the subscriber lookup and scan are
                // skipped.
                if (label != 2) {
                    val subscribers: Any?
                    if (label != 0) {
                        if (label != 1) {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        subscribers = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val registry = SubscriberRegistry.INSTANCE
                        this.label = 1
                        subscribers = registry.subscribers(this)
                        if (subscribers === suspended) {
                            return suspended
                        }
                    }
                    val iterable = (subscribers as Map<*, *>).values as Iterable<*>
                    // An empty collection is handled early. Otherwise the loop below scans for the
                    // first enabled subscriber and logs the same message if it finds none.
                    if (iterable is Collection<*> && iterable.isEmpty()) {
                        Discard.value(Log.d("FirebaseSessions",
                            "No Sessions subscribers. Not listening to lifecycle events."))
                        return unit
                    }
                    val iterator = iterable.iterator()
                    // Stops at the first enabled subscriber. Reaching the end without one returns
                    // Unit without updating settings.
                    do {
                        if (!iterator.hasNext()) {
                            Discard.value(Log.d("FirebaseSessions",
                                "No Sessions subscribers. Not listening to lifecycle events."))
                            return unit
                        }
                    } while (!(iterator.next() as Subscriber).subscriber.isEnabled())
                    this.label = 2
                    if (settings.update(this) === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                var enabled = true
                // The local setting wins whenever it is non-null, and the remote one is read only
                // when the local one is null. When both are null, sessions count as enabled. For
                // example, local null and remote false gives disabled, while local true and remote
                // false gives enabled.
                val sessionsEnabled = settings.localSettings.sessionsEnabled() ?: settings.remoteSettings.sessionsEnabled()
                if (sessionsEnabled != null) {
                    enabled = sessionsEnabled
                }
                if (!enabled) {
                    Discard.value(Log.d("FirebaseSessions",
                        "Sessions SDK disabled. Not listening to lifecycle events."))
                } else {
                    val app = sessions.app
                    val listener = Listener(12)
                    // ensureActive is called before the listener is added to the app's listener
                    // list.
                    app.ensureActive()
                    app.listeners.add(listener)
                }
                return unit
            }
            // Copies the four edges of the bounds onto the animated object and then starts its
            // animation, so the edges are in place when animate runs.
            10 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animated = receiver as Animated
                    val bounds = argument as Bounds
                    val left = bounds.left
                    val top = bounds.top
                    val bottom = bounds.bottom
                    val right = bounds.right
                    this.label = 1
                    animated.left = left
                    animated.top = top
                    animated.bottom = bottom
                    animated.right = right
                    if (animated.animate(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Passes the observer to the animated object's track call and ends with Unit once
            // tracking returns.
            11 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animated = receiver as Animated
                    val observer = argument as Observer2
                    this.label = 1
                    if (animated.track(observer, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Collects the combined state flow with a Listener2 bound to the scope from receiver.
            // receiver is cleared before the collection can suspend.
            12 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as Scope
                    val flow = argument as CombinedStateFlow
                    val collector = Listener2(scope, 6)
                    this.receiver = null
                    this.label = 1
                    if (flow.collect(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Sends a FilterAction carrying the filters to the search view model's action channel.
            13 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val actions = (receiver as GlobalSearchViewModel).actions
                    val filters = argument as GlobalSearchFilters
                    this.label = 1
                    if (actions.send(FilterAction(filters, 1), this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Edits the data store while an inEdit flag guards against nested edits. A nested call
            // fails before touching the flag. The flag is set true for the edit and reset to false
            // on success and on every failure, including a failed cast of the result.
            14 -> {
                val holder = receiver as DataStoreHolder
                val inEdit = holder.inEdit
                val label = this.label
                val edited: Any?
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    edited = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        inEdit.set(false)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val current = inEdit.get()
                    // Compared with true, so a null flag counts as not editing.
                    if (current == true) {
                        error("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        return null
                    }
                    inEdit.set(true)
                    edited = try {
                        val dataStore = holder.dataStore
                        val block = EditBlock(argument as OneArgFunction, null)
                        this.label = 1
                        val value = DataStoreOps.edit(dataStore, block, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        inEdit.set(false)
                        throw e
                    }
                }
                val snapshot = try {
                    edited as PreferencesSnapshot
                } catch (e: Throwable) {
                    inEdit.set(false)
                    throw e
                }
                inEdit.set(false)
                return snapshot
            }
            // Collects the event flow with a CollectBlock built around the retry flow, run with
            // this task as continuation.
            15 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = receiver as EventFlow
                    val block = CollectBlock(argument as RetryFlow, null, 1)
                    this.label = 1
                    if ((suspend { flow.collect(block as kotlinx.coroutines.flow.FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Submits a Stage for the repo's store and the job scope from receiver to the store's
            // executor.
            16 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as JobScope
                    val store = (argument as Repo).store
                    this.label = 1
                    if (store.executor.submit(Stage(10, store, scope, null), this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Starts the launcher with the store and this task as continuation, and reports
            // suspension even if start completed synchronously. The later resume at label 1
            // flushes the logger and ends with null.
            17 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultChecks.throwOnFailure(result)
                        Logger5.flush()
                    }
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val launcher = receiver as Launcher
                val store = argument as Store
                this.label = 1
                Launches.start(launcher, store, this)
                return suspended
            }
            // Selects the account entry's id through the view model's accounts.
            18 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val accounts = (receiver as SessionViewModel).accounts
                    val accountId = (argument as AccountEntry).id()
                    this.label = 1
                    if (accounts.select(accountId, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Links auth with the given id and publishes the outcome in linkState. Success gives
            // LinkSucceeded. Any Exception, whether thrown by the link call or carried by its
            // resumed result, gives Failure2 with the view model's error text.
            19 -> {
                val viewModel = receiver as SessionViewModel
                val linkState = viewModel.linkState
                val label = this.label
                if (label != 0 && label != 1) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The first-entry failure check sits outside the try, so it is rethrown rather
                // than turned into a Failure2.
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val auth = viewModel.auth
                        val id = argument as String
                        this.label = 1
                        if (auth.link(id, this) === suspended) {
                            return suspended
                        }
                    }
                    linkState.updateState(null, LinkSucceeded.INSTANCE)
                    return unit
                } catch (e: Exception) {
                    linkState.updateState(null, Failure2(viewModel.errorMessage(e)))
                    return unit
                }
            }
            // Signs the user out in a fixed order. It clears sync, drops premium, logs out of
            // Purchases when configured, and clears stored credentials for a google.com provider.
            // It then clears local storage and resets UI state. Label 1 resumes after the sync
            // clear and label 2 after the credential clear.
            20 -> {
                val viewModel = receiver as SessionViewModel
                val label = this.label
                if (label != 2) {
                    if (label != 0) {
                        if (label != 1) {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val sync = viewModel.sync
                        this.label = 1
                        if (sync.clear(this) === suspended) {
                            return suspended
                        }
                    }
                    val purchases = viewModel.purchases
                    purchases.setPremium(false)
                    // logOut runs only when Purchases has been configured; otherwise that step is
                    // skipped.
                    if (Purchases.isConfigured) {
                        Purchases.sharedInstance.logOut(RestoreCallback(purchases))
                    }
                    // Without a google.com provider the credential step is skipped and the body
                    // goes straight to the local clear.
                    if (viewModel.auth.hasProvider("google.com")) {
                        val context = argument as Context
                        val client = CredentialClient(context)
                        val request = ClearRequest()
                        this.label = 2
                        if (CredentialClient.clear(client, request, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                viewModel.localStore.clear()
                // The current state is copied with the listed values and the trailing mask
                // constant passed to copyWith.
                viewModel.setState(UiState.copyWith(viewModel.state(), null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, false, null, false, false, false, false, null, null,
                    false, false, false, 805306367))
                return unit
            }
            // Reads and parses a file on the io dispatcher. The stream is opened on first entry,
            // kept in receiver across the suspension, and closed after the read whether it
            // succeeds or throws.
            21 -> {
                val label = this.label
                if (label != 0 && label != 1) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val input: FileInputStream
                if (label == 1) {
                    input = receiver as FileInputStream
                } else {
                    ResultChecks.throwOnFailure(result)
                    input = FileInputStream(argument as File)
                }
                val parsed = try {
                    val read: Any?
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        read = result
                    } else {
                        // Stored before suspending, because the resume at label 1 needs the same
                        // stream to close it.
                        this.receiver = input
                        this.label = 1
                        read = (suspend { kotlinx.coroutines.withContext(DispatcherPool.io, ReadStreamBlock(input, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                        if (read === suspended) {
                            return suspended
                        }
                    }
                    read as ParsedFile
                } catch (e: Throwable) {
                    // The rethrow is wrapped so the stream closes before the failure leaves the
                    // body.
                    try {
                        throw e
                    } finally {
                        input?.close()
                    }
                }
                input?.close()
                return parsed
            }
            // Passes the URI to the handler's loader and ends with Unit once loading returns.
            22 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val loader = (receiver as UriHandler).loader
                    val uri = argument as Uri
                    this.label = 1
                    if (loader.load(uri, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Collects the event bus with an EventCollector for the context. Collection is meant
            // to run until cancelled, so any return from it ends in an error.
            23 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events = (receiver as EventBus).events
                    val collector = EventCollector(argument as Context, null, 0)
                    this.label = 1
                    if ((suspend { events.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                error("SharedFlow never completes, this call should never return.")
                return null
            }
            // Lets the feature's handler act on the activity. A null activity ends the body with
            // Unit and nothing else happens.
            24 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val activity = receiver as Activity?
                    if (activity != null) {
                        val handler = (argument as ActivityFeature).handler
                        this.label = 1
                        if (handler.handle(activity, this) === suspended) {
                            unit = suspended
                        }
                    }
                }
                return unit
            }
            // When the flag is false, the view model refreshes once and the body ends. When it is
            // true, the body loops: wait five seconds, refresh, wait again. Started at time 0, it
            // refreshes at 5 s, 10 s, 15 s and so on.
            25 -> {
                val viewModel = receiver as ChannelViewModel
                val label = this.label
                var refreshNow: Boolean
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A label 1 resume means a wait has just finished, so the loop refreshes
                    // before waiting again.
                    ResultChecks.throwOnFailure(result)
                    refreshNow = true
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (!((argument as StateValue).value as Boolean)) {
                        viewModel.refresh()
                        return unit
                    }
                    refreshNow = false
                }
                // Refresh every five seconds until cancelled.
                while (true) {
                    if (refreshNow) {
                        viewModel.refresh()
                        refreshNow = false
                        continue
                    }
                    this.label = 1
                    if ((suspend { kotlinx.coroutines.delay(5000L) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                    refreshNow = true
                }
            }
            // When the flag is true, the body waits 500 ms and then calls the function held in
            // receiver. When the flag is false, it returns at once without calling it.
            26 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (!((argument as StateValue).value as Boolean)) {
                        return unit
                    }
                    this.label = 1
                    if ((suspend { kotlinx.coroutines.delay(500L) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                (receiver as NoArgFunction).invoke()
                return unit
            }
            // Same loop as kind 25. A false flag publishes the current time once; a true flag
            // publishes it after each five-second wait, first at 5 s.
            27 -> {
                val currentTime = (receiver as ClockViewModel).currentTime
                val label = this.label
                var tickNow: Boolean
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    tickNow = true
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (!((argument as StateValue).value as Boolean)) {
                        currentTime.updateState(null, System.currentTimeMillis())
                        return unit
                    }
                    tickNow = false
                }
                // Publish the current time every five seconds until cancelled.
                while (true) {
                    if (tickNow) {
                        currentTime.updateState(null, System.currentTimeMillis())
                        tickNow = false
                        continue
                    }
                    this.label = 1
                    if ((suspend { kotlinx.coroutines.delay(5000L) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                    tickNow = true
                }
            }
            // Emits the position source's value at once, then alternates a 500 ms wait and another
            // emit. Label 1 resumes after an emit and heads to the wait; label 2 resumes after a
            // wait and heads to the next emit.
            28 -> {
                val emitter = receiver as Emitter
                val label = this.label
                var waitNext: Boolean
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        waitNext = true
                    } else {
                        if (label != 2) {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        waitNext = false
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    waitNext = false
                }
                // Emit the current position every 500 ms until cancelled.
                while (true) {
                    if (waitNext) {
                        this.receiver = emitter
                        this.label = 2
                        // A suspension leaves the loop and returns the suspended marker; the loop
                        // ends in no other way.
                        if ((suspend { kotlinx.coroutines.delay(500L) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            break
                        }
                        waitNext = false
                    } else {
                        // Read at emit time, so each emit carries the position current at that
                        // moment.
                        val value = (argument as PositionSource).position.value
                        this.receiver = emitter
                        this.label = 1
                        if (emitter.emit(value, this) === suspended) {
                            break
                        }
                        waitNext = true
                    }
                }
                return suspended
            }
            else -> {
                // Same schedule as kind 28 but emitting the progress source's value: at 0 ms,
                // after 500 ms, after another 500 ms and so on, with each emit's own time added.
                val emitter = receiver as Emitter
                val label = this.label
                var waitNext: Boolean
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        waitNext = true
                    } else {
                        if (label != 2) {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        waitNext = false
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    waitNext = false
                }
                // Emit the current progress every 500 ms until cancelled.
                while (true) {
                    if (waitNext) {
                        this.receiver = emitter
                        this.label = 2
                        if ((suspend { kotlinx.coroutines.delay(500L) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            break
                        }
                        waitNext = false
                    } else {
                        val value = (argument as ProgressSource).progress.value
                        this.receiver = emitter
                        this.label = 1
                        if (emitter.emit(value, this) === suspended) {
                            break
                        }
                        waitNext = true
                    }
                }
                return suspended
            }
        }
    }
}
