// Stands in for material3's TopAppBarColors under the name the screen lambdas give it: the real colours it holds
// are what TopBar hands to the app bar.
package app.core;

import androidx.compose.material3.TopAppBarColors;

public final class TopBarColors {
    public final TopAppBarColors colors;

    public TopBarColors(TopAppBarColors colors) {
        this.colors = colors;
    }
}
