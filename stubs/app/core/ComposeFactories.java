// Stands in for another shrunk bag of Compose layout helpers under the name the multiscreen warning's column uses:
// foundation-layout's Arrangement.Top and the runtime's remembered composable lambda (LayoutDefaults' members).
package app.core;

import androidx.compose.foundation.layout.Arrangement;

public final class ComposeFactories extends LayoutDefaults {
    public static final Arrangement.Vertical columnArrangement = top;

    private ComposeFactories() {
    }
}
