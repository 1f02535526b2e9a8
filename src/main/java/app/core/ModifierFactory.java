/*
 * Builds, inside a composition, the modifier for a toggleable control. It remembers an interaction
 * source, attaches an indicator driven by that source and the stored indicator value, then chains
 * a toggle element that shares the same source and carries the stored state, enabled flag, shape
 * and click action. The constructor captures those five values. invoke must be given a Composer
 * that is a ComposerInstance, since it casts to that type before opening its group.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Shape;

public final class ModifierFactory implements Function3 {
    public final boolean $enabled;
    public final Function0 $onClick;
    public final InteractionIndicator $padding;
    public final Shape $shape;
    public final ToggleState2 $state;

    public ModifierFactory(InteractionIndicator padding, ToggleState2 toggleState2, boolean enabled, Shape shapeValue, Function0 action) {
        this.$padding = padding;
        this.$state = toggleState2;
        this.$enabled = enabled;
        this.$shape = shapeValue;
        this.$onClick = action;
    }

    public static Modifier toggleable(Modifier modifier, boolean value, kotlinx.coroutines.flow.Flow source, IndicationSource indication, boolean enabled, Shape role, Function0 onValueChange) {
        throw new UnsupportedOperationException("PersonComposables kind 3, built by no file");
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier2 = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerInstance composerInstance = (ComposerInstance) composer;
        // Opens a group keyed by this constant; the matching endGroup below must run on every
        // path, or the composer's group structure goes out of balance.
        composerInstance.startGroup(-1525724089);
        Object remembered = composerInstance.getRememberedValue();
        // Reuses the remembered interaction source, creating one on first composition.
        MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == RememberSentinel.EMPTY ? IndicatorModifiers.newRememberedSource(composerInstance) : remembered);
        Modifier indicated = IndicatorModifiers.withIndicator(DimensionsKt.EMPTY, interactionSource, this.$padding);
        final Shape shapeValue = this.$shape;
        final Function0 action = this.$onClick;
        final ToggleState2 toggleState2 = this.$state;
        final boolean enabled = this.$enabled;
        // The toggle element receives the same interactionSource instance that was given to the
        // indicator, so both work from one source; it is chained after the indicator.
        Modifier modifier2Then = indicated.then(new ToggleElement(toggleState2, interactionSource, null, enabled, shapeValue, action));
        composerInstance.endGroup(false);
        return modifier2Then;
    }
}
