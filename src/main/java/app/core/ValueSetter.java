package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clears a held value (the channel screen's selected category, when its dialog is dismissed). */
public final class ValueSetter implements Function0<Unit> {
    private final MutableValue holder;
    private final int kind;

    public ValueSetter(MutableValue holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        holder.setValue(null);
        return Unit.INSTANCE;
    }
}
