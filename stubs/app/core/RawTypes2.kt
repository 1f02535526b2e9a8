// Library generics with their type arguments left open (as RawTypes.kt beside it), for the decompiled Kotlin
// bags that cast to the raw class: alias-imported under the name each file uses.
package app.core

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.paging.PagingData
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow

typealias RawStateMap = SnapshotStateMap<Any?, Any?>
typealias RawMutableSharedFlow = MutableSharedFlow<Any?>
typealias RawPagingData = PagingData<Any>
typealias RawProducerScope = ProducerScope<Any?>
typealias RawSendChannel = SendChannel<Any?>
typealias RawObjectPair = ObjectPair<Any?, Any?>
typealias RawSharedFlow = kotlinx.coroutines.flow.SharedFlow<Any?>
typealias RawReceiveChannel = kotlinx.coroutines.channels.ReceiveChannel<Any?>
typealias RawResult = Result<Any?>
/** The project's MutableValue (not generic) as the Kotlin bags write it, with a type argument. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias GenericMutableValue<T> = MutableValue
