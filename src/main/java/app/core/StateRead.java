package app.core;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

/** The channel screen's back action while its sub-panel is open: closes the panel and drops its items. */
public final class StateRead implements Function0<Unit> {
    private final int kind;
    private final MutableValue panelOpen;
    private final MutableValue panelItems;

    public StateRead(int kind, MutableValue panelOpen, MutableValue panelItems) {
        this.kind = kind;
        this.panelOpen = panelOpen;
        this.panelItems = panelItems;
    }

    @Override
    public Unit invoke() {
        panelOpen.setValue(Boolean.FALSE);
        panelItems.setValue(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}
