// Stands in for the shrunk Kotlin helper the code calls as SetUtils (kotlin.collections' buildSet
// ending): hands on to SetBuilder.build(), which makes the set read-only (the shared empty one when
// nothing was added).
package app.core;

import kotlin.collections.builders.SetBuilder;

public final class SetUtils {
    private SetUtils() {
    }

    public static SetBuilder takeIfReady(SetBuilder set) {
        return (SetBuilder) set.build();
    }
}
