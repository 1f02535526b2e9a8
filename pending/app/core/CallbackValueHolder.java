package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackValueHolder extends AbstractSuspendable implements ValueSink {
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
