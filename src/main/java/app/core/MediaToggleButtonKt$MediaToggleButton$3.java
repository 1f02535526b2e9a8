/*
 * Recomposition callback for QueryUtil.MediaToggleButton: it holds the arguments of the
 * composition that just ran, and when Compose invokes it, it calls the composable again with them.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** QueryUtil.MediaToggleButton's restart lambda: composes it again with the values of the pass that ended. */
public final class MediaToggleButtonKt$MediaToggleButton$3 implements Function2<Composer, Integer, Unit> {
    private final boolean selected;
    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final ColorSet colors;
    private final int changed;

    public MediaToggleButtonKt$MediaToggleButton$3(boolean selected, Function0 onClick, Modifier modifier, boolean enabled,
                                                   ColorSet colors, int changed) {
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 1 of the saved change flags before ChangedFlags.update forces the call to
        // recompose. The Integer argument from Compose is not used.
        QueryUtil.MediaToggleButton(selected, onClick, modifier, enabled, colors, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
