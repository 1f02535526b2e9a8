package app.core;

import kotlinx.coroutines.flow.StateFlow;

public final class StateHolder {
    public final StateFlow state;
    /** The key and current value that KeyedLambda and MediaHelpers' transition copy read (neither is built by any file). */
    public Object key;

    public Object current() {
        return this.key;
    }

    public StateHolder() {
        ComposeDrawer.prepare();
        this.state = CoroutineLauncher.asStateFlow(ButtonKt.wrap(Boolean.FALSE));
        ButtonKt.wrap((Object) null);
        ButtonKt.wrap(Float.valueOf(0.0f));
    }
}
