// Stands in for the kotlinx.coroutines and Compose helpers that the decompiled coroutine bags (ResumableTask,
// DelegatingCollector, SuspendCaseLambda, CoroutineTask) call statically under shrunk names: each hands on to the
// public library call, or (the flow operators' internal sentinels) is a marker of its own that the bags compare by
// identity.
package app.core

import android.graphics.Rect
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.room.useReaderConnection
import androidx.room.useWriterConnection
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** kotlinx.coroutines' internal Symbol: a named marker compared by identity. */
class FlowSymbol(private val name: String) {
    override fun toString(): String = "<$name>"
}

/** The flow operators' sentinels: NULL stands for a real null value in a slot, DONE for a finished upstream. */
object FlowSymbols {
    @JvmField val NULL = FlowSymbol("NULL")
    @JvmField val DONE = FlowSymbol("DONE")
}

/** The same NULL sentinel under the name combine's collector uses. */
object NullMarker {
    @JvmField val NULL: Any = FlowSymbols.NULL
    @JvmField val VALUE: Any = FlowSymbols.NULL
}

/** The channel a flow producer block sends into (ProducerScope), under the name the operator copies cast to. */
typealias ProducerChannel = kotlinx.coroutines.channels.ProducerScope<Any?>

/** kotlinx.coroutines' SendingCollector: emits each value into the channel. */
class ChannelEmitter(private val channel: kotlinx.coroutines.channels.SendChannel<Any?>) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = channel.send(value)
}

/** stateIn's "no initial value" marker. */
object Markers {
    @JvmField val NO_VALUE = FlowSymbol("NO_VALUE")
}

object SnapshotFlows {
    /** Compose's snapshotFlow: the block's value each time the state objects it read change. */
    @JvmStatic
    fun snapshotFlow(block: () -> Any?): Flow<Any?> = snapshotFlow<Any?>(block)
}

/** Dispatchers.Default under the name the bags read. */
object DispatcherProvider {
    @JvmField val DEFAULT: CoroutineDispatcher = Dispatchers.Default
}

/** Dispatchers.IO under the name the bags read (IoScheduler.INSTANCE). */
class IoScheduler private constructor() {
    companion object {
        @JvmField val INSTANCE: CoroutineDispatcher = Dispatchers.IO
    }
}

object RectConversions {
    @JvmStatic
    fun toAndroidRect(rect: IntRect): Rect = rect.toAndroidRect()
}

object VelocityMath {
    @JvmStatic
    fun scale(factor: Float, velocity: Velocity): Velocity = velocity * factor

    /** A velocity packed as two float bit patterns (x high, y low), scaled by [factor]. */
    @JvmStatic
    fun times(factor: Float, packed: Long): Long {
        return packFloats(unpackFloat1(packed) * factor, unpackFloat2(packed) * factor)
    }

    @JvmStatic
    fun x(velocity: Velocity): Float = velocity.x

    @JvmStatic
    fun y(velocity: Velocity): Float = velocity.y
}

/** A shared flow's subscriber count, as the bags call it (a function). */
fun MutableSharedFlow<*>.subscriptionCount(): StateFlow<Int> = subscriptionCount

/** detectTapGestures' onPress: a suspend block on the press scope with the press position. */
typealias RawPressHandler = suspend PressGestureScope.(Offset) -> Unit

/** kotlinx.coroutines' NopCollector: collects a flow and drops every value. */
class IgnoringCollector private constructor() : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}

    companion object {
        @JvmField val INSTANCE = IgnoringCollector()
    }
}

/** Room's RoomDatabase.useConnection (internal): a pooled reader or writer connection for the block. */
suspend fun <R> androidx.room.RoomDatabase.useConnection(isReadOnly: Boolean, block: suspend (androidx.room.Transactor) -> R): R =
    if (isReadOnly) useReaderConnection(block) else useWriterConnection(block)

/** DataStore's data flow, as the bags call its getter. */
fun <T> androidx.datastore.core.DataStore<T>.getData(): Flow<T> = data

/** A preference by a key that may be missing: null without a key. */
operator fun androidx.datastore.preferences.core.Preferences.get(key: androidx.datastore.preferences.core.Preferences.Key<Any?>?): Any? =
    if (key == null) null else this[key]

/** An IntState's value, as the bags call its getter. */
fun androidx.compose.runtime.IntState.getIntValue(): Int = intValue

/** DataStore's edit (PreferencesKt.edit) in the form a state machine calls it: its own continuation last. */
object PreferenceEdits {
    @JvmStatic
    fun edit(
        store: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>,
        transform: suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit,
        completion: kotlin.coroutines.Continuation<Any?>,
    ): Any? {
        val body: suspend () -> Any? = { store.edit(transform) }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}

/** channel.send(value, continuation) as the state machines write it: COROUTINE_SUSPENDED or Unit. */
@Suppress("UNCHECKED_CAST")
fun <E> kotlinx.coroutines.channels.SendChannel<E>.send(element: E, completion: kotlin.coroutines.Continuation<*>): Any? {
    val body: suspend () -> Unit = { send(element) }
    return body.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
}

/** listState.scrollToItem(index, continuation) as the state machines write it. */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.foundation.lazy.LazyListState.scrollToItem(index: Int, completion: kotlin.coroutines.Continuation<*>): Any? {
    val body: suspend () -> Unit = { scrollToItem(index) }
    return body.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
}

/** A FloatState's value, as the bags call its getter. */
fun androidx.compose.runtime.FloatState.getFloatValue(): Float = floatValue
