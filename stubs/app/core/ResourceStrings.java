// Stands in for a shrunk bag of Compose's stringResource helpers (as PlayerUtils calls it): the formatted form,
// handing on to StringResources.
package app.core;

import androidx.compose.runtime.Composer;

public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String format(int id, Object[] formatArgs, Composer composer) {
        return StringResources.format(id, formatArgs, composer);
    }

    /** The multiscreen warning's name of format. */
    public static String getString(int id, Object[] formatArgs, Composer composer) {
        return format(id, formatArgs, composer);
    }
}
