// A click that does nothing (kind 0: the EPG settings' status row, which only shows the last update).
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SimpleAction implements Function0 {
    public SimpleAction(int kind) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
