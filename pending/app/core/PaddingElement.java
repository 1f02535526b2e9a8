/*
 * A modifier element that carries a start value and an RTL-awareness flag into a
 * PaddingModifierNode. create builds a new node from both fields and update copies them onto an
 * existing node. equals and hashCode use the same two fields, letting the framework tell whether a
 * node needs updating.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.platform.InspectorInfo;

final class PaddingElement extends ModifierNodeElement {
    public final ValueContext start;
    public final boolean rtlAware;

    public PaddingElement(ValueContext start, boolean rtlAware) {
        this.start = start;
        this.rtlAware = rtlAware;
    }

    @Override
    public final Node create() {
        PaddingModifierNode node = new PaddingModifierNode();
        node.start = this.start;
        node.rtlAware = this.rtlAware;
        return node;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Any other type, including null, makes equals return false.
        PaddingElement that = o instanceof PaddingElement ? (PaddingElement) o : null;
        return that != null
                && Intrinsics.areEqual(this.start, that.start)
                && this.rtlAware == that.rtlAware;
    }

    @Override
    public final int hashCode() {
        // Start's hash times 31 plus the flag's hash, which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.rtlAware) + (this.start.hashCode() * 31);
    }

    @Override
    public final void inspectableProperties(InspectorInfo inspectorInfo) {
    }

    @Override
    public final void update(Node node) {
        PaddingModifierNode paddingNode = (PaddingModifierNode) node;
        paddingNode.start = this.start;
        paddingNode.rtlAware = this.rtlAware;
    }

}
