// Stands in for the node step that newer Compose runs after a layout's key hash (its
// ApplyOnDeactivatedNodeAssertion, a check that the node is not deactivated). Runtime 1.9 has no such step,
// so this block does nothing; the decompiled screens hold it as a one- or a two-argument function.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeAssertion implements Function1<Object, Unit>, Function2<Object, Object, Unit> {
    public static final NodeAssertion INSTANCE = new NodeAssertion();

    private NodeAssertion() {
    }

    @Override
    public Unit invoke(Object node) {
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        return Unit.INSTANCE;
    }
}
