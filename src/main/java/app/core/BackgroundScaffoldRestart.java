/*
 * Captures every argument of one PersonIcons.backgroundScaffold call, from the row scope through
 * colours, border, padding and the icon and label slots, so Compose can run the call again. invoke
 * hands them back in their original order with the composer it is given, and does not use the
 * flags that Compose passes.
 */
package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of PersonIcons.backgroundScaffold (a segmented button) with the caller's arguments and flags. */
public final class BackgroundScaffoldRestart implements Function2<Composer, Integer, Unit> {
    private final qt9 rowScope;
    private final boolean selected;
    private final Function0 onClick;
    private final Shape shape;
    private final Modifier modifier;
    private final boolean enabled;
    private final lt8 colors;
    private final BorderStroke border;
    private final PaddingValues contentPadding;
    private final e91 icon;
    private final e91 label;
    /**
     * The original call's flags. Each rerun derives its flags from this value, not from invoke's
     * argument.
     */
    private final int changed;

    public BackgroundScaffoldRestart(qt9 rowScope, boolean selected, Function0 onClick, Shape shape, Modifier modifier, boolean enabled,
            lt8 colors, BorderStroke border, PaddingValues contentPadding, e91 icon, e91 label, int changed) {
        this.rowScope = rowScope;
        this.selected = selected;
        this.onClick = onClick;
        this.shape = shape;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.border = border;
        this.contentPadding = contentPadding;
        this.icon = icon;
        this.label = label;
        this.changed = changed;
    }

    /**
     * Bit 0 of changed is set before PlayerAppHelpers.interleaveBits rewrites the flags. The rerun
     * therefore gets flags built from the first call's flags with that bit on.
     */
    @Override
    public Unit invoke(Composer composer, Integer flags) {
        PersonIcons.backgroundScaffold(rowScope, selected, onClick, shape, modifier, enabled, colors, border, contentPadding,
                icon, label, composer, PlayerAppHelpers.interleaveBits(changed | 1));
        return Unit.INSTANCE;
    }
}
