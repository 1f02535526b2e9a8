// Stands in for the shrunk holder of the applier a layout node needs (Compose's UiApplier), as NodeChecks.beginNode takes it.
package app.core;

public final class NodeKinds {
    public static final Class<?> uiApplier = androidx.compose.ui.node.UiApplier.class;
}
