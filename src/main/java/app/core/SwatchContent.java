/*
 * Composable function object that draws a swatch in one of two ways, picked by the constructor
 * used. Kind 0 reads the long field as a packed size. When a size is given, it emits a sized
 * layout node with a top-start box policy and a PlaceholderBox inside; otherwise it renders the
 * PlaceholderBox with the caller's modifier. Kind 1 hands the modifier and long value to
 * ComposeDrawer.swatch.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SwatchContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final long color;

    /**
     * This constructor selects kind 1; the two constructors differ by parameter types and order.
     */
    public SwatchContent(int marker, Modifier additionalModifiers, long j) {
        this.kind = 1;
        this.modifier = additionalModifiers;
        this.color = j;
    }

    public SwatchContent(long j, Modifier modifier) {
        this.kind = 0;
        this.color = j;
        this.modifier = modifier;
    }

    @Override // app.core.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        final Modifier additionalModifiers = this.modifier;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                int flags = (Integer) obj2;
                final long j = this.color;
                final ComposerRuntime composer = ComposerRuntime.of(obj);
                // The runtime decides from bit 0 of flags and from whether the low two bits differ
                // from 2.
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // 9205357640488583168L packs two NaN halves: the size is unspecified
                    if (j != 9205357640488583168L) {
                        composer.startGroup(-1244013944);
                        // Width and height are unpacked from the long value and applied on top of
                        // the caller's modifier.
                        Modifier modifier2 = BoxFactory.size(additionalModifiers, ColorConverter.widthOf(j), ColorConverter.heightOf(j), 0.0F, 0.0F, 12);
                        MeasurePolicy alignment2 = ArrangementKt.boxPolicy(ComposeColors.topStart, false);
                        int c = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.currentLocals();
                        Modifier modifier3 = ModifierKt.materialize(composer, modifier2);
                        ComposerLocals.companion.getClass();
                        composer.startNode();
                        // A layout node is created only while inserting; otherwise the existing
                        // node is reused.
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.layoutNode);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, locals, key hash and modifier are written into the
                        // node, with applyNode run between the key hash and the modifier.
                        MathUtils.set(alignment2, composer, ComposeColors.setMeasurePolicy);
                        MathUtils.set(locals, composer, ComposeColors.setLocals);
                        MathUtils.set(Integer.valueOf(c), composer, ComposeColors.setKeyHash);
                        MathUtils.init(composer, ComposeColors.applyNode);
                        MathUtils.set(modifier3, composer, ComposeColors.setModifier);
                        // The inner PlaceholderBox gets no modifier, because the size sits on the
                        // enclosing node.
                        PlaceholderBox.render(null, composer, 0, 1);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        // Unspecified size: no extra node is made, and the caller's modifier goes
                        // straight to PlaceholderBox.
                        composer.startGroup(-1243644858);
                        PlaceholderBox.render(additionalModifiers, composer, 0, 0);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipGroup();
                }
                return unit;
            default:
                Integer number = (Integer) obj2;
                // getClass throws when obj2 is null.
                number.getClass();
                Composer composer2 = (Composer) obj;
                // The flags passed on come from the constant 1, not from obj2, so the caller's
                // flags are not forwarded.
                final int updatedFlags = PlayerAppHelpers.interleaveBits(1);
                final long j2 = this.color;
                ComposeDrawer.swatch(additionalModifiers, j2, composer2, updatedFlags);
                return unit;
        }
    }
}
