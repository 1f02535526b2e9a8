/*
 * Captures the arguments of a composable render call so it can be replayed. Invoking it with a
 * Composer runs ModifierKt.render again with the same animatable, modifier, layout spec, change
 * callback and config.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class RecomposeBlock extends Lambda implements Function2 {
    public final Function1 onChange;
    public final ClientConfig config;
    public final AnimatableValue animatable;
    public final int changed;
    public final Modifier modifier;
    public final LayoutSpec spec;

    public RecomposeBlock(AnimatableValue animatableValue, Modifier modifier2, LayoutSpec layoutSpec, Function1 onChange, ClientConfig clientConfig, int changed) {
        super(2);
        this.animatable = animatableValue;
        this.modifier = modifier2;
        this.spec = layoutSpec;
        this.onChange = onChange;
        this.config = clientConfig;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the saved change mask before updateChangedFlags; for example, changed
        // 6 becomes 7. The stored field itself stays as it was, so every replay starts from the
        // same mask.
        ModifierKt.render(this.animatable, this.modifier, this.spec, this.onChange, this.config, composer, PlayerAppHelpers.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
