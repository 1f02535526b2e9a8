// Stand-ins for Compose runtime internals that CoroutineTask case 3 reads: it is a copy of GlobalSnapshotManager's
// apply loop (one signal on a channel per global write; each signal sends the global snapshot's apply notifications).
// The runtime keeps the lock, the global snapshot's modified set and advanceGlobalSnapshot internal, so the copy's
// check is left to the public Snapshot.sendApplyNotifications(), which advances only when there are changes.
package app.core

import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The signal channel the global write observer sends into. */
typealias SignalChannel = kotlinx.coroutines.channels.Channel<Unit>

/** The channel as the loop consumes (and cancels) it. */
typealias SignalSource = kotlinx.coroutines.channels.ReceiveChannel<Unit>

/** The channel's iterator with its hasNext called as compiled code does (the caller passes itself as continuation). */
class SignalIterator(channel: SignalChannel) {
    private val iterator = channel.iterator()

    @Suppress("UNCHECKED_CAST")
    fun hasNext(continuation: Continuation<*>): Any? =
        (suspend { iterator.hasNext() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)

    fun next(): Unit = iterator.next()
}

/** GlobalSnapshotManager's "a signal is on its way" flag, cleared as each signal is taken. */
object SnapshotScheduler {
    @JvmField val pending = AtomicBoolean(false)
}

/** The snapshot internals the loop reads: a lock, the global snapshot's modified set, and the advance. */
object Snapshots {
    @JvmField val LOCK = Any()

    val globalSnapshot: SnapshotGlobalView get() = SnapshotGlobalView

    /** Sends the global snapshot's apply notifications (the runtime advances it only when it holds changes). */
    fun advanceGlobal() = Snapshot.sendApplyNotifications()
}

/** The global snapshot as the loop sees it: its modified set is not readable here, so it always reads as non-empty. */
object SnapshotGlobalView {
    val modified: Set<Any>? get() = setOf(Unit)
}
