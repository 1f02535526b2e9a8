// Stands in for the shrunk factory lambda of the material3 sheet copy (kind 20: a new SheetState).
package app.core;

import kotlin.jvm.functions.Function0;

public final class SheetStateFactory implements Function0 {
    private final int kind;

    public SheetStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 20) {
            return new SheetState();
        }
        throw new IllegalStateException("SheetStateFactory kind " + kind);
    }
}
