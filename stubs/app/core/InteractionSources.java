// Stands in for the shrunk remember of a new MutableInteractionSource (AccountSwitchContent's scrim): bl1's.
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

public final class InteractionSources {
    private InteractionSources() {}

    public static MutableInteractionSource remember(Composer composer) {
        return bl1.o(composer);
    }
}
