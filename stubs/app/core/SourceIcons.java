// Stands in for a shrunk getter of material-icons' Icons.Filled.Source, handing on to the real icon.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SourceKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SourceIcons {
    public static ImageVector sourcesIcon() {
        return SourceKt.getSource(Icons.Filled.INSTANCE);
    }
}
