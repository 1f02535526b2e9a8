// Stands in for a shrunk getter of material-icons' Icons.Filled.DownloadDone, handing on to the real icon.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DownloadDoneKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconHolder {
    private IconHolder() {
    }

    public static ImageVector downloadDoneIcon() {
        return DownloadDoneKt.getDownloadDone(Icons.Filled.INSTANCE);
    }
}
