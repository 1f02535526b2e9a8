/*
 * Content lambda that wraps a rendered block in a box node. invoke receives a Modifier, a Composer
 * and change flags. It remembers a lambda built from the content supplier and applies it to the
 * modifier. It then emits a node with a top-start box measure policy, the current locals, the key
 * hash and the materialized modifier, and renders the block inside it with the stored color, text
 * style and callback. When the flags allow skipping, the whole group is skipped instead.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

public final class ComposableBlock implements Function3 {

    public final ValueSupplier content;

    public final long color;

    public final TextStyle modifier;

    public final Function2 onDismiss;

    public ComposableBlock(ValueSupplier content, long j, TextStyle modifier, Function2 onDismiss) {
        this.content = content;
        this.color = j;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier2 = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // If the caller left the modifier's change bits (2 and 4) clear, they are computed here: 4
        // if the modifier changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= (ComposerImpl.of(composer)).changed(modifier2) ? 4 : 2;
        }
        ComposerImpl composerImpl2 = ComposerImpl.of(composer);
        // Example: flags 18 masked with 19 stay 18, which lets the composer skip. Flags 20, set
        // when the modifier changed, mask to 16 and force execution.
        if (composerImpl2.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            ValueSupplier content = this.content;
            boolean changed = composerImpl2.changed(content);
            Object rememberedValue = composerImpl2.rememberedValue();
            // The lambda is rebuilt only when the supplier changed or nothing is remembered yet,
            // so recompositions with the same supplier reuse one instance.
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new ComposableLambdaCapture(content, 13);
                composerImpl2.updateRememberedValue(rememberedValue);
            }
            Modifier composed = ComposableLambdas.composed(modifier2, (Function1) rememberedValue);
            MeasurePolicy boxMeasurePolicy = ArrangementKt.boxMeasurePolicy(ComposeColors.TOP_START, false);
            int currentCompositeKeyHash = ButtonKt.currentCompositeKeyHash(composerImpl2);
            CompositionLocalMap currentCompositionLocalMap = composerImpl2.currentCompositionLocalMap();
            Modifier materialized = ModifierKt.materializeModifier(composerImpl2, composed);
            UiNode.Companion.getClass();
            composerImpl2.startReusableNode();
            // A node is created only while inserting new content; on recomposition the existing
            // node is reused.
            if (composerImpl2.inserting) {
                composerImpl2.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composerImpl2.useNode();
            }
            MathUtils.update(boxMeasurePolicy, composerImpl2, ComposeColors.SET_MEASURE_POLICY);
            MathUtils.update(currentCompositionLocalMap, composerImpl2, ComposeColors.SET_LOCAL_MAP);
            LocalProvider localProvider = ComposeColors.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when inserting or when the remembered value differs
            // from it.
            if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                bl1.v(currentCompositeKeyHash, composerImpl2, currentCompositeKeyHash, localProvider);
            }
            MathUtils.update(materialized, composerImpl2, ComposeColors.SET_MODIFIER);
            MathUtils.renderBlock(this.color, this.modifier, this.onDismiss, composerImpl2, 0);
            // This call closes the node opened by startReusableNode, so the two calls must stay
            // paired.
            composerImpl2.endNode(true);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
