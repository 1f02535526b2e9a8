package app.core;

final class FocusTargetInteropElement extends NodeElement {
    public static final FocusTargetInteropElement INSTANCE = new FocusTargetInteropElement();

    public FocusTargetInteropElement() {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return 1019320052;
    }

    // The node has no state to refresh.
    @Override
    public final void update(AbstractSuspendable node) {
    }

    @Override
    public final void inspectableProperties(InspectorDetails inspectorDetails) {
        inspectorDetails.name = "focusTargetInterop";
    }

    @Override
    public final AbstractSuspendable create() {
        return new FocusTargetInteropNode();
    }
}
