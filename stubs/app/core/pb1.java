// Stands in for a shrunk Compose runtime bag: the composer's empty slot marker.
package app.core;

import androidx.compose.runtime.Composer;

public final class pb1 {
    private pb1() {}

    public static final Object a = Composer.Companion.getEmpty();
}
