// Stands in for Compose UI's composition locals under the names the shrunk screens read them by: LocalDensity.
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class LocalKeys {
    public static final ProvidableCompositionLocal scrollDensity = CompositionLocalsKt.getLocalDensity(), DENSITY = scrollDensity;
    /** LocalLayoutDirection. */
    public static final ProvidableCompositionLocal LAYOUT_DIRECTION = CompositionLocalsKt.getLocalLayoutDirection();

    /** The local ChannelPlayerScreen.ChannelCard reads (its Marker4, a card long-press sink): in no file, so it provides none. */
    public static final ProvidableCompositionLocal MarkerLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private LocalKeys() {
    }
}
