// Stands in for the shrunk name of ComposeUiNode's node constructor (the Function0 that a layout's
// createNode takes): a Function0 handing on to the real constructor.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public interface NodeFactory extends ComposerKey {
    NodeFactory constructor = of(ComposeUiNode.Companion.getConstructor());
    NodeFactory CONSTRUCTOR = constructor;

    @SuppressWarnings("unchecked")
    static NodeFactory of(Function0<?> real) {
        Function0<Object> f = (Function0<Object>) real;
        return f::invoke;
    }
}
