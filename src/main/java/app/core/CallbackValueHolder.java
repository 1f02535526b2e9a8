/*
 * A focus-event modifier node that remembers the last focus state and invokes callback only when a
 * new event differs from it, so repeated identical states don't fire the callback again.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.focus.FocusEventModifierNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusState;

public final class CallbackValueHolder extends Node implements FocusEventModifierNode {
    public Function1 callback;
    public FocusState value;

    @Override
    public final void onFocusEvent(FocusState value) {
        if (!Intrinsics.areEqual(this.value, value)) {
            this.value = value;
            this.callback.invoke(value);
        }
    }
}
