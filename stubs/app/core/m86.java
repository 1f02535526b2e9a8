// Stands in for the shrunk suspend block that ActionTask2 kind 21 launches to expand a bottom sheet (material3's
// SheetState.expand). xr9 is a stand-in of the sheet's private state, so the block refuses.
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class m86 implements Function2<CoroutineScope, Continuation<?>, Object> {
    public final xr9 sheetState;
    public final int kind;

    public m86(xr9 sheetState, Continuation<?> completion, int kind) {
        this.sheetState = sheetState;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<?> continuation) {
        throw new UnsupportedOperationException("SheetState.expand");
    }
}
