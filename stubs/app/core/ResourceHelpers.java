// Stands in for another shrunk bag: Compose's stringResource (alone, in a replace group, or after a Spacer) and the
// more-options icon, handing on to the real ones.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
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

    /** Opens the replace group [key], reads the string [id] there, and closes the group unless keepOpen. */
    public static String groupedString(Composer composer, int key, int id, Composer composer2, boolean keepOpen) {
        composer.startReplaceGroup(key);
        String text = stringResource(composer2, id);
        if (!keepOpen) {
            composer.endReplaceGroup();
        }
        return text;
    }

    /** A Spacer [width] dp wide in the row (modifier.width), then the string [id] read after it. */
    public static String stringAfterSpacer(float width, int id, Composer composer, Composer composer2, Modifier modifier) {
        LayoutHelpers.spacer(composer, SizeModifiers.width(modifier, width));
        return stringResource(composer2, id);
    }
}
