// Stands in for Compose's FocusOwnerImpl as LambdaAdapter kind 6 (a copy of the focus invalidation) reads it: the active
// focus target, the root target and the focus reset. The real owner keeps these internal; no instance is made here, so
// the calls refuse.
package app.core;

public class FocusOwner {
    public ClickEvent rootTarget;

    public ClickEvent activeTarget() {
        throw new UnsupportedOperationException("FocusOwnerImpl.activeFocusTargetNode");
    }

    public void resetFocus() {
        throw new UnsupportedOperationException("FocusOwnerImpl.clearFocus");
    }
}
