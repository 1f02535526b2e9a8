// Stands in for a shrunk helper of the channel cards: material3's CardDefaults.cardColors(containerColor), wrapped as
// the SurfaceColors that ComposableLambdas.surface takes.
package app.core;

import androidx.compose.runtime.Composer;

public final class FillHelpers {
    private FillHelpers() {
    }

    /** material3's Card(modifier, shape, cardColors(color)) around content, as ChannelCard calls it (border left null). */
    public static void card(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, Object border, Object content,
            Composer composer, int changed, int defaults) {
        ComposableLambdas.card(modifier, shape, ComposableLambdas.cardColors(color, composer), null, content, composer, changed, defaults);
    }

    public static SurfaceColors rememberFill(long containerColor, Composer composer, int changed) {
        return new SurfaceColors(FontRequestDispatcher.cardColors(containerColor, composer, changed));
    }
}
