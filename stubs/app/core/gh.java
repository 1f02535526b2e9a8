// Stands in for a shrunk foundation bag: the remembered scroll state and the scroll modifiers; and runtime/coroutine
// hand-ons: CompositionLocalProvider (i) and a suspending buffer on a flow (o).
package app.core;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.ui.Modifier;

public final class gh {
    private gh() {}

    /** A scroll state starting at 0, remembered in the composition. */
    public static ScrollState D(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Scrolls the content vertically, or horizontally when vertical is false. */
    public static Modifier E(Modifier modifier, ScrollState state, boolean vertical) {
        return vertical
                ? ScrollKt.verticalScroll(modifier, state, true, null, false)
                : ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }

    /** Provides [values] to [content] (CompositionLocalProvider). */
    public static void i(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed & 0x70);
    }

    /** Provides one value to content (CompositionLocalProvider). */
    public static void h(ProvidedValue value, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, composer, changed & 0x7e);
    }

    /** The flow with a buffer of [capacity] that suspends the sender when full. */
    public static Flow o(Flow flow, int capacity) {
        return FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND);
    }
}
