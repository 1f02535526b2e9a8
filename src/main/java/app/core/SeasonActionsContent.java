/*
 * Composes a season's action sheet. A full-width outer column with 32 of bottom padding holds a
 * header column (title, optional episode count and hint row), a divider, a spacer and two action
 * rows, one to mark the season watched and one to reset it. Every layout node follows the same
 * steps: open a reusable node, create it on insertion or reuse it otherwise, then set the measure
 * policy, locals, key hash, init block and modifier. The click handlers are remembered and rebuilt
 * only when their inputs change.
 */
package app.core;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import tv.iptvtitan.app.R;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class SeasonActionsContent implements Function3 {
    public final boolean watched;
    public final Callback onDismiss;
    public final Callback onMarkWatched;
    public final Callback onResetSeason;
    public final java.lang.String seasonTitle;
    public final int episodeCount;
    
    public SeasonActionsContent(boolean watched, Callback onDismiss, Callback onMarkWatched, Callback onResetSeason,
            java.lang.String seasonTitle, int episodeCount) {
        super();
        this.watched = watched;
        this.onDismiss = onDismiss;
        this.onMarkWatched = onMarkWatched;
        this.onResetSeason = onResetSeason;
        this.seasonTitle = seasonTitle;
        this.episodeCount = episodeCount;
    }
    
    @java.lang.Override()
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        // Rendering can be skipped only when bit 0x10 is set and bit 1 is clear. For example,
        // changed 16 gives false, while 17 or 0 gives true.
        boolean shouldRender = (changed & 0x11) != 16;
        UiComposerImpl composer = UiComposerImpl.of(composerArg);
        if (composer.shouldRun(changed & 1, shouldRender)) {
            BaseModifier base = BaseModifier.INSTANCE;
            // Outer column
            Modifier outerModifier = ModifierUtils.paddingWithDefaults(SizeModifiers.fillWidth(base, 1.0F), 0.0F, 0.0F,
                    0.0F, 32.0F, 7);
            Arrangement.Vertical arrangement = Arrangements.DEFAULT_VERTICAL;
            Horizontal alignment = LayoutConstants.COLUMN_ALIGNMENT;
            MeasurePolicy outerPolicy = ColumnPolicies.create(arrangement, alignment, composer, 0);
            int outerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap outerLocals = composer.currentLocals();
            Modifier outerMaterialized = ModifierUtils.materialize(composer, outerModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
            // First composition inserts a new layout node from the factory; recompositions reuse
            // the node already in place, so the setters below run against it either way.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutConstants.SET_MEASURE_POLICY;
            // This setter order (measure policy, locals, key hash, init block, modifier) is
            // repeated for the header column and the hint row.
            NodeUpdater.set(outerPolicy, composer, setPolicy);
            NodeSetter setLocals = LayoutConstants.SET_LOCALS;
            NodeUpdater.set(outerLocals, composer, setLocals);
            Integer outerHashValue = outerHash;
            NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
            NodeUpdater.set(outerHashValue, composer, setKeyHash);
            Function0 initBlock = LayoutConstants.NODE_INIT;
            NodeUpdater.apply(composer, initBlock);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(outerMaterialized, composer, setModifier);
            // Header column with title, episode count and hint row
            Modifier innerModifier = ModifierUtils.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F), 24.0F, 16.0F);
            MeasurePolicy innerPolicy = ColumnPolicies.create(arrangement, alignment, composer, 0);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocals = composer.currentLocals();
            Modifier innerMaterialized = ModifierUtils.materialize(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(innerPolicy, composer, setPolicy);
            NodeUpdater.set(innerLocals, composer, setLocals);
            // One call covers both the key hash and the init block, which the outer column sets in
            // two separate steps.
            NodeUpdates.setKeyHash(innerHash, composer, setKeyHash, composer, initBlock);
            NodeUpdater.set(innerMaterialized, composer, setModifier);
            CompositionLocal typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            // Typography is read from the composition local once per style: titleLarge here, then
            // bodyMedium and labelSmall below.
            TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getTitleLarge();
            long titleColor = ThemeColors.TEXT_PRIMARY;
            FontWeight titleWeight = TextWeight.TITLE_WEIGHT;
            TextViews.text(this.seasonTitle, null, titleColor, 0L, null, titleWeight, 0L, null, 0L, 2, false, 1, 0, null,
                    titleStyle, composer, 1572864, 24960, 110522);
            int count = this.episodeCount;
            // For a count of zero or less, an empty group with its own key replaces the spacer and
            // text, so both branches leave one group in the slot table.
            if (count > 0) {
                ComposeOutlines.startGroupWithSpacer(4.0F, 23994781, composer, composer, base);
                // The count both selects the plural form and fills the format argument.
                String episodes = ResourceText.plural(R.plurals.episodes_count, count, new Object[]{count}, composer);
                TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                TextViews.text(episodes, null, ThemeColors.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, bodyStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startGroup(24462788);
                composer.endGroup(false);
            }
            // An 8-high spacer separates the title and count from the hint row.
            Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
            // Hint row
            Vertical rowAlignment = LayoutConstants.ROW_ALIGNMENT;
            // Row children are spaced 6 apart and aligned with the row alignment.
            MeasurePolicy rowPolicy = RowPolicies.create(new SpacedArrangement(6.0F, true, new SpacingAlignment()),
                    rowAlignment, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentLocals();
            Modifier rowMaterialized = ModifierUtils.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, composer, setPolicy);
            NodeUpdater.set(rowLocals, composer, setLocals);
            NodeUpdates.setKeyHash(rowHash, composer, setKeyHash, composer, initBlock);
            NodeUpdater.set(rowMaterialized, composer, setModifier);
            ImageVector tipIcon = CommonIcons.tipIcon();
            long tipColor = ColorUtils.withAlpha(0.9F, ThemeColors.contentColor(composer));
            IconViews.icon(tipIcon, null, SizeModifiers.size(base, 14.0F), tipColor, composer, 432, 0);
            String tip = ResourceText.string(composer, R.string.tip_long_press_season);
            TextStyle hintStyle = ((Typography) composer.consume(typographyKey)).getLabelSmall();
            TextViews.text(tip, null, ColorUtils.withAlpha(0.9F, ThemeColors.contentColor(composer)), 0L, null,
                    TextWeight.HINT_WEIGHT, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 1572864, 0, 131002);
            // The first close ends the hint row and the second ends the header column; the outer
            // column stays open until after the buttons.
            composer.endGroup(true);
            composer.endGroup(true);
            // The divider colour is the secondary text colour at 20 percent alpha.
            CommonViews.divider(null, 0.0F, ColorUtils.withAlpha(0.2F, ThemeColors.TEXT_SECONDARY), composer, 0, 3);
            Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
            // Action buttons
            boolean watched = this.watched;
            // A watched season shows the done icon on both buttons; otherwise each button uses its
            // own icon.
            ImageVector markIcon = watched ? CommonIcons.doneIcon() : WatchIcons.watchedIcon();
            String markLabel = ResourceText.string(composer, R.string.mark_season_watched);
            boolean watchedChanged = composer.changedBoolean(watched);
            Callback onDismiss = this.onDismiss;
            boolean markChanged = watchedChanged | composer.changedObject(onDismiss);
            Callback onMarkWatched = this.onMarkWatched;
            boolean markInvalid = markChanged | composer.changedObject(onMarkWatched);
            // Remembered values are read in call order, so the mark handler takes the first slot
            // and the reset handler the next; reordering these calls would swap their slots.
            Object markClick = composer.rememberedValue();
            Object empty = RememberSlots.EMPTY;
            // Rebuilt when watched, onDismiss or onMarkWatched changed, or when the slot is still
            // empty on first composition.
            if (markInvalid || markClick == empty) {
                markClick = new SeasonActionClick(watched, onDismiss, onMarkWatched, 0);
                composer.updateRememberedValue(markClick);
            }
            ActionButtons.actionRow(markIcon, markLabel, watched, null, (Callback) markClick, composer, 0, 8);
            ImageVector resetIcon = watched ? CommonIcons.doneIcon() : ResetIcons.resetIcon();
            String resetLabel = ResourceText.string(composer, R.string.reset_season);
            boolean resetChanged = composer.changedBoolean(watched) | composer.changedObject(onDismiss);
            Callback onResetSeason = this.onResetSeason;
            // Invalidated by watched, onDismiss and onResetSeason, mirroring the mark button.
            boolean resetInvalid = resetChanged | composer.changedObject(onResetSeason);
            Object resetClick = composer.rememberedValue();
            if (resetInvalid || resetClick == empty) {
                resetClick = new SeasonActionClick(watched, onDismiss, onResetSeason, 1);
                composer.updateRememberedValue(resetClick);
            }
            ActionButtons.actionRow(resetIcon, resetLabel, watched, null, (Callback) resetClick, composer, 0, 8);
            // Closes the outer column opened at the top.
            composer.endGroup(true);
        } else {
            // A skipped composition keeps the previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
