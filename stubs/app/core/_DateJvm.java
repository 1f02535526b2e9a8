// Stands in for a shrunk Kotlin stdlib facade as the settings lambdas call it: the parameter null checks of a
// lambda's arguments (Intrinsics.checkNotNullParameter, one a value).
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class _DateJvm {
    private _DateJvm() {
    }

    public static void checkNotNull(Object... values) {
        for (Object value : values) {
            Intrinsics.checkNotNull(value);
        }
    }
}
