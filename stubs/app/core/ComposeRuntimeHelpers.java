// Stands in for a shrunk static bag of the Compose runtime's helpers as ComposeHelpersKt calls it:
// rememberComposableLambda(key, block) in its compiled form, and awaitEachGesture over foundation's right-click
// block (awaitWithCallback is foundation's internal PointerInputScope.onRightClickDown; its block is CollectLambda).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.contextmenu.gestures.RightClickGesturesKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

public final class ComposeRuntimeHelpers {
    private ComposeRuntimeHelpers() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    /**
     * awaitEachGesture(scope, block): each gesture waits for a right-click press, reports its position to the
     * block's onDown and waits for the release (foundation's onRightClickDown, whose block class is private there).
     */
    public static Object awaitInScope(PointerInputScope scope, CollectLambda block, Continuation continuation) {
        return RightClickGesturesKt.onRightClickDown(scope, block.onDown, continuation);
    }
}
