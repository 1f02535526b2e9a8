// Stands in for Compose ui's internal links of a Modifier.Node (its child, kindSet, aggregateChildKindSet), which Kotlin
// outside the ui module can't name: Java reads them through their public JVM accessors (ui 1.9.0's *$ui_release).
package app.core;

import androidx.compose.ui.Modifier;

public final class ModifierNodeLinks {
    private ModifierNodeLinks() {
    }

    public static Modifier.Node child(Modifier.Node node) {
        return node.getChild$ui_release();
    }

    public static int kindSet(Modifier.Node node) {
        return node.getKindSet$ui_release();
    }

    public static int aggregateChildKindSet(Modifier.Node node) {
        return node.getAggregateChildKindSet$ui_release();
    }
}
