/*
 * Renders a bottom sheet drag handle's tooltip host as a composable. It reads the localized
 * drag-handle description and emits one layout node with an alignment modifier and a box measure
 * policy. Inside that node it places a tooltip box whose positioner and state are kept in the
 * composer's remembered slots between recompositions. When the inputs are unchanged, the body is
 * skipped, and a restart block is registered so the scope can run again with the same arguments.
 */
package app.core;

import tv.iptvtitan.app.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class DragHandleKt {
    public static final TimedEasingSpec handleSpec = Dimens.tween(300, 0, Easings.DEFAULT, 2);

    public static final void DragHandle(ClientConfig clientConfig, Composer composer, int i) {
        String resourceString;
        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
        composerImpl.startRestartGroup(1033612924);
        // The body runs only when shouldExecute approves. The second flag is false exactly when i
        // & 19 equals 18, for example i = 18 or i = 50.
        if (composerImpl.shouldExecute(i & 1, (i & 19) != 18)) {
            resourceString = PlayerUtils5.getResourceString(composerImpl, R.string.m3c_bottom_sheet_drag_handle_description);
            ColorValue colorValue = ComposeColors.CENTER;
            Modifier alignmentModifier = new AlignmentElement(colorValue);
            MeasurePolicy alignmentVerticallyCentered = BoxPolicies.measurePolicy(ComposeColors.TOP_START, false);
            int keyHash = CompositeKeys.currentKeyHash(composerImpl);
            CompositionLocalMap localValues = composerImpl.currentLocals();
            Modifier materializedModifier = ModifierMaterializer.materialize(composerImpl, alignmentModifier);
            ComposerLocals.INSTANCE.getClass();
            // The node is created on the first composition, while the composer is inserting, and
            // reused afterwards. The setters below then write into whichever node is current.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeDestinations.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            MathUtils.applySetter(alignmentVerticallyCentered, composerImpl, ComposeColors.SET_MEASURE_POLICY);
            MathUtils.applySetter(localValues, composerImpl, ComposeColors.SET_LOCALS);
            LocalProvider keyHashSetter = ComposeColors.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged hash causes no update.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeStrings.updateCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            MathUtils.applySetter(materializedModifier, composerImpl, ComposeColors.SET_MODIFIER);
            float spacing = TooltipSizes.SPACING;
            TooltipStyle defaultStyle = TooltipHost.DEFAULT_STYLE;
            // Converts 4 dp to whole pixels with the current density, so the positioner follows
            // density changes.
            int spacingPx = ((Density) composerImpl.consume(CompositionLocals.DENSITY)).roundToPx(4.0F);
            boolean spacingChanged = composerImpl.changedInt(spacingPx);
            Object positionerValue = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The EMPTY sentinel marks a slot with nothing remembered yet. A new positioner is
            // built on first use or when the pixel spacing changes.
            if (spacingChanged || positionerValue == empty) {
                positionerValue = new TooltipPositioner(spacingPx);
                composerImpl.updateRememberedValue(positionerValue);
            }
            TooltipPositioner positioner = (TooltipPositioner) positionerValue;
            ClientConfig tooltipContent = ComposableLambdas.composableLambda(2059851063, new DescriptionText(resourceString, 1), composerImpl);
            SharedMutex sharedMutex = TooltipMutexes.SHARED;
            // The non-short-circuit | makes both changed checks run on every pass, so each records
            // its comparison.
            boolean stateChanged = composerImpl.changedBoolean(false) | composerImpl.changedObject(sharedMutex);
            Object stateValue = composerImpl.rememberedValue();
            if (stateChanged || stateValue == empty) {
                stateValue = new ExecutionScope(sharedMutex);
                composerImpl.updateRememberedValue(stateValue);
            }
            TooltipHost.tooltipBox(positioner, tooltipContent, (ExecutionScope) stateValue, null, false, clientConfig, composerImpl, 100663344);
            // Closes the node opened by startReusableNode; the tooltip box must be emitted before
            // this call.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        // The update block gets the same clientConfig and flags, so a restart composes this
        // function again with its original inputs.
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new RestartLambda(clientConfig, i, 3);
        }
    }
}
