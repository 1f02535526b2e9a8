// Stands in for Compose's StateFlow.collectAsState() under the shrunk name the player settings screens call
// (StateCollectors collects); the state is read as the project's MutableValue, equal for the same state.
package app.core;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.flow.StateFlow;

public final class PlayerRouter {
    private PlayerRouter() {
    }

    public static MutableValue collectAsState(StateFlow flow, Composer composer) {
        return new FlowCollectors.Collected(StateCollectors.collect(flow, composer));
    }
}
