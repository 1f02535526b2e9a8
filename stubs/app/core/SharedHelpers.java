// Stands in for a shrunk static bag of Compose helpers as the decompiled icon builders call it: a lineTo followed by a
// relative vertical line (the two path commands R8 merged into one call).
package app.core;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static PathBuilder lineToAndVerticalRelative(PathBuilder path, float x, float y, float dy) {
        path.lineTo(x, y);
        path.verticalLineToRelative(dy);
        return path;
    }
}
