/*
 * Draws one selectable surface: a single box layout node whose modifier carries both the surface
 * painting and the selection handling, with the captured content inside it. The constructor only
 * stores the settings. Each invoke derives the fill color from color and tonalElevation and the
 * shadow size from the current density. It then emits or reuses the layout node, updates the
 * node's measure policy, locals, key hash and modifier, and finally runs content.
 */
package app.core;

import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.Shape;

public final class ContentLambda4 implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final long color;
    public final float tonalElevation;
    public final SurfaceBorder border;
    public final boolean selected;
    public final Interactions interactionSource;
    public final boolean enabled;
    public final Function0 onClick;
    public final float shadowElevation;
    public final ClientConfig content;

    public ContentLambda4(Modifier modifier, Shape shape, long color, float tonalElevation, SurfaceBorder border, boolean selected, Interactions interactionSource, boolean enabled, Function0 onClick, float shadowElevation, ClientConfig content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // A low bit pair equal to 2 means the caller reports no change, so shouldExecute may
        // decline and the whole group is skipped; the lowest bit is passed along separately as
        // flags.
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldExecute(flags, changed)) {
            Alignment alignment2 = Alignments.DEFAULT;
            Modifier sizedModifier = this.modifier.then(Surface2.element);
            // The fill color depends on tonalElevation as well as color, so both go through
            // surfaceColor rather than using color directly.
            long surfaceColor = SurfaceHelpers.surfaceColor(this.color, this.tonalElevation, composerImpl);
            Object density = composerImpl.consume(CompositionLocals.localDensity);
            // shadowElevation is a density-independent size; converting it with the current
            // density gives pixels, so 2 at density 3 becomes 6.
            float shadowPx = ((Density) density).toPx(this.shadowElevation);
            Modifier surfaceModifier = SurfaceHelpers.surface(sizedModifier, this.shape, surfaceColor, this.border, shadowPx);
            RippleIndication indication = Ripples.create(0.0F, 7, 0L, false);
            Modifier wrappedModifier = ModifierWrappers.wrap(ComposeHelpers2.selectable(surfaceModifier, this.selected, this.interactionSource, indication, this.enabled, null, this.onClick));
            MeasurePolicy layoutPolicy = BoxLayout.measurePolicy(ComposeColors.defaultAlignment, true);
            int keyHash = CompositeKeys.currentHash(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier materializedModifier = ModifierKt.materialize(composerImpl, wrappedModifier);
            // A node is created only while new composition is being inserted; on recomposition the
            // existing node is reused and only its properties are set again below.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.layoutNode);
            } else {
                composerImpl.useNode();
            }
            MathUtils.set(layoutPolicy, composerImpl, ComposeColors.setMeasurePolicy);
            MathUtils.set(localMap, composerImpl, ComposeColors.setLocalMap);
            // The key hash is written when inserting or when it differs from the remembered value,
            // so a recomposition with an unchanged key skips that update.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeStrings.updateHash(keyHash, composerImpl, keyHash, ComposeColors.setCompositeKeyHash);
            }
            MathUtils.set(materializedModifier, composerImpl, ComposeColors.setModifier);
            // Content runs after the node's properties are set, so it composes inside this box.
            StringBuilderUtils.invokeContent(0, this.content, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
