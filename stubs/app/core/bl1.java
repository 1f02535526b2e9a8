// Stands in for a shrunk foundation bag: the interaction source remembered in the current slot.
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.runtime.Composer;

public final class bl1 {
    private bl1() {}

    /** A new interaction source, stored in the slot whose remembered value the caller found empty. */
    public static MutableInteractionSource o(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
