// Stands in for another shrunk name of Compose's stringResource (see StringResources): hands on to it.
package app.core;

import androidx.compose.runtime.Composer;

public final class WarningsLocal {
    private WarningsLocal() {
    }

    public static String string(Composer composer, int id) {
        return StringResources.string(composer, id);
    }
}
