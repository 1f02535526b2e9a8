// Stands in for activity-compose's LocalActivityResultRegistryOwner's composition local (private there, read
// through its holder), under the compiled code's name.
package app.core;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.compose.runtime.CompositionLocal;

public final class CompositionLocals {
    public static final CompositionLocal localOwner = lookup();
    /** ComposeUiNode.Companion, which the compiled layout code touches before creating a node. */
    public static final Object NODE = androidx.compose.ui.node.ComposeUiNode.Companion;
    /** Compose's LocalContext (ActionContinuation 1's decorator copy reads it). */
    public static final CompositionLocal context = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();

    public static final CompositionLocal layoutDirection = androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection();
    public static final CompositionLocal density = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();

    private CompositionLocals() {
    }

    private static CompositionLocal lookup() {
        try {
            java.lang.reflect.Field field = LocalActivityResultRegistryOwner.class.getDeclaredField("LocalComposition");
            field.setAccessible(true);
            return (CompositionLocal) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final Object j = NODE;
}
