/*
 * Compose modifier element that carries a positioning callback into an OnPositionedNode. Create
 * makes a node holding the callback, and update swaps the callback on an existing node instead of
 * replacing the node.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.platform.InspectorInfo;

final class OnPositionedElement extends ModifierNodeElement {
    public final Function1 onPositioned;

    public OnPositionedElement(Function1 function1) {
        this.onPositioned = function1;
    }

    @Override
    public final Node create() {
        OnPositionedNode onPositionedNode = new OnPositionedNode();
        onPositionedNode.onPositioned = this.onPositioned;
        return onPositionedNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by callback identity, so a new lambda instance on each composition makes
        // elements unequal and triggers update.
        return (obj instanceof OnPositionedElement) && this.onPositioned == ((OnPositionedElement) obj).onPositioned;
    }

    @Override
    public final int hashCode() {
        return this.onPositioned.hashCode();
    }

    @Override
    public final void inspectableProperties(InspectorInfo inspectorInfo) {
        // Appears under the name onGloballyPositioned in inspector tools, with the callback as its
        // one property.
        inspectorInfo.setName("onGloballyPositioned");
        inspectorInfo.getProperties().set("onGloballyPositioned", this.onPositioned);
    }

    @Override
    public final void update(Node abstractSuspendable) {
        ((OnPositionedNode) abstractSuspendable).onPositioned = this.onPositioned;
    }
}
