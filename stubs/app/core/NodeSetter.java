// Stands in for the shrunk name of the node setters of Compose's ComposeUiNode (setModifier, setMeasurePolicy,
// setCompositeKeyHash, setResolvedCompositionLocals): a Function2 handing on to the real setter.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2<Object, Object, Unit>, NodeUpdater, LocalProvider, NodeUpdateBlock {

    @SuppressWarnings("unchecked")
    static NodeSetter of(Function2<?, ?, Unit> real) {
        Function2<Object, Object, Unit> f = (Function2<Object, Object, Unit>) real;
        return f::invoke;
    }
}
