// Stands in for material3's CardDefaults.cardColors under the name the settings lambdas call it by: the container
// colour given, the rest at their defaults (the changed flags are the caller's).
package app.core;

import androidx.compose.runtime.Composer;

public final class SurfaceDefaults {
    private SurfaceDefaults() {
    }

    public static SurfaceColors colors(long containerColor, Composer composer, int changed) {
        return new SurfaceColors(ComposableLambdas.cardColors(containerColor, composer));
    }
}
