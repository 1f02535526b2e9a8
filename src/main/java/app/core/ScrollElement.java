/*
 * Compose modifier element that makes a ScrollNode for a ScrollState and an axis flag, with
 * reverse scrolling fixed off. create builds the node, and update pushes the current state and
 * axis into a node that already exists. equals and hashCode, over state and isVertical, let
 * Compose decide whether a new element differs from the old one.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier.Node;
import androidx.compose.foundation.ScrollNode;
import androidx.compose.ui.platform.ValueElementSequence;

public final class ScrollElement extends ModifierNodeElement {
    public final ScrollState state;
    public final boolean isVertical;

    public ScrollElement(ScrollState state, boolean isVertical) {
        super();
        this.state = state;
        this.isVertical = isVertical;
    }

    @Override
    public final Node create() {
        // The constructor already receives the state and the axis. The setters repeat them so that
        // create and update leave the node in the same shape.
        final ScrollNode node = new ScrollNode(this.state, false, this.isVertical);
        node.setState(this.state);
        node.setVertical(this.isVertical);
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ScrollElement) {
            final ScrollElement element = (ScrollElement) other;
            if (Intrinsics.areEqual(this.state, element.state) && this.isVertical == element.isVertical) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // reverse scrolling is always off, so a constant false is mixed in
        final int result = HashUtils.combine(this.state.hashCode() * 31, 31, false);
        return Boolean.hashCode(this.isVertical) + result;
    }

    @Override
    public final void inspectableProperties(InspectorInfo inspectorInfo) {
        inspectorInfo.setName("scroll");
        ValueElementSequence properties = inspectorInfo.getProperties();
        properties.set("state", this.state);
        // Reported as false to match the constant false passed in create and mixed into hashCode.
        properties.set("reverseScrolling", Boolean.valueOf(false));
        properties.set("isVertical", Boolean.valueOf(this.isVertical));
    }

    @Override
    public final void update(Node modifierNode) {
        // The cast assumes the node was made by create, and any other node type throws
        // ClassCastException.
        final ScrollNode node = (ScrollNode) modifierNode;
        node.setState(this.state);
        node.setVertical(this.isVertical);
    }
}
