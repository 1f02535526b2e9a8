// Stands in for a shrunk bag of small builders: string concatenation of a number and a suffix (Kotlin's string
// templates), and a vector PathBuilder that starts with a moveTo (as material icons' paths begin).
package app.core;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    public static String join(int value, String suffix) {
        return value + suffix;
    }

    public static PathBuilder pathFrom(float x, float y) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        return builder;
    }
}
