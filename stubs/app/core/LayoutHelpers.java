// Stands in for a shrunk bag of Compose layout helpers: materialising, Spacer, padding, composable lambdas,
// a column arrangement and the node key-hash update, each handing on to the real one (through the other
// hand-on bags).
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class LayoutHelpers {
    public static final Arrangement.Vertical COLUMN_TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal ROW_START = Arrangement.INSTANCE.getStart();

    private LayoutHelpers() {
    }

    public static Modifier materialize(Composer composer, Modifier m) {
        return ModifierKt.materialize(composer, m);
    }

    /** coil's AsyncImage(url, description, modifier, contentScale). */
    public static void asyncImage(String url, String description, Modifier modifier, androidx.compose.ui.layout.ContentScale scale,
            Composer composer, int changed, int defaults) {
        ws4.image(url, description, modifier, scale, composer);
    }

    public static void spacer(Composer composer, Modifier m) {
        StackBase.Spacer(composer, m);
    }

    public static Modifier padding(Modifier m, float all) {
        return ModifierKt.padding(m, all);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }

    public static void setKeyHash(Object hash, Composer composer, Object setter, Composer composer2, Object block) {
        MathUtils.s(hash, composer, setter, composer2, block);
    }

    /** material3's Card as SettingsLambda's subtitle panel calls it (ComposableLambdas.surface). */
    public static void surface(Modifier modifier, androidx.compose.ui.graphics.Shape shape, SurfaceColors colors,
            androidx.compose.material3.CardElevation elevation, Object content, Composer composer, int changed, int defaults) {
        ComposableLambdas.surface(modifier, shape, colors, elevation, content, composer, changed, defaults);
    }

    /** SettingsLambda kind 25's entry badge (a composable in no file; no file builds that kind): refuses to run. */
    public static void EntryBadge(ListEntry entry, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer,
            int changed) {
        throw Sync2Dead.refusal("LayoutHelpers.EntryBadge");
    }
}
