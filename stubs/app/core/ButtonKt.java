// Stands in for a shrunk static bag of Kotlin coroutines helpers: wrap is StateFlowKt.MutableStateFlow.
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ButtonKt {
    private ButtonKt() {
    }

    public static <T> MutableStateFlow<T> wrap(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
