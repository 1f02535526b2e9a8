// Stands in for a shrunk bag of Compose runtime's collectAsState as the screens call it with their composer
// (FlowStates is its other name): the flow's latest value as snapshot State. The trailing ints are the shrunk
// call's masks; the collection runs in the composition's own context, as collectAsState's default.
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object StateCollectors {
    @JvmStatic
    fun collect(flow: StateFlow<*>, composer: Composer): CollectedState {
        lateinit var state: State<Any?>
        runComposable(composer) { state = flow.collectAsState() }
        return CollectedState(state)
    }

    @JvmStatic
    fun collectWithInitial(flow: Flow<*>, initial: Any?, composer: Composer, changed: Int, defaults: Int): State<Any?> {
        lateinit var state: State<Any?>
        runComposable(composer) { state = flow.collectAsState(initial) }
        return state
    }

    @JvmStatic
    fun collectAsState(flow: Flow<*>, initial: Any?, composer: Composer, changed: Int, defaults: Int): State<Any?> =
        collectWithInitial(flow, initial, composer, changed, defaults)
}
