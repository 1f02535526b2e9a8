/*
 * Builds small composable bodies, mostly single text labels such as switch, refresh, confirm and
 * cancel, plus three measure lambdas, all behind one Function3 whose classId picks the branch in
 * invoke. Label branches read the Composer and change flags, then either emit one Text from a
 * string resource or skip their group, and return Unit. Cases 0 to 7 emit a filling Box holding a
 * Column with an icon and a see-all label, and case 8 emits a dimmed clickable overlay with a
 * progress badge. Cases 9 to 11 take a MeasureScope, a Measurable and packed constraints instead,
 * so callers must pass arguments matching the classId.
 */
package app.core;

import tv.iptvtitan.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.Placeable;

// Composable content lambdas; classId selects which one invoke() renders.
public final class AccountSwitchContent implements Function3 {
    /**
     * Fixed at construction and read on every invoke call, so one instance always renders the same
     * branch; values 0 to 28 have their own case, and any other value, negative ones included,
     * falls to the default cancel label.
     */
    public final int classId;

    /**
     * No range check happens here, so an unknown id only shows up later, when invoke routes it to
     * the default branch.
     */
    public AccountSwitchContent(int classId) {
        this.classId = classId;
    }

    /**
     * Used for classId 21: emits the switch-anyway label in the warning color, so it stands apart
     * from the accent-colored switch and refresh labels in cases 22 and 23.
     */
    private final Object switchAnywayContent(Object obj, Object obj2, Object obj3) {
        // The second argument must be the Composer and the third a Number holding the change
        // flags; the first argument is never read in this helper.
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        // The skip test takes the low flag bit and whether bits 0 and 4 together differ from 16.
        // For flags 16 the masked value equals 16, so the second argument is false; for 17 it is
        // 17 and for 0 it is 0, so it is true. Only when shouldCompose returns false is the Text
        // left out and the group skipped.
        if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
            // Colors.warning is a fixed value, unlike Colors.accent, which the other labels read
            // through the composer; the remaining arguments keep the text function's defaults.
            TextKt.text(CursorUtil.stringResource(composerImpl, R.string.switch_account_btn_switch_anyway), null, Colors.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
        } else {
            // Skipping keeps the earlier emitted Text in place, so nothing must run between this
            // call and the return.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for classId 22: emits the refresh label in the accent color, using the same skip test
     * as every other label helper here.
     */
    private final Object refreshContent(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
            // Colors.accent takes the composer, so the color comes from the composition at this
            // point and can change when recomposed, whereas warning and danger are read as plain
            // fields.
            TextKt.text(CursorUtil.stringResource(composerImpl, R.string.switch_account_btn_refresh), null, Colors.accent(composerImpl), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for classId 23: emits the plain switch label in the accent color; only the string
     * resource differs from refreshContent.
     */
    private final Object switchContent(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
            TextKt.text(CursorUtil.stringResource(composerImpl, R.string.switch_account_btn_switch), null, Colors.accent(composerImpl), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for classId 24: emits the cancel label with no color given, so the text function's own
     * default color applies.
     */
    private final Object cancelButton(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
            // The color argument is 0L here and the final mask argument differs from the colored
            // labels, so both must change together if a color is ever supplied.
            TextKt.text(CursorUtil.stringResource(composerImpl, R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for classId 25: emits the slot-remove label in the danger color, the same fixed color
     * cases 14 and 16 use for their confirm labels.
     */
    private final Object removeSlotContent(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
            TextKt.text(CursorUtil.stringResource(composerImpl, R.string.fusion_slot_remove), null, Colors.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for classId 26: renders exactly what cancelButton renders, so changing one leaves the
     * other and the other cancel branches untouched.
     */
    private final Object cancelButtonAlt(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
            TextKt.text(CursorUtil.stringResource(composerImpl, R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for classId 27: emits the edit-account continue label in the accent color, using the
     * same pattern as switchContent.
     */
    private final Object editAccountConfirmContent(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
            TextKt.text(CursorUtil.stringResource(composerImpl, R.string.edit_account_confirm_continue), null, Colors.accent(composerImpl), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for classId 28: a third copy of the cancel label, identical to cases 13, 15, 17, 24, 26
     * and the default branch.
     */
    private final Object cancelLabelContent(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
            TextKt.text(CursorUtil.stringResource(composerImpl, R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            // Large see-all card: a 36-size icon, 8.0f passed with the label, and the labelLarge
            // style; case 7 renders the same thing.
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // The Box modifier is a shared value held in DimensionsKt rather than built
                    // here, so every see-all case and the overlay in case 8 start from the same
                    // fill modifier.
                    Modifier boxMeasureFactory = DimensionsKt.fillModifier;
                    // Box policy aligned by ComposeColors.contentAlignment; the false argument is
                    // passed the same way in every box case of this switch.
                    MeasurePolicy boxPolicy = ArrangementKt.boxPolicy(ComposeColors.contentAlignment, false);
                    // Long.hashCode folds the 64-bit compound key into an int as the value XOR its
                    // upper 32 bits; for example, a key of 4294967297 (high word 1, low word 1)
                    // gives 1 XOR 1 = 0.
                    int keyHash = Long.hashCode(composerImpl.compoundKey);
                    // Locals are read before the node starts so they describe the surrounding
                    // composition, and they are then stored on the node below.
                    CompositionLocalMap locals = composerImpl.currentLocals();
                    // The modifier is materialized against the composer before startNode, matching
                    // the order used for every node in this file.
                    Modifier boxModifier = ModifierKt.materialize(composerImpl, boxMeasureFactory);
                    ComposerLocals.companion.getClass();
                    // Opens the Box node; its matching close is the second endGroup(true) at the
                    // end of this branch, after the Column's own close.
                    composerImpl.startNode();
                    // On first composition the node does not exist yet and is created from the
                    // shared node factory; on recomposition the existing node is reused instead,
                    // so the setters below only update it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeDestinations.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The policy, locals, key hash and modifier are written through their setters
                    // in this fixed order, which the nested Column repeats.
                    MathUtils.set(boxPolicy, composerImpl, ComposeColors.setMeasurePolicy);
                    MathUtils.set(locals, composerImpl, ComposeColors.setLocals);
                    MathUtils.set(Integer.valueOf(keyHash), composerImpl, ComposeColors.setKeyHash);
                    // Runs the key-hash update step as a separate call after setting the hash,
                    // where the Column does both in a single updateKeyHash call.
                    MathUtils.runUpdate(composerImpl, ComposeColors.keyHashUpdate);
                    MathUtils.set(boxModifier, composerImpl, ComposeColors.setModifier);
                    // Column policy from a shared arrangement and alignment; the 48 is passed
                    // through unchanged, as in every see-all case.
                    MeasurePolicy columnPolicy = MeasurePolicies.column(ComposableLambdas.columnArrangement, ComposeColors.columnAlignment, composerImpl, 48);
                    int columnKeyHash = Long.hashCode(composerImpl.compoundKey);
                    CompositionLocalMap columnLocals = composerImpl.currentLocals();
                    // The Column gets a bare modifier, so only the Box carries the fill modifier
                    // and the Column sizes to its icon and text.
                    Modifier columnModifier = ModifierKt.materialize(composerImpl, ModifierRoot.INSTANCE);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeDestinations.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    MathUtils.set(columnPolicy, composerImpl, ComposeColors.setMeasurePolicy);
                    MathUtils.set(columnLocals, composerImpl, ComposeColors.setLocals);
                    // Combines the set-key-hash and key-hash-update steps that the Box performs in
                    // two calls, with the same setters and the same order.
                    StringBuilderUtils.updateKeyHash(columnKeyHash, composerImpl, ComposeColors.setKeyHash, composerImpl, ComposeColors.keyHashUpdate);
                    MathUtils.set(columnModifier, composerImpl, ComposeColors.setModifier);
                    // The same icon is used in all eight see-all cases; only its size changes
                    // between the large and compact variants.
                    ImageVector icon = ClassRef.seeAllIcon();
                    long iconColor = Colors.accent(composerImpl);
                    // Icon sized 36 with the accent color read just above, and a null content
                    // description.
                    IconKt.icon(icon, null, DimensionsKt.size(ModifierRoot.INSTANCE, 36.0f), iconColor, composerImpl, 432, 0);
                    // Returns the see-all text; the 8.0f passed here is the other value that,
                    // together with the icon size and the style, separates the large variant from
                    // the compact one.
                    String text = MapsKt.stringAfterHeight(8.0f, R.string.see_all, composerImpl, composerImpl, ModifierRoot.INSTANCE);
                    // The Typography is consumed from the composition, so the style follows
                    // whatever theme the caller provides.
                    TextStyle cardStyle = ((Typography) composerImpl.consume(ThemeTokens.tokenKey)).getLabelLarge();
                    // The label uses the accent color and FontWeight.label with the theme style,
                    // so the icon and text share one color.
                    TextKt.text(text, null, Colors.accent(composerImpl), 0L, null, FontWeight.label, 0L, null, 0L, 0, false, 0, 0, null, cardStyle, composerImpl, 1572864, 0, 131002);
                    // The first close ends the Column node and the second ends the Box; removing
                    // or reordering either leaves the node groups unbalanced.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                } else {
                    // When the flags allow skipping, neither node is opened, so no endGroup call
                    // may run on this path.
                    composerImpl.skipToGroupEnd();
                }
                // Every composable branch returns Unit because the content is emitted into the
                // composer rather than returned.
                return Unit.INSTANCE;
            }
            // Compact see-all card: a 28-size icon, 4.0f passed with the label, and labelSmall;
            // cases 2 to 6 are exact copies of this one.
            case 1: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Modifier boxMeasureFactory = DimensionsKt.fillModifier;
                    MeasurePolicy boxPolicy = ArrangementKt.boxPolicy(ComposeColors.contentAlignment, false);
                    int keyHash = Long.hashCode(composerImpl.compoundKey);
                    CompositionLocalMap locals = composerImpl.currentLocals();
                    Modifier boxModifier = ModifierKt.materialize(composerImpl, boxMeasureFactory);
                    ComposerLocals.companion.getClass();
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeDestinations.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    MathUtils.set(boxPolicy, composerImpl, ComposeColors.setMeasurePolicy);
                    MathUtils.set(locals, composerImpl, ComposeColors.setLocals);
                    MathUtils.set(Integer.valueOf(keyHash), composerImpl, ComposeColors.setKeyHash);
                    MathUtils.runUpdate(composerImpl, ComposeColors.keyHashUpdate);
                    MathUtils.set(boxModifier, composerImpl, ComposeColors.setModifier);
                    MeasurePolicy columnPolicy = MeasurePolicies.column(ComposableLambdas.columnArrangement, ComposeColors.columnAlignment, composerImpl, 48);
                    int columnKeyHash = Long.hashCode(composerImpl.compoundKey);
                    CompositionLocalMap columnLocals = composerImpl.currentLocals();
                    Modifier columnModifier = ModifierKt.materialize(composerImpl, ModifierRoot.INSTANCE);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeDestinations.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    MathUtils.set(columnPolicy, composerImpl, ComposeColors.setMeasurePolicy);
                    MathUtils.set(columnLocals, composerImpl, ComposeColors.setLocals);
                    StringBuilderUtils.updateKeyHash(columnKeyHash, composerImpl, ComposeColors.setKeyHash, composerImpl, ComposeColors.keyHashUpdate);
                    MathUtils.set(columnModifier, composerImpl, ComposeColors.setModifier);
                    ImageVector icon = ClassRef.seeAllIcon();
                    long iconColor = Colors.accent(composerImpl);
                    // Compact icon size, 28 instead of the 36 of cases 0 and 7.
                    IconKt.icon(icon, null, DimensionsKt.size(ModifierRoot.INSTANCE, 28.0f), iconColor, composerImpl, 432, 0);
                    // The compact variant passes 4.0f where the large one passes 8.0f.
                    String text = MapsKt.stringAfterHeight(4.0f, R.string.see_all, composerImpl, composerImpl, ModifierRoot.INSTANCE);
                    // labelSmall here, where the large cards use labelLarge.
                    TextStyle cardStyle = ((Typography) composerImpl.consume(ThemeTokens.tokenKey)).getLabelSmall();
                    TextKt.text(text, null, Colors.accent(composerImpl), 0L, null, FontWeight.label, 0L, null, 0L, 0, false, 0, 0, null, cardStyle, composerImpl, 1572864, 0, 131002);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same compact see-all card as case 1; each copy can be edited on its own.
            case 2: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Modifier boxMeasureFactory = DimensionsKt.fillModifier;
                    MeasurePolicy boxPolicy = ArrangementKt.boxPolicy(ComposeColors.contentAlignment, false);
                    int keyHash = Long.hashCode(composerImpl.compoundKey);
                    CompositionLocalMap locals = composerImpl.currentLocals();
                    Modifier boxModifier = ModifierKt.materialize(composerImpl, boxMeasureFactory);
                    ComposerLocals.companion.getClass();
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeDestinations.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    MathUtils.set(boxPolicy, composerImpl, ComposeColors.setMeasurePolicy);
                    MathUtils.set(locals, composerImpl, ComposeColors.setLocals);
                    MathUtils.set(Integer.valueOf(keyHash), composerImpl, ComposeColors.setKeyHash);
                    MathUtils.runUpdate(composerImpl, ComposeColors.keyHashUpdate);
                    MathUtils.set(boxModifier, composerImpl, ComposeColors.setModifier);
                    MeasurePolicy columnPolicy = MeasurePolicies.column(ComposableLambdas.columnArrangement, ComposeColors.columnAlignment, composerImpl, 48);
                    int columnKeyHash = Long.hashCode(composerImpl.compoundKey);
                    CompositionLocalMap columnLocals = composerImpl.currentLocals();
                    Modifier columnModifier = ModifierKt.materialize(composerImpl, ModifierRoot.INSTANCE);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeDestinations.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    MathUtils.set(columnPolicy, composerImpl, ComposeColors.setMeasurePolicy);
                    MathUtils.set(columnLocals, composerImpl, ComposeColors.setLocals);
                    StringBuilderUtils.updateKeyHash(columnKeyHash, composerImpl, ComposeColors.setKeyHash, composerImpl, ComposeColors.keyHashUpdate);
                    MathUtils.set(columnModifier, composerImpl, ComposeColors.setModifier);
                    ImageVector icon = ClassRef.seeAllIcon();
                    long iconColor = Colors.accent(composerImpl);
                    IconKt.icon(icon, null, DimensionsKt.size(ModifierRoot.INSTANCE, 28.0f), iconColor, composerImpl, 432, 0);
                    String text = MapsKt.stringAfterHeight(4.0f, R.string.see_all, composerImpl, composerImpl, ModifierRoot.INSTANCE);
                    TextStyle cardStyle = ((Typography) composerImpl.consume(ThemeTokens.tokenKey)).getLabelSmall();
                    TextKt.text(text, null, Colors.accent(composerImpl), 0L, null, FontWeight.label, 0L, null, 0L, 0, false, 0, 0, null, cardStyle, composerImpl, 1572864, 0, 131002);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same compact see-all card as case 1.
            case 3: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Modifier boxMeasureFactory = DimensionsKt.fillModifier;
                    MeasurePolicy boxPolicy = ArrangementKt.boxPolicy(ComposeColors.contentAlignment, false);
                    int keyHash = Long.hashCode(composerImpl.compoundKey);
                    CompositionLocalMap locals = composerImpl.currentLocals();
                    Modifier boxModifier = ModifierKt.materialize(composerImpl, boxMeasureFactory);
                    ComposerLocals.companion.getClass();
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeDestinations.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    MathUtils.set(boxPolicy, composerImpl, ComposeColors.setMeasurePolicy);
                    MathUtils.set(locals, composerImpl, ComposeColors.setLocals);
                    MathUtils.set(Integer.valueOf(keyHash), composerImpl, ComposeColors.setKeyHash);
                    MathUtils.runUpdate(composerImpl, ComposeColors.keyHashUpdate);
                    MathUtils.set(boxModifier, composerImpl, ComposeColors.setModifier);
                    MeasurePolicy columnPolicy = MeasurePolicies.column(ComposableLambdas.columnArrangement, ComposeColors.columnAlignment, composerImpl, 48);
                    int columnKeyHash = Long.hashCode(composerImpl.compoundKey);
                    CompositionLocalMap columnLocals = composerImpl.currentLocals();
                    Modifier columnModifier = ModifierKt.materialize(composerImpl, ModifierRoot.INSTANCE);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeDestinations.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    MathUtils.set(columnPolicy, composerImpl, ComposeColors.setMeasurePolicy);
                    MathUtils.set(columnLocals, composerImpl, ComposeColors.setLocals);
                    StringBuilderUtils.updateKeyHash(columnKeyHash, composerImpl, ComposeColors.setKeyHash, composerImpl, ComposeColors.keyHashUpdate);
                    MathUtils.set(columnModifier, composerImpl, ComposeColors.setModifier);
                    ImageVector icon = ClassRef.seeAllIcon();
                    long iconColor = Colors.accent(composerImpl);
                    IconKt.icon(icon, null, DimensionsKt.size(ModifierRoot.INSTANCE, 28.0f), iconColor, composerImpl, 432, 0);
                    String text = MapsKt.stringAfterHeight(4.0f, R.string.see_all, composerImpl, composerImpl, ModifierRoot.INSTANCE);
                    TextStyle cardStyle = ((Typography) composerImpl.consume(ThemeTokens.tokenKey)).getLabelSmall();
                    TextKt.text(text, null, Colors.accent(composerImpl), 0L, null, FontWeight.label, 0L, null, 0L, 0, false, 0, 0, null, cardStyle, composerImpl, 1572864, 0, 131002);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same compact see-all card as case 1.
            case 4: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Modifier boxMeasureFactory = DimensionsKt.fillModifier;
                    MeasurePolicy boxPolicy = ArrangementKt.boxPolicy(ComposeColors.contentAlignment, false);
                    int keyHash = Long.hashCode(composerImpl.compoundKey);
                    CompositionLocalMap locals = composerImpl.currentLocals();
                    Modifier boxModifier = ModifierKt.materialize(composerImpl, boxMeasureFactory);
                    ComposerLocals.companion.getClass();
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeDestinations.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    MathUtils.set(boxPolicy, composerImpl, ComposeColors.setMeasurePolicy);
                    MathUtils.set(locals, composerImpl, ComposeColors.setLocals);
                    MathUtils.set(Integer.valueOf(keyHash), composerImpl, ComposeColors.setKeyHash);
                    MathUtils.runUpdate(composerImpl, ComposeColors.keyHashUpdate);
                    MathUtils.set(boxModifier, composerImpl, ComposeColors.setModifier);
                    MeasurePolicy columnPolicy = MeasurePolicies.column(ComposableLambdas.columnArrangement, ComposeColors.columnAlignment, composerImpl, 48);
                    int columnKeyHash = Long.hashCode(composerImpl.compoundKey);
                    CompositionLocalMap columnLocals = composerImpl.currentLocals();
                    Modifier columnModifier = ModifierKt.materialize(composerImpl, ModifierRoot.INSTANCE);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeDestinations.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    MathUtils.set(columnPolicy, composerImpl, ComposeColors.setMeasurePolicy);
                    MathUtils.set(columnLocals, composerImpl, ComposeColors.setLocals);
                    StringBuilderUtils.updateKeyHash(columnKeyHash, composerImpl, ComposeColors.setKeyHash, composerImpl, ComposeColors.keyHashUpdate);
                    MathUtils.set(columnModifier, composerImpl, ComposeColors.setModifier);
                    ImageVector icon = ClassRef.seeAllIcon();
                    long iconColor = Colors.accent(composerImpl);
                    IconKt.icon(icon, null, DimensionsKt.size(ModifierRoot.INSTANCE, 28.0f), iconColor, composerImpl, 432, 0);
                    String text = MapsKt.stringAfterHeight(4.0f, R.string.see_all, composerImpl, composerImpl, ModifierRoot.INSTANCE);
                    TextStyle cardStyle = ((Typography) composerImpl.consume(ThemeTokens.tokenKey)).getLabelSmall();
                    TextKt.text(text, null, Colors.accent(composerImpl), 0L, null, FontWeight.label, 0L, null, 0L, 0, false, 0, 0, null, cardStyle, composerImpl, 1572864, 0, 131002);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same compact see-all card as case 1.
            case 5: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Modifier boxMeasureFactory = DimensionsKt.fillModifier;
                    MeasurePolicy boxPolicy = ArrangementKt.boxPolicy(ComposeColors.contentAlignment, false);
                    int keyHash = Long.hashCode(composerImpl.compoundKey);
                    CompositionLocalMap locals = composerImpl.currentLocals();
                    Modifier boxModifier = ModifierKt.materialize(composerImpl, boxMeasureFactory);
                    ComposerLocals.companion.getClass();
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeDestinations.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    MathUtils.set(boxPolicy, composerImpl, ComposeColors.setMeasurePolicy);
                    MathUtils.set(locals, composerImpl, ComposeColors.setLocals);
                    MathUtils.set(Integer.valueOf(keyHash), composerImpl, ComposeColors.setKeyHash);
                    MathUtils.runUpdate(composerImpl, ComposeColors.keyHashUpdate);
                    MathUtils.set(boxModifier, composerImpl, ComposeColors.setModifier);
                    MeasurePolicy columnPolicy = MeasurePolicies.column(ComposableLambdas.columnArrangement, ComposeColors.columnAlignment, composerImpl, 48);
                    int columnKeyHash = Long.hashCode(composerImpl.compoundKey);
                    CompositionLocalMap columnLocals = composerImpl.currentLocals();
                    Modifier columnModifier = ModifierKt.materialize(composerImpl, ModifierRoot.INSTANCE);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeDestinations.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    MathUtils.set(columnPolicy, composerImpl, ComposeColors.setMeasurePolicy);
                    MathUtils.set(columnLocals, composerImpl, ComposeColors.setLocals);
                    StringBuilderUtils.updateKeyHash(columnKeyHash, composerImpl, ComposeColors.setKeyHash, composerImpl, ComposeColors.keyHashUpdate);
                    MathUtils.set(columnModifier, composerImpl, ComposeColors.setModifier);
                    ImageVector icon = ClassRef.seeAllIcon();
                    long iconColor = Colors.accent(composerImpl);
                    IconKt.icon(icon, null, DimensionsKt.size(ModifierRoot.INSTANCE, 28.0f), iconColor, composerImpl, 432, 0);
                    String text = MapsKt.stringAfterHeight(4.0f, R.string.see_all, composerImpl, composerImpl, ModifierRoot.INSTANCE);
                    TextStyle cardStyle = ((Typography) composerImpl.consume(ThemeTokens.tokenKey)).getLabelSmall();
                    TextKt.text(text, null, Colors.accent(composerImpl), 0L, null, FontWeight.label, 0L, null, 0L, 0, false, 0, 0, null, cardStyle, composerImpl, 1572864, 0, 131002);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same compact see-all card as case 1.
            case 6: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Modifier boxMeasureFactory = DimensionsKt.fillModifier;
                    MeasurePolicy boxPolicy = ArrangementKt.boxPolicy(ComposeColors.contentAlignment, false);
                    int keyHash = Long.hashCode(composerImpl.compoundKey);
                    CompositionLocalMap locals = composerImpl.currentLocals();
                    Modifier boxModifier = ModifierKt.materialize(composerImpl, boxMeasureFactory);
                    ComposerLocals.companion.getClass();
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeDestinations.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    MathUtils.set(boxPolicy, composerImpl, ComposeColors.setMeasurePolicy);
                    MathUtils.set(locals, composerImpl, ComposeColors.setLocals);
                    MathUtils.set(Integer.valueOf(keyHash), composerImpl, ComposeColors.setKeyHash);
                    MathUtils.runUpdate(composerImpl, ComposeColors.keyHashUpdate);
                    MathUtils.set(boxModifier, composerImpl, ComposeColors.setModifier);
                    MeasurePolicy columnPolicy = MeasurePolicies.column(ComposableLambdas.columnArrangement, ComposeColors.columnAlignment, composerImpl, 48);
                    int columnKeyHash = Long.hashCode(composerImpl.compoundKey);
                    CompositionLocalMap columnLocals = composerImpl.currentLocals();
                    Modifier columnModifier = ModifierKt.materialize(composerImpl, ModifierRoot.INSTANCE);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeDestinations.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    MathUtils.set(columnPolicy, composerImpl, ComposeColors.setMeasurePolicy);
                    MathUtils.set(columnLocals, composerImpl, ComposeColors.setLocals);
                    StringBuilderUtils.updateKeyHash(columnKeyHash, composerImpl, ComposeColors.setKeyHash, composerImpl, ComposeColors.keyHashUpdate);
                    MathUtils.set(columnModifier, composerImpl, ComposeColors.setModifier);
                    ImageVector icon = ClassRef.seeAllIcon();
                    long iconColor = Colors.accent(composerImpl);
                    IconKt.icon(icon, null, DimensionsKt.size(ModifierRoot.INSTANCE, 28.0f), iconColor, composerImpl, 432, 0);
                    String text = MapsKt.stringAfterHeight(4.0f, R.string.see_all, composerImpl, composerImpl, ModifierRoot.INSTANCE);
                    TextStyle cardStyle = ((Typography) composerImpl.consume(ThemeTokens.tokenKey)).getLabelSmall();
                    TextKt.text(text, null, Colors.accent(composerImpl), 0L, null, FontWeight.label, 0L, null, 0L, 0, false, 0, 0, null, cardStyle, composerImpl, 1572864, 0, 131002);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same large see-all card as case 0, with the same 36 icon size, 8.0f value and
            // labelLarge style.
            case 7: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Modifier boxMeasureFactory = DimensionsKt.fillModifier;
                    MeasurePolicy boxPolicy = ArrangementKt.boxPolicy(ComposeColors.contentAlignment, false);
                    int keyHash = Long.hashCode(composerImpl.compoundKey);
                    CompositionLocalMap locals = composerImpl.currentLocals();
                    Modifier boxModifier = ModifierKt.materialize(composerImpl, boxMeasureFactory);
                    ComposerLocals.companion.getClass();
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeDestinations.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    MathUtils.set(boxPolicy, composerImpl, ComposeColors.setMeasurePolicy);
                    MathUtils.set(locals, composerImpl, ComposeColors.setLocals);
                    MathUtils.set(Integer.valueOf(keyHash), composerImpl, ComposeColors.setKeyHash);
                    MathUtils.runUpdate(composerImpl, ComposeColors.keyHashUpdate);
                    MathUtils.set(boxModifier, composerImpl, ComposeColors.setModifier);
                    MeasurePolicy columnPolicy = MeasurePolicies.column(ComposableLambdas.columnArrangement, ComposeColors.columnAlignment, composerImpl, 48);
                    int columnKeyHash = Long.hashCode(composerImpl.compoundKey);
                    CompositionLocalMap columnLocals = composerImpl.currentLocals();
                    Modifier columnModifier = ModifierKt.materialize(composerImpl, ModifierRoot.INSTANCE);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeDestinations.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    MathUtils.set(columnPolicy, composerImpl, ComposeColors.setMeasurePolicy);
                    MathUtils.set(columnLocals, composerImpl, ComposeColors.setLocals);
                    StringBuilderUtils.updateKeyHash(columnKeyHash, composerImpl, ComposeColors.setKeyHash, composerImpl, ComposeColors.keyHashUpdate);
                    MathUtils.set(columnModifier, composerImpl, ComposeColors.setModifier);
                    ImageVector icon = ClassRef.seeAllIcon();
                    long iconColor = Colors.accent(composerImpl);
                    IconKt.icon(icon, null, DimensionsKt.size(ModifierRoot.INSTANCE, 36.0f), iconColor, composerImpl, 432, 0);
                    String text = MapsKt.stringAfterHeight(8.0f, R.string.see_all, composerImpl, composerImpl, ModifierRoot.INSTANCE);
                    TextStyle cardStyle = ((Typography) composerImpl.consume(ThemeTokens.tokenKey)).getLabelLarge();
                    TextKt.text(text, null, Colors.accent(composerImpl), 0L, null, FontWeight.label, 0L, null, 0L, 0, false, 0, 0, null, cardStyle, composerImpl, 1572864, 0, 131002);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Full-size dimmed overlay with a centered badge: a clickable scrim Box holding a Row
            // with a small progress spinner and a searching label.
            case 8: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // Remembered slots are read in a fixed order, interaction source first and
                    // click action second; inserting or moving a remember call before these shifts
                    // which stored value each read gets back.
                    Object rememberedSource = composerImpl.rememberedValue();
                    // Reuses the remembered InteractionSource; only when the slot still holds the
                    // empty marker is a new one obtained from InteractionSources.remember.
                    InteractionSource interactionSource = (InteractionSource) (rememberedSource == EmptyMarker.EMPTY ? InteractionSources.remember(composerImpl) : rememberedSource);
                    Modifier modifier = DimensionsKt.fillModifier;
                    // The scrim color is the overlay base color at 0.18 alpha, so content behind
                    // stays visible.
                    long scrimColor = ColorConstants.withAlpha(0.18f, ColorConstants.overlayBase);
                    Shape shape = EventBase.defaultShape;
                    // The scrim and the badge below share EventBase.defaultShape for their
                    // backgrounds.
                    Modifier scrimModifier = Backgrounds.background(modifier, scrimColor, shape);
                    Object onClick = composerImpl.rememberedValue();
                    // The click action is created once and stored, so recompositions hand the
                    // clickable modifier the same DismissLambda instance instead of a new one each
                    // time.
                    if (onClick == EmptyMarker.EMPTY) {
                        onClick = new DismissLambda(0);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    // Clicks anywhere on the scrim run the remembered action; the null and false
                    // arguments and the 28 are passed as they stand.
                    Modifier clickableModifier = CollectionUtils.clickable(scrimModifier, interactionSource, null, false, null, (Function0) onClick, 28);
                    // The outer Box uses the overlay alignment instead of the content alignment
                    // used by the see-all cards.
                    MeasurePolicy boxPolicy = ArrangementKt.boxPolicy(ComposeColors.overlayAlignment, false);
                    int keyHash = Long.hashCode(composerImpl.compoundKey);
                    CompositionLocalMap locals = composerImpl.currentLocals();
                    // The Box is materialized from the clickable scrim modifier, so the click area
                    // and background cover the whole filled space.
                    Modifier boxModifier = ModifierKt.materialize(composerImpl, clickableModifier);
                    ComposerLocals.companion.getClass();
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeDestinations.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    MathUtils.set(boxPolicy, composerImpl, ComposeColors.setMeasurePolicy);
                    MathUtils.set(locals, composerImpl, ComposeColors.setLocals);
                    MathUtils.set(Integer.valueOf(keyHash), composerImpl, ComposeColors.setKeyHash);
                    MathUtils.runUpdate(composerImpl, ComposeColors.keyHashUpdate);
                    MathUtils.set(boxModifier, composerImpl, ComposeColors.setModifier);
                    // Badge modifier built inside out: one side padded by 96 via paddingSides,
                    // then clipped to a rounded shape, filled with a fixed color at 0.95 alpha,
                    // and padded 22 by 13 inside the background.
                    Modifier badgeModifier = ModifierKt.padding(Backgrounds.background(ClipKt.clip(ModifierKt.paddingSides(ModifierRoot.INSTANCE, 0.0f, 0.0f, 0.0f, 96.0f, 7), Shapes.rounded()), ColorConstants.withAlpha(0.95f, ColorUtils.fromArgb(4280032286L)), shape), 22.0f, 13.0f);
                    // The Row policy uses its own arrangement and alignment with 54, unlike the 48
                    // passed for the see-all columns.
                    MeasurePolicy rowPolicy = RowPolicies.row(ComposableLambdas.rowArrangement, ComposeColors.rowAlignment, composerImpl, 54);
                    int rowKeyHash = Long.hashCode(composerImpl.compoundKey);
                    CompositionLocalMap rowLocals = composerImpl.currentLocals();
                    Modifier rowModifier = ModifierKt.materialize(composerImpl, badgeModifier);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeDestinations.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    MathUtils.set(rowPolicy, composerImpl, ComposeColors.setMeasurePolicy);
                    MathUtils.set(rowLocals, composerImpl, ComposeColors.setLocals);
                    // Same combined key-hash step as the Column in the see-all cases.
                    StringBuilderUtils.updateKeyHash(rowKeyHash, composerImpl, ComposeColors.setKeyHash, composerImpl, ComposeColors.keyHashUpdate);
                    MathUtils.set(rowModifier, composerImpl, ComposeColors.setModifier);
                    // One foreground color is shared by the spinner and the text, so both change
                    // together.
                    long foreground = ColorConstants.foreground;
                    // Circular indicator sized 16 with a 2.0f stroke; the remaining arguments keep
                    // their defaults.
                    ProgressIndicators.circular(DimensionsKt.size(ModifierRoot.INSTANCE, 16.0f), foreground, 2.0f, 0L, 0, 0.0f, composerImpl, 438, 56);
                    // The searching label is 14 sp with FontWeight.status; the 10.0f passed with
                    // it sets it apart from the spinner.
                    TextKt.text(MapsKt.stringAfterWidth(10.0f, R.string.stalker_searching, composerImpl, composerImpl, ModifierRoot.INSTANCE), null, foreground, TextUnits.sp(14), null, FontWeight.status, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262058);
                    // Closes the Row, then the Box, matching the two startNode calls above in
                    // reverse order.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Measure lambda that hides a horizontal margin: the child is measured with
            // constraints shifted by twice the padding, and the reported width is reduced by the
            // same amount.
            case 9: {
                // In the measure cases the first argument is the MeasureScope, the second the
                // Measurable and the third wraps the constraints, unlike the composable cases.
                MeasureScope Layout = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                // The 10.0f is rounded to whole pixels by the scope, so every padding step here
                // works in integers.
                int padding = MeasureCalls.roundToPx(Layout, 10.0f);
                // The constraints come packed in a single long unwrapped from the third argument.
                long constraints = ((SizeUtils) obj3).value;
                // For example, if the rounding gives 20 pixels, doublePadding is 40.
                int doublePadding = padding * 2;
                // Twice the padding is passed as the first offset argument and 0 as the last; case
                // 10 swaps those two positions.
                Placeable placeable = MeasureCalls.measure(measurable, Constraints.offset(doublePadding, constraints, 0));
                int height = placeable.getHeight();
                // With a 300-pixel child and doublePadding 40 the layout reports 260 wide and the
                // child's full height; PaddedPlacement gets the padding and mode 1.
                return Layout.layout(placeable.getWidth() - doublePadding, height, MapsKt.emptyMap(), new PaddedPlacement(padding, 1, placeable));
            }
            // Vertical counterpart of case 9: the shift goes to the other offset position, and the
            // height rather than the width is reduced.
            case 10: {
                MeasureScope Layout = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                int padding = MeasureCalls.roundToPx(Layout, 10.0f);
                long constraints = ((SizeUtils) obj3).value;
                int doublePadding = padding * 2;
                // Here 0 goes first and twice the padding last, the reverse of case 9.
                Placeable placeable = MeasureCalls.measure(measurable, Constraints.offset(0, constraints, doublePadding));
                // For example, with a 120-pixel child and doublePadding 40 the reported height is
                // 80, while the width stays as measured.
                int height = placeable.getHeight() - doublePadding;
                // PaddedPlacement receives mode 0 here, where case 9 passes 1, with the same
                // padding and placeable.
                return Layout.layout(placeable.getWidth(), height, MapsKt.emptyMap(), new PaddedPlacement(padding, 0, placeable));
            }
            // Measures the child with the incoming constraints unchanged and reports exactly the
            // child's size.
            case 11: {
                MeasureScope Layout = (MeasureScope) obj;
                // The constraints are passed straight through, with no offset step as in cases 9
                // and 10.
                Placeable placeable = MeasureCalls.measure((Measurable) obj2, ((SizeUtils) obj3).value);
                int width = placeable.getWidth();
                int height = placeable.getHeight();
                // A new ResetAction with 13 is created on each measure pass and handed to layout
                // next to the placement block.
                ResetAction resetAction = new ResetAction(13);
                PlaceBlock placeBlock = new PlaceBlock(placeable, 3);
                // This layout call also takes the ResetAction as a Function1 and a PlaceBlock
                // built with 3, a different form from the two-argument layout calls in cases 9 and
                // 10.
                return Layout.layout(width, height, MapsKt.emptyMap(), (kotlin.jvm.functions.Function1) resetAction, placeBlock);
            }
            // Confirm label in the accent color, the same pattern as the private switch and
            // refresh helpers.
            case 12: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    TextKt.text(CursorUtil.stringResource(composerImpl, R.string.confirm), null, Colors.accent(composerImpl), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cancel label with the default color, identical to the other cancel branches.
            case 13: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    TextKt.text(CursorUtil.stringResource(composerImpl, R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Confirm label in the danger color; unlike case 12 it uses the fixed danger field
            // rather than the themed accent.
            case 14: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    TextKt.text(CursorUtil.stringResource(composerImpl, R.string.confirm), null, Colors.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Another identical cancel label.
            case 15: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    TextKt.text(CursorUtil.stringResource(composerImpl, R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same danger-colored confirm label as case 14.
            case 16: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    TextKt.text(CursorUtil.stringResource(composerImpl, R.string.confirm), null, Colors.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Another identical cancel label.
            case 17: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    TextKt.text(CursorUtil.stringResource(composerImpl, R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Low-storage free action label in the accent color.
            case 18: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    TextKt.text(CursorUtil.stringResource(composerImpl, R.string.low_storage_free_action), null, Colors.accent(composerImpl), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Continue label in the accent color.
            case 19: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    TextKt.text(CursorUtil.stringResource(composerImpl, R.string.continue_action), null, Colors.accent(composerImpl), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Load label from the switch-account strings in the accent color.
            case 20: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    TextKt.text(CursorUtil.stringResource(composerImpl, R.string.switch_account_btn_load), null, Colors.accent(composerImpl), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 21 to 28 forward all three arguments unchanged, so each helper casts them
            // exactly as the inline cases do.
            case 21:
                return switchAnywayContent(obj, obj2, obj3);
            case 22:
                return refreshContent(obj, obj2, obj3);
            case 23:
                return switchContent(obj, obj2, obj3);
            case 24:
                return cancelButton(obj, obj2, obj3);
            case 25:
                return removeSlotContent(obj, obj2, obj3);
            case 26:
                return cancelButtonAlt(obj, obj2, obj3);
            case 27:
                return editAccountConfirmContent(obj, obj2, obj3);
            case 28:
                return cancelLabelContent(obj, obj2, obj3);
            // Any classId not listed, including negatives and values above 28, ends up here and
            // renders the default-colored cancel label instead of failing.
            default: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    TextKt.text(CursorUtil.stringResource(composerImpl, R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
