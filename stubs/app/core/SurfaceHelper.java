// Stands in for a shrunk bag under another name: Guava's CollectPreconditions.checkNonnegative as Hilt's generated
// view-model factory calls it before sizing its map builder (ArgChecks does the check).
package app.core;

public final class SurfaceHelper {
    private SurfaceHelper() {
    }

    public static int checkNonNegative(int value, String name) {
        return ArgChecks.checkNonNegative(value, name);
    }
}
