package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier.Node;

public final class CallbackValueHolder extends Node implements ValueSink {
    public ChangeCallback callback;
    public RefreshState value;

    @Override
    public final void setValue(RefreshState value) {
        if (!Intrinsics.areEqual(this.value, value)) {
            this.value = value;
            this.callback.invoke(value);
        }
    }
}
