// Stands in for the shrunk Compose UI name of a dialog's properties: holds the real DialogProperties
// (dismiss on back press, dismiss on outside click; the int form leaves the masked ones at their defaults).
package app.core;

import androidx.compose.ui.window.DialogProperties;

public final class t62 {
    public final DialogProperties properties;

    public t62(boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.properties = new DialogProperties(dismissOnBackPress, dismissOnClickOutside, true);
    }

    /** Bit 0 leaves dismiss-on-back-press, bit 1 dismiss-on-outside-click at true. */
    public t62(int defaults) {
        this((defaults & 1) != 0, (defaults & 2) != 0);
    }
}
