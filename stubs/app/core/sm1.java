// Stands in for a shrunk bag: Dialog (Compose UI), a new interaction source (foundation), the category icon and
// runBlocking (coroutines).
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.icons.filled.CategoryKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Forwards to Compose and coroutines; a gives Dialog zeros, not its changed and defaults masks,
 * and M turns an interruption into IllegalStateException.
 */
public final class sm1 {
    private sm1() {}

    public static void a(Function0 onDismissRequest, t62 properties, Function2 content, Composer composer, int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties.properties, content, composer, 0, 0);
    }

    public static ImageVector G() {
        return CategoryKt.getCategory(Icons.Filled.INSTANCE);
    }

    public static MutableInteractionSource q() {
        return InteractionSourceKt.MutableInteractionSource();
    }

    public static Object M(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
