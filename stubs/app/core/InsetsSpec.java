// Stands in for foundation-layout's WindowInsets under the name the screen lambdas give it: the real insets it holds
// are what TopBar hands to the app bar.
package app.core;

import androidx.compose.foundation.layout.WindowInsets;

public final class InsetsSpec {
    public final WindowInsets insets;

    public InsetsSpec(WindowInsets insets) {
        this.insets = insets;
    }
}
