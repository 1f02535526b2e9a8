/*
 * Composable body that draws a box whose content color animates with the header's state. It picks
 * a target color from enabled and expanded, animates toward it with transitionSpec, and
 * conditionally adds a remembered modifier when trailing content should show. It then emits a
 * Box-style layout node and provides the animated color as the local content color around
 * clientConfig. Group starts and ends must stay paired in the order shown, or the composer's slot
 * table goes out of step.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ComposableHeaderBlock implements Function2 {
    public final Function2 trailingContent;

    public final boolean expanded;

    public final boolean enabled;

    public final TransitionSpec transitionSpec;

    public final boolean alwaysApply;

    public final HeaderConfig headerConfig;

    public final ClientConfig clientConfig;

    public ComposableHeaderBlock(HeaderConfig headerConfig, boolean expanded, boolean enabled, TransitionSpec transitionSpec, Function2 trailingContent, boolean alwaysApply, ClientConfig clientConfig) {
        this.headerConfig = headerConfig;
        this.expanded = expanded;
        this.enabled = enabled;
        this.transitionSpec = transitionSpec;
        this.trailingContent = trailingContent;
        this.alwaysApply = alwaysApply;
        this.clientConfig = clientConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Only the low two bits of the changed mask decide skipping: a value of 2 means no inputs
        // changed. For example, mask 2 gives false and the body may be skipped, while mask 3 gives
        // true and forces execution.
        boolean changed = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldExecute(changedBit, changed)) {
            // The target color is defaultColor when disabled; otherwise it is expandedColor when
            // expanded and collapsedColor when collapsed. The returned state is read further down,
            // so recomposition follows the animation.
            ValueSupplier mutableTransitionState = ColorAnimationDefaults.animateColor(!this.enabled ? this.headerConfig.defaultColor : this.expanded ? this.headerConfig.expandedColor : this.headerConfig.collapsedColor, this.transitionSpec, null, composerImpl, 0, 12);
            Function2 content = this.trailingContent;
            Modifier modifier2 = EmptyModifier.INSTANCE;
            // The modifier is extended only when trailing content exists and either alwaysApply or
            // expanded is set. Each branch opens a replaceable group with its own key, and
            // end(false) below closes whichever one was opened. This keeps the slot layout
            // consistent when the condition flips between compositions.
            if (content != null && (this.alwaysApply || this.expanded)) {
                composerImpl.startReplaceableGroup(-634794445);
                Object rememberedValue = composerImpl.rememberedValue();
                // The Function1 is built once and stored in the slot, so later recompositions
                // reuse the same instance; ComposerEmpty marks a slot that has never been written.
                if (rememberedValue == ComposerEmpty.INSTANCE) {
                    rememberedValue = new LambdaDispatcher2(7);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                modifier2 = ModifierExtensions.applyTo(modifier2, (Function1) rememberedValue);
            } else {
                composerImpl.startReplaceableGroup(-634793532);
            }
            composerImpl.end(false);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(ComposeColors.topStart, false);
            int currentCompositeKeyHash = ButtonKt.currentCompositeKeyHash(composerImpl);
            CompositionLocalMap currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier materialize = ModifierKt.materialize(composerImpl, modifier2);
            composerImpl.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is
            // reused, and the setters below update it in place.
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposerLocals.nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeDestinations.setImpl(measurePolicy, composerImpl, ComposeColors.setMeasurePolicy);
            ComposeDestinations.setImpl(currentCompositionLocalScope, composerImpl, ComposeColors.setLocalMap);
            Function2 set = ComposeColors.setCompositeKeyHash;
            // The key hash is written on insert, or when the stored value differs from the current
            // hash, so an unchanged hash causes no update.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                InlineHelpers.applyCompositeKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, set);
            }
            ComposeDestinations.setImpl(materialize, composerImpl, ComposeColors.setModifier);
            ProvidableLocal localContentColor = LocalsHolder.LocalContentColor;
            Color color = (Color) mutableTransitionState.getValue();
            long colorValue = color.value;
            // The color comes from the animation state, so readers of LocalContentColor inside
            // clientConfig see the animated value. end(true) then closes the node group opened by
            // startReusableNode.
            ComposeStrings.provideLocal(localContentColor.provides(color), this.clientConfig, composerImpl, 8);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
