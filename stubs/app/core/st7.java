// Stands in for a shrunk coroutine lambda that hands a producer scope (and its continuation) on to the block.
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class st7 implements Function2<Object, Object, Object> {
    private final Function2 block;
    private final int kind;

    public st7(Function2 block, Continuation continuation, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return block.invoke(scope, continuation);
    }
}
