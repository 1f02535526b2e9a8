// Stands in for a shrunk bag of Compose layout-node helpers: the node constructor and the node Updater's
// set, each handing on to the real one.
package app.core;

import androidx.compose.runtime.Composer;

public final class ComposeDestinations {
    public static final NodeFactory nodeFactory = NodeFactory.constructor;
    public static final NodeFactory NODE_FACTORY = nodeFactory;
    public static final NodeFactory nodeConstructor = nodeFactory;
    public static final NodeFactory layoutNodeFactory = nodeFactory;
    public static final NodeFactory placeKey = nodeFactory;

    private ComposeDestinations() {
    }

    public static void setImpl(Object value, Composer composer, Object setter) {
        MathUtils.set(value, composer, setter);
    }
}
