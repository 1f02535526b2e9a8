// Raw generic types as the decompiled Kotlin files write them, with no type arguments: each alias fixes the
// arguments that a raw use means (Kotlin has no raw types), so `import app.core.RawFunction2 as vf3` lets the
// file's raw `vf3` stand. With them, the two-argument forms of the suspend calls the state machines make.
package app.core

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Ref

typealias RawContinuation = Continuation<*>
typealias RawFunction0 = Function0<Any?>
typealias RawFunction1 = Function1<Any?, Any?>
typealias RawFunction2 = Function2<Any?, Any?, Any?>
typealias RawFunction3 = Function3<Any?, Any?, Any?, Any?>
typealias RawFlow = Flow<Any?>
typealias RawFlowCollector = FlowCollector<Any?>
typealias RawMutableState = MutableState<Any?>
typealias RawFunction4 = Function4<Any?, Any?, Any?, Any?, Any?>
typealias RawMutableStateFlow = MutableStateFlow<Any?>
typealias RawObjectRef = Ref.ObjectRef<Any?>
typealias RawPair = Pair<Any?, Any?>
typealias RawState = androidx.compose.runtime.State<Any?>
typealias RawStateList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>

/** collector.emit(value, continuation) as the state machines write it: COROUTINE_SUSPENDED or Unit. */
fun FlowCollector<*>.emit(value: Any?, completion: Continuation<*>): Any? = SuspendCalls.emit(this, value, completion)

/** flow.collect(collector, continuation) as the state machines write it: COROUTINE_SUSPENDED or Unit. */
fun Flow<*>.collect(collector: FlowCollector<*>, completion: Continuation<*>): Any? =
    SuspendCalls.collect(this, collector, completion)
