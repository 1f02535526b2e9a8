// Stands in for a shrunk no-op lambda class: a layout node's init hook (bu0) and an ignored text-field callback.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NodeLambda implements Function0<Unit>, ValueCallback {
    public NodeLambda(int kind) {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public void invoke(Object value) {
    }
}
