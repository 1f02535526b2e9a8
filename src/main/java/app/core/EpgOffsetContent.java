/*
 * Composable item content for a lazy list of time offsets, called with the item scope, item index,
 * composer and change flags. For the offset at that index it emits a full-width clickable row
 * holding a selectable styled box, an 8-unit spacer and a text label. The box is marked selected
 * when the ReadyItem behind offsetSource holds the same offset. Click handlers are OffsetAction
 * objects remembered per offset. The two variant paths build the same layout and differ in their
 * group keys, in the OffsetAction kinds they create (0 and 1, or 4 and 5), and in when the
 * selection flag is read.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;

import tv.iptvtitan.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

public final class EpgOffsetContent implements Function4 {
    /**
     * Offsets in minutes, as the hour formatting below treats them, indexed by the item index; an
     * index outside the list makes get throw.
     */
    public final ArrayList offsets;
    /**
     * Holds the selected offset. It is cast to ReadyItem when read, so it must be one.
     */
    public final IntValueState offsetSource;
    /**
     * 0 selects the first path and any other value selects the second.
     */
    public final int variant;

    public EpgOffsetContent(ArrayList arrayList, IntValueState intValueState, int i) {
        this.variant = i;
        this.offsets = arrayList;
        this.offsetSource = intValueState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.variant;
        Modifier emptyModifier = EmptyModifier.INSTANCE;
        // The starting prefix, which stays empty for offsets of -60 and below.
        String str = "";
        ArrayList arrayList = this.offsets;
        IntValueState intValueState2 = this.offsetSource;
        // The composer's empty marker: a remembered slot equal to it has never been filled.
        Object converters = ComposerEmpty.INSTANCE;
        LazyItemScope indexKey = (LazyItemScope) obj;
        int intValue2 = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue3 = ((Number) obj4).intValue();
        switch (i) {
            case 0: {
                // Bits 6 and 48 describe the scope and index arguments. When the caller left them
                // unset, the composer is asked whether each argument changed: 4 or 32 mean
                // changed, and 2 or 16 mean unchanged.
                int i2 = (intValue3 & 6) == 0 ? intValue3 | ((ComposerImpl.of(composer)).changed(indexKey) ? 4 : 2) : intValue3;
                if ((intValue3 & 48) == 0) {
                    i2 |= (ComposerImpl.of(composer)).changed(intValue2) ? 32 : 16;
                }
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                // shouldExecute receives bit 0 and whether the masked flags differ from 146. When
                // it declines, skipToGroupEnd keeps the previously composed content.
                if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
                    int intValue4 = ((Number) arrayList.get(intValue2)).intValue();
                    composerImpl.startReplaceableGroup(-1551321770);
                    // Offset label in hours, with two-digit minutes when not a whole hour.
                    if (intValue4 == 0) {
                        str = SharedOutlines.stringResource(composerImpl, -1296968770, R.string.epg_no_offset, composerImpl, false);
                    } else {
                        composerImpl.startReplaceableGroup(-1551251246);
                        composerImpl.endGroup(false);
                        // Only positive offsets get an explicit "+"; a negative sign comes from
                        // the hour part, or is added here when the hour part is zero.
                        if (intValue4 > 0) {
                            str = "+";
                        } else if (intValue4 > -60) {
                            str = "-";
                        }
                        // Java division and remainder truncate toward zero, so the remainder is
                        // made positive. For example, 90 gives +1h30, -30 gives -0h30 through the
                        // added sign, and -90 gives -1h30 from the hour part alone.
                        int i3 = intValue4 / 60;
                        int abs = Math.abs(intValue4 % 60);
                        if (abs == 0) {
                            str = SharedOutlines.concat(i3, str, "h");
                        } else {
                            // Minutes are zero-padded to two digits, so 65 becomes +1h05.
                            String minutes = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(abs)}, 1));
                            str = new StringBuilder(str).append(i3).append("h").append(minutes).toString();
                        }
                    }
                    // True when this row's offset equals the stored one, which marks the box as
                    // selected.
                    boolean z = ((ReadyItem) intValueState2).getValue() == intValue4;
                    Modifier fillMaxWidth = BoxFactory.fillMaxWidth(emptyModifier, 1.0f);
                    boolean changed2 = composerImpl.changed(intValue4);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    // A new handler is made only when the offset changed or the slot is still
                    // empty, so recompositions reuse the same object. The two remember calls must
                    // stay in this order because slots are matched by position.
                    if (changed2 || rememberedValue2 == converters) {
                        rememberedValue2 = new OffsetAction(intValue4, intValueState2, 0);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    // The whole full-width row takes the click, with padding of 8 and 12 around
                    // it.
                    Modifier paddingHV = ModifierKt.paddingHV(CollectionUtils.clickable(fillMaxWidth, false, null, (Function0) rememberedValue2, 15), 8.0f, 12.0f);
                    Alignment alignment = ComposeColors.alignment;
                    MeasurePolicy rowMeasurePolicy2 = RowLayout.rowMeasurePolicy(ComposableLambdas.arrangement, alignment, composerImpl, 48);
                    int compoundKeyHash = Long.hashCode(composerImpl.compositionId);
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalScope();
                    Modifier materialize = ModifierKt.materialize(composerImpl, paddingHV);
                    ComposeUiNode.Companion.getClass();
                    // Reuses the existing layout node on recomposition and creates one only while
                    // inserting. The setters below then push the measure policy, locals, key hash
                    // and modifier into it, and endGroup(true) must close it.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(NodeFactory.CONSTRUCTOR);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(rowMeasurePolicy2, composerImpl, ComposeColors.setMeasurePolicy);
                    NodeUpdater.set(currentCompositionLocalMap, composerImpl, ComposeColors.setLocalMap);
                    NodeUpdater.set(compoundKeyHash, composerImpl, ComposeColors.setCompositeKeyHash);
                    NodeUpdater.init(composerImpl, ComposeColors.initBlock);
                    NodeUpdater.set(materialize, composerImpl, ComposeColors.setModifier);
                    boolean changed = composerImpl.changed(intValue4);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == converters) {
                        rememberedValue = new OffsetAction(intValue4, intValueState2, 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The box gets its own remembered handler, separate from the row's, built from
                    // the same offset and state.
                    QueryUtil.renderStyledBox(z, (Function0) rememberedValue, null, false, null, composerImpl, 0);
                    StackBase.Spacer(composerImpl, BoxFactory.padding(emptyModifier, 8.0f));
                    TextKt.Text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                    // Closes the row node first, then the replaceable group opened before the
                    // label was built, mirroring the order of the starts.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Same layout as the first path, with other group keys and OffsetAction kinds 4 and 5.
            // Here the selection flag is read after the row node is set up.
            default: {
                int i5 = (intValue3 & 6) == 0 ? intValue3 | ((ComposerImpl.of(composer)).changed(indexKey) ? 4 : 2) : intValue3;
                if ((intValue3 & 48) == 0) {
                    i5 |= (ComposerImpl.of(composer)).changed(intValue2) ? 32 : 16;
                }
                ComposerImpl composerImpl2 = ComposerImpl.of(composer);
                if (composerImpl2.shouldExecute(i5 & 1, (i5 & 147) != 146)) {
                    int intValue5 = ((Number) arrayList.get(intValue2)).intValue();
                    composerImpl2.startReplaceableGroup(1153097222);
                    if (intValue5 == 0) {
                        str = SharedOutlines.stringResource(composerImpl2, 591386075, R.string.epg_no_offset, composerImpl2, false);
                    } else {
                        composerImpl2.startReplaceableGroup(1153178596);
                        composerImpl2.endGroup(false);
                        if (intValue5 > 0) {
                            str = "+";
                        } else if (intValue5 > -60) {
                            str = "-";
                        }
                        int i6 = intValue5 / 60;
                        int abs2 = Math.abs(intValue5 % 60);
                        if (abs2 == 0) {
                            str = SharedOutlines.concat(i6, str, "h");
                        } else {
                            String minutes2 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(abs2)}, 1));
                            str = new StringBuilder(str).append(i6).append("h").append(minutes2).toString();
                        }
                    }
                    Modifier fillMaxWidth2 = BoxFactory.fillMaxWidth(emptyModifier, 1.0f);
                    boolean changed3 = composerImpl2.changed(intValue5);
                    Object rememberedValue3 = composerImpl2.rememberedValue();
                    if (changed3 || rememberedValue3 == converters) {
                        rememberedValue3 = new OffsetAction(intValue5, intValueState2, 4);
                        composerImpl2.updateRememberedValue(rememberedValue3);
                    }
                    Modifier paddingHV2 = ModifierKt.paddingHV(CollectionUtils.clickable(fillMaxWidth2, false, null, (Function0) rememberedValue3, 15), 8.0f, 12.0f);
                    Alignment alignment2 = ComposeColors.alignment;
                    MeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(ComposableLambdas.arrangement, alignment2, composerImpl2, 48);
                    int compoundKeyHash = Long.hashCode(composerImpl2.compositionId);
                    CompositionLocalMap currentCompositionLocalMap = composerImpl2.currentCompositionLocalScope();
                    Modifier materialize = ModifierKt.materialize(composerImpl2, paddingHV2);
                    ComposeUiNode.Companion.getClass();
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(NodeFactory.CONSTRUCTOR);
                    } else {
                        composerImpl2.useNode();
                    }
                    NodeUpdater.set(rowMeasurePolicy, composerImpl2, ComposeColors.setMeasurePolicy);
                    NodeUpdater.set(currentCompositionLocalMap, composerImpl2, ComposeColors.setLocalMap);
                    NodeUpdater.set(compoundKeyHash, composerImpl2, ComposeColors.setCompositeKeyHash);
                    NodeUpdater.init(composerImpl2, ComposeColors.initBlock);
                    NodeUpdater.set(materialize, composerImpl2, ComposeColors.setModifier);
                    boolean z = ((ReadyItem) intValueState2).getValue() == intValue5;
                    boolean changed = composerImpl2.changed(intValue5);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    if (changed || rememberedValue == converters) {
                        rememberedValue = new OffsetAction(intValue5, intValueState2, 5);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    QueryUtil.renderStyledBox(z, (Function0) rememberedValue, null, false, null, composerImpl2, 0);
                    StackBase.Spacer(composerImpl2, BoxFactory.padding(emptyModifier, 8.0f));
                    TextKt.Text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 262142);
                    composerImpl2.endGroup(true);
                    composerImpl2.endGroup(false);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
