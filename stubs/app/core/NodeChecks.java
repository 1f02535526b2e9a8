// Stands in for Compose's inlined node start (the applier check, then startReusableNode): true while inserting.
package app.core;

import androidx.compose.runtime.Composer;

public final class NodeChecks {
    public static boolean beginNode(Class<?> applier, Composer composer) {
        if (!applier.isInstance(composer.getApplier())) androidx.compose.runtime.ComposablesKt.invalidApplier();
        composer.startReusableNode();
        return composer.getInserting();
    }
}
