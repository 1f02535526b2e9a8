/*
 * Compose modifier element carrying a focus callback. create() builds a CallbackValueHolder node
 * holding it, and update() swaps the current callback into an existing node. Equality by callback
 * identity decides whether the framework treats a new element as unchanged or updates the node.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.platform.InspectorInfo;

final class FocusChangedElement extends ModifierNodeElement {
    public final Function1 focusState;

    public FocusChangedElement(Function1 function1) {
        this.focusState = function1;
    }

    @Override
    public final Node create() {
        CallbackValueHolder callbackValueHolder = new CallbackValueHolder();
        callbackValueHolder.callback = this.focusState;
        return callbackValueHolder;
    }

    @Override
    public final void inspectableProperties(InspectorInfo inspectorInfo) {
        // This name and property are what inspector tooling shows for the modifier.
        inspectorInfo.setName("onFocusChanged");
        inspectorInfo.getProperties().set("onFocusChanged", this.focusState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FocusChangedElement) {
            // This compares by identity, not equals, so two distinct lambda instances count as
            // different elements and cause update to run.
            return this.focusState == ((FocusChangedElement) obj).focusState;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with identity equality, since equal elements hold the same callback object
        // and so the same hash.
        return this.focusState.hashCode();
    }

    @Override
    public final void update(Node node) {
        ((CallbackValueHolder) node).callback = this.focusState;
    }
}
