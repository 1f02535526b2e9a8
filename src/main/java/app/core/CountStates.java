/*
 * Two separate counters, each a MutableStateFlow starting at 0 with a read-only StateFlow view
 * over it.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class CountStates {
    public static final StateFlow countFlow;
    public static final MutableStateFlow countState;
    public static final StateFlow countFlowCopy;
    public static final MutableStateFlow countStateCopy;

    static {
        Integer count = 0;
        MutableStateFlow state = StateFlowKt.MutableStateFlow(count);
        countState = state;
        countFlow = FlowKt.asStateFlow(state);
        // A second flow, so setting one counter leaves the other unchanged.
        MutableStateFlow stateCopy = StateFlowKt.MutableStateFlow(count);
        countStateCopy = stateCopy;
        countFlowCopy = FlowKt.asStateFlow(stateCopy);
    }
}
