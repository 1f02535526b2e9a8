// Stands in for a shrunk bag of Compose layout-node helpers: the node constructor and the node Updater's
// set, each handing on to the real one.
package app.core;

import androidx.compose.runtime.Composer;

public final class ComposeDestinations {
    public static final NodeFactory nodeFactory = NodeFactory.constructor;
    /** ActionDispatcher2 kind 1 (built by no file: EditorDeadKinds). */
    public NodeOwner owner;
    public static final NodeFactory NODE_FACTORY = nodeFactory;
    public static final NodeFactory nodeKey = nodeFactory;
    public static final NodeFactory nodeConstructor = nodeFactory;
    public static final NodeFactory layoutNodeFactory = nodeFactory;
    public static final NodeFactory placeKey = nodeFactory;

    private ComposeDestinations() {
    }

    // LayoutNode's internal requests as the copied node lambdas (LambdaDispatcher2 9, 15-21) call them on a node
    // (attached?, remeasure, lookahead remeasure, invalidate measurements, relayout, lookahead relayout). The real
    // LayoutNode keeps them internal and no instance of this bag is made, so these only refuse.
    public boolean isReady() {
        throw new UnsupportedOperationException("LayoutNode internals");
    }

    public static void performPrimary(ComposeDestinations node, boolean force, int mask) {
        throw new UnsupportedOperationException("LayoutNode.requestRemeasure");
    }

    public static void performSecondary(ComposeDestinations node, boolean force, int mask) {
        throw new UnsupportedOperationException("LayoutNode.requestLookaheadRemeasure");
    }

    // The node's modifier chain and its parent, as the copied focus invalidation (LambdaAdapter 6) walks them.
    public NodeChain nodes;

    public ComposeDestinations parent() {
        throw new UnsupportedOperationException("LayoutNode.parent");
    }

    public void performDefault() {
        throw new UnsupportedOperationException("LayoutNode.invalidateMeasurements");
    }

    public void update(boolean force) {
        throw new UnsupportedOperationException("LayoutNode.requestRelayout");
    }

    public void apply(boolean force) {
        throw new UnsupportedOperationException("LayoutNode.requestLookaheadRelayout");
    }

    public void handleError(Throwable error) {
        throw new IllegalStateException(error);
    }

    public static void setImpl(Object value, Composer composer, Object setter) {
        MathUtils.set(value, composer, setter);
    }
}
