// Stands in for Compose runtime's DerivedSnapshotState as the compiled pager makes it: a State derived from the
// calculation under the given mutation policy (derivedStateOf).
package app.core

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

class DerivedState(calculation: () -> Any?, policy: SnapshotMutationPolicy<Any?>) : State<Any?> {
    private val state: State<Any?> = derivedStateOf(policy, calculation)
    override val value: Any? get() = state.value
}
