// Stands in for Compose's Flow.collectAsState(initial) under the shrunk name the player screens call (StateCollectors
// collects); the state is read as the project's MutableValue (and as Compose's MutableState, for l35's callers), equal
// for the same state so changed() sees it once.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectors {
    private FlowCollectors() {
    }

    public static MutableValue collectAsState(Flow flow, Object initial, Composer composer, int changed, int defaults) {
        return new Collected(StateCollectors.collectAsState(flow, initial, composer, changed, defaults));
    }

    static final class Collected implements MutableValue, MutableState<Object> {
        private final State state;

        Collected(State state) {
            this.state = state;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        /** The collected state takes the flow's values; a value set here lasts until the flow's next one. */
        @Override
        public void setValue(Object value) {
            ((MutableState) state).setValue(value);
        }

        @Override
        public Object component1() {
            return getValue();
        }

        @Override
        public Function1<Object, kotlin.Unit> component2() {
            return value -> {
                setValue(value);
                return kotlin.Unit.INSTANCE;
            };
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Collected && ((Collected) other).state == state;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(state);
        }
    }
}
