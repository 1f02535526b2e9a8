/*
 * Compose modifier element with no parameters: create builds a new FocusTargetInteropNode, update
 * leaves an existing node as it is, and the inspector shows the name focusTargetInterop. INSTANCE
 * lets callers share one object, which matters because equality is by identity.
 */
package app.core;

import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.platform.InspectorInfo;

final class FocusTargetInteropElement extends ModifierNodeElement {
    public static final FocusTargetInteropElement INSTANCE = new FocusTargetInteropElement();

    public FocusTargetInteropElement() {
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the same object is equal, so two separately constructed elements compare unequal.
        return obj == this;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with identity equality.
        return 1019320052;
    }

    // The node has no state to refresh.
    @Override
    public final void update(Node node) {
    }

    @Override
    public final void inspectableProperties(InspectorInfo inspectorDetails) {
        inspectorDetails.setName("focusTargetInterop");
    }

    @Override
    public final Node create() {
        return new FocusTargetInteropNode();
    }
}
