// Stands in for a shrunk Compose bag: the remembered composable lambda, the arrangements and the graphics
// layer modifier.
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.jvm.functions.Function1;

public final class xwb {
    private xwb() {}

    public static final us a = new us(Arrangement.INSTANCE.getStart());
    public static final vs c = new vs(Arrangement.INSTANCE.getTop());
    public static final qxc g = new qxc(Arrangement.INSTANCE.getSpaceBetween());

    /** The composable lambda under key, remembered in the composition and given the latest block. */
    public static e91 F(int key, Object block, Composer composer) {
        return e91.of(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }

    public static Modifier r(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    /**
     * awaitEachGesture(scope, block): a suspending call that Java can't make without the caller's continuation (the
     * Kotlin copies call it as a plain function), so it refuses to run.
     */
    public static Object h(androidx.compose.ui.input.pointer.PointerInputScope scope, Object block) {
        throw new UnsupportedOperationException("xwb.h (awaitEachGesture) has no body in this build");
    }
}
