package app.core;

import app.core.hf3;
import app.core.m2b;
import app.core.qb1;

/**
 * Captures every render argument so the same call can be replayed later with a new composer.
 */
public final class RecomposeBlock extends LambdaBase implements TwoArgFunction {
    public final hf3 onChange;
    public final ClientConfig config;
    public final AnimatableValue animatable;
    public final int changed;
    public final Modifier2 modifier;
    public final LayoutSpec spec;

    public RecomposeBlock(AnimatableValue animatableValue, Modifier2 modifier2, LayoutSpec layoutSpec, hf3 onChange, ClientConfig clientConfig, int changed) {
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
        qb1 composer = (qb1) obj;
        ((Number) obj2).intValue();
        ModifierKt.render(this.animatable, this.modifier, this.spec, this.onChange, this.config, composer, PlayerAppHelpers.updateChangedFlags(this.changed | 1));
        return m2b.a;
    }
}
