/*
 * A Compose modifier element for an x/y offset. create builds an OffsetNode with rtlAware set to
 * true. update copies new values into an existing node and invalidates measurements when they
 * differ. equals and hashCode cover only x and y, so an element with the same coordinates counts
 * as unchanged.
 */
package app.core;

import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.InspectorInfo;

final class OffsetModifierElement extends ModifierNodeElement {
    public final InspectorAction inspectorAction;
    public final float x;
    public final float y;

    public OffsetModifierElement(float x, float y, InspectorAction inspectorAction) {
        this.x = x;
        this.y = y;
        this.inspectorAction = inspectorAction;
    }

    @Override
    public final Node create() {
        OffsetNode f = new OffsetNode();
        f.x = this.x;
        f.y = this.y;
        f.rtlAware = true;
        return f;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        OffsetModifierElement m = (o instanceof OffsetModifierElement) ? (OffsetModifierElement) o : null;
        // Only x and y are compared, with ce2.b; the inspector action is not part of equality.
        return m != null && ce2.b(this.x, m.x) && ce2.b(this.y, m.y);
    }

    @Override
    public final int hashCode() {
        // Mixes x and then y, and adds the hash of constant true to stand for rtlAware. The
        // inspector action is left out, as it is in equals.
        return Boolean.hashCode(true) + StringBuilderUtils.hashFloat(this.y, Float.hashCode(this.x) * 31, 31);
    }

    @Override
    public final void inspectableProperties(InspectorInfo $this$null) {
        // Inspector properties come entirely from the supplied action.
        this.inspectorAction.invoke($this$null);
    }

    @Override
    public final String toString() {
        return vm5.j("OffsetModifierElement(x=", ce2.c(this.x), ", y=", ce2.c(this.y), ", rtlAware=true)");
    }

    @Override
    public final void update(Node node) {
        OffsetNode offsetNode = (OffsetNode) node;
        // The old node values are checked before they are overwritten. A node with rtlAware false
        // is also invalidated, because update always sets it to true.
        if (!ce2.b(offsetNode.x, this.x) || !ce2.b(offsetNode.y, this.y) || !offsetNode.rtlAware) {
            NodeListUtils.requireLayoutNode(offsetNode).invalidateMeasurements(false);
        }
        offsetNode.x = this.x;
        offsetNode.y = this.y;
        offsetNode.rtlAware = true;
    }
}
