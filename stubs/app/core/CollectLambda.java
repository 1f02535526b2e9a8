// Stands in for foundation's private gesture block of PointerInputScope.onRightClickDown
// (RightClickGesturesKt$onRightClickDown$2: onDown and its completion), as ComposeHelpersKt.awaitWithCallback builds
// it; ComposeRuntimeHelpers.awaitInScope runs it through the library's own onRightClickDown.
package app.core;

import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CollectLambda {
    public final Function1<? super Offset, Unit> onDown;
    public final Continuation completion;

    public CollectLambda(Function1<? super Offset, Unit> onDown, Continuation completion) {
        this.onDown = onDown;
        this.completion = completion;
    }
}
