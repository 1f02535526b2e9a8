// Stands in for a shrunk helper of the channel cards: material3's CardDefaults.cardColors(containerColor), wrapped as
// the SurfaceColors that ComposableLambdas.surface takes.
package app.core;

import androidx.compose.runtime.Composer;

public final class FillHelpers {
    private FillHelpers() {
    }

    public static SurfaceColors rememberFill(long containerColor, Composer composer, int changed) {
        return new SurfaceColors(FontRequestDispatcher.cardColors(containerColor, composer, changed));
    }
}
