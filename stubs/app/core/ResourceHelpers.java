// Stands in for another shrunk bag: Compose's stringResource and the more-options icon, handing on to the real ones.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ResourceHelpers {
    private ResourceHelpers() {
    }

    /** The more-options action's icon (material's Filled.MoreVert). */
    public static ImageVector getMoreIcon() {
        return MoreVertKt.getMoreVert(Icons.Filled.INSTANCE);
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
