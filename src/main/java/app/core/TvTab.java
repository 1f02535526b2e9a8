/*
 * Defines the shared TV tab entry with key "tv", a navigation icon and a label resource. equals
 * treats all TvTab instances as equal, matching its constant hash code and fixed name.
 */
package app.core;

import tv.iptvtitan.app.R;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class TvTab extends TypedEntry {
    public static final TvTab TV = new TvTab("tv", NavIcons.tv(), R.string.nav_tv);

    public TvTab(String str, ImageVector imageVector, int i) {
        super(str, imageVector, i);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof TvTab;
        }
        return true;
    }

    public final int hashCode() {
        return 136260982;
    }

    public final String toString() {
        return "Tv";
    }
}
