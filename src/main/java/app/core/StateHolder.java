package app.core;

import kotlinx.coroutines.flow.StateFlow;

public final class StateHolder {
    public final StateFlow state;

    public StateHolder() {
        ComposeDrawer.prepare();
        this.state = CoroutineLauncher.asStateFlow(ButtonKt.wrap(Boolean.FALSE));
        ButtonKt.wrap((Object) null);
        ButtonKt.wrap(Float.valueOf(0.0f));
    }
}
