// Stands in for a shrunk material-icons bag: the add icon and the open lock (the lock's counterpart, jtc.z); and
// kotlinx.coroutines' flow { } builder (a0) as the player screens call it with a compiled suspend block.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

object auc {
    /** EpgContentLambda variant 1's dismiss / confirm button contents (built by no file). */
    @JvmField val c: Function3<Any?, Any?, Any?, Any?> = { _, _, _ -> throw UnsupportedOperationException() }
    @JvmField val d: Function3<Any?, Any?, Any?, Any?> = { _, _, _ -> throw UnsupportedOperationException() }

    @JvmStatic
    fun b0(): ImageVector = Icons.Filled.Add

    @JvmStatic
    fun g0(): ImageVector = Icons.Filled.LockOpen

    /** flow { block }: the block (a suspend FlowCollector.() -> Unit in its compiled form) runs on each collection. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a0(block: Function2<*, *, *>): Flow<Any?> = flow(block as suspend FlowCollector<Any?>.() -> Unit)
}
