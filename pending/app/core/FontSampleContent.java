/*
 * Draws one composable row: a row padded by 14, start-arranged and vertically centered, holding a
 * 16-unit circular progress indicator with stroke width 2 and a text in the theme's bodyMedium
 * style, both in the theme content color. invoke is the Compose Function3 entry point: p2 is the
 * Composer, p3 the changed bits, and p1 is not read. The Composer decides whether to run the body
 * or skip the group. When the body runs, the row node is started, created or reused, given its
 * measure policy, locals, key hash and modifier, filled with its two children and closed.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.runtime.CompositionLocalMap;

public final class FontSampleContent implements Function3 {

    /**
     * Selects the branch in invoke, but both branches run the same steps, so any value yields the
     * same row.
     */
    public final int level;
    /**
     * Passed to LayoutHelpers.spacedString to build the row's text.
     */
    public final int variant;

    /**
     * The argument order is variant first, then level, while the fields are declared the other way
     * round.
     */
    public FontSampleContent(int variant, int level) {
        this.variant = variant;
        this.level = level;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int level = this.level;
        Unit unit = Unit.INSTANCE;
        NodeFactory nodeConstructor = NodeConstants.CONSTRUCTOR;
        Modifier modifier = ModifierCompanion.INSTANCE;
        int variant = this.variant;
        switch (level) {
            case 0:
                {
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // Tests bits 0x11 of changed. Changed 16 (0x10 alone) gives false with skip
                    // bit 0; changed 0x11 gives true with skip bit 1; changed 0 gives true with
                    // skip bit 0.
                    boolean hasChanges = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    ComposerImpl impl = ComposerImpl.of(composer);
                    // The row is emitted only if shouldExecute agrees; otherwise skipToGroupEnd
                    // keeps this group's earlier output.
                    if (impl.shouldExecute(skipBit, hasChanges)) {
                        Modifier padded = ModifierUtils.padding(modifier, 14.0F);
                        Vertical alignment = SharedDefaults.CENTER_VERTICALLY;
                        MeasurePolicy policy = RowLayouts.measurePolicy(Arrangements.START, alignment, impl, 48);
                        // The long compound key hash is folded to an int for the key-hash setter.
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap localMap = impl.currentLocalMap();
                        Modifier materialized = ModifierUtils.materialize(impl, padded);
                        // Node steps must run in this order: start, then create on first insertion
                        // or reuse on recomposition, then the setters, then endNode.
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        // Setters need the node to exist. INIT_NODE runs after the measure policy,
                        // locals and key hash are set and before the modifier is applied.
                        Updater.set(policy, impl, SharedDefaults.SET_MEASURE_POLICY);
                        Updater.set(localMap, impl, SharedDefaults.SET_LOCAL_MAP);
                        Updater.set(hashCode, impl, SharedDefaults.SET_COMPOSITE_KEY_HASH);
                        Updater.apply(impl, SharedDefaults.INIT_NODE);
                        Updater.set(materialized, impl, SharedDefaults.SET_MODIFIER);
                        // The children are emitted inside the open node in this order: progress
                        // indicator first, then text.
                        ProgressIndicators.circular(Sizes.size(modifier, 16.0F), ThemeColors.content(impl), 2.0F, 0L, 0, 0.0F, impl, 390, 56);
                        // Typography is read from the composition local, so the text follows the
                        // current theme's bodyMedium.
                        TextViews.text(LayoutHelpers.spacedString(12.0F, variant, impl, impl, modifier), null, ThemeColors.content(impl), 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, ((Typography) impl.consume(TypographyLocals.LOCAL)).getBodyMedium(), impl, 0, 0, 131066);
                        // Closes the node opened by startReusableNode so that later emissions go
                        // back to the parent.
                        impl.endNode(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    // Unit.INSTANCE is returned whether the row was drawn or skipped.
                    return unit;
                }
            // Runs the same steps as case 0; level does not change the output.
            default:
                {
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    boolean hasChanges = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    ComposerImpl impl = ComposerImpl.of(composer);
                    if (impl.shouldExecute(skipBit, hasChanges)) {
                        Modifier padded = ModifierUtils.padding(modifier, 14.0F);
                        Vertical alignment = SharedDefaults.CENTER_VERTICALLY;
                        MeasurePolicy policy = RowLayouts.measurePolicy(Arrangements.START, alignment, impl, 48);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap localMap = impl.currentLocalMap();
                        Modifier materialized = ModifierUtils.materialize(impl, padded);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        Updater.set(policy, impl, SharedDefaults.SET_MEASURE_POLICY);
                        Updater.set(localMap, impl, SharedDefaults.SET_LOCAL_MAP);
                        Updater.set(hashCode, impl, SharedDefaults.SET_COMPOSITE_KEY_HASH);
                        Updater.apply(impl, SharedDefaults.INIT_NODE);
                        Updater.set(materialized, impl, SharedDefaults.SET_MODIFIER);
                        ProgressIndicators.circular(Sizes.size(modifier, 16.0F), ThemeColors.content(impl), 2.0F, 0L, 0, 0.0F, impl, 390, 56);
                        TextViews.text(LayoutHelpers.spacedString(12.0F, variant, impl, impl, modifier), null, ThemeColors.content(impl), 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, ((Typography) impl.consume(TypographyLocals.LOCAL)).getBodyMedium(), impl, 0, 0, 131066);
                        impl.endNode(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
