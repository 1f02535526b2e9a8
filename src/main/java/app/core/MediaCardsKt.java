/*
 * Renders the channel tiles, category posters, episode tiles and titled horizontal sections of a
 * media browsing screen with Jetpack Compose. The section functions (LoadableSection, ItemSection,
 * RowSection, TextList, GridSection) draw nothing when they have no items. Otherwise each emits a
 * top-padded column holding SectionTitle and an XYBlock.lazyRow, whose content lambda is cached in
 * a remembered slot and rebuilt only when the inputs it captures report a change. The card
 * functions emit narrow columns with a rounded image area on top and usually text beneath;
 * ChannelItem and EpisodeItem draw their image through LabeledText. Every function follows one
 * composer protocol: fold per-parameter change bits into a dirty mask, skip the body when nothing
 * changed, then register a restart lambda that carries its arguments.
 */
package app.core;

import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import tv.iptvtitan.app.R;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.paging.LoadState;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * Holds only static composable functions. Each ends with the Composer and one or two int bit masks
 * supplied by its caller.
 */
public abstract class MediaCardsKt {
    /**
     * Channel tile: a 140-wide clickable column with a 16:9 logo box on top, then the channel name
     * and one caption line for the current programme. currentEpg may be null, and a null channel
     * name is shown as an empty string.
     */
    public static final void MediaCard(final Channel2 channel, final EpgEvent currentEpg, final Function0 onClick, Composer composer, final int $dirty) {
        ComposerImpl restartGroup = ComposerImpl.of(composer);
        restartGroup.startRestartGroup(1006086190);
        // Each parameter owns a three-bit slot in dirty: channel 0xe, currentEpg 0x70, onClick
        // 0x380. Within a slot the low value (2, 16, 128) records "same as last time" and the next
        // one (4, 32, 256) records "changed". For example, a new EPG event with the same channel
        // and callback adds 2 | 32 | 128 = 162 to the caller bits.
        int dirty = $dirty | (restartGroup.changed(channel) ? 4 : 2) | (restartGroup.changed(currentEpg) ? 32 : 16)
                | (restartGroup.changedInstance(onClick) ? 256 : 128);
        // Mask 0x93 keeps bit 0 plus the "same" bit of each slot. The comparison with 146 (2 + 16
        // + 128) is false only when all three parameters were unchanged and bit 0 is clear, and
        // only then can the body be skipped. With the 162 example, 162 & 0x93 = 130, which is not
        // 146, so the body runs.
        if (restartGroup.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String name = channel.getName();
            String timeText = "";
            if (name == null) {
                name = "";
            }
            Modifier companion = ModifierCompanion.INSTANCE;
            // The clickable modifier sits on the whole column, so taps on the logo, title or
            // caption all reach onClick.
            Modifier cardModifier = ClickModifiers.clickable(BoxFactory.width(companion, 140.0F), false, null, onClick, 15);
            MeasurePolicy policy = ColumnPolicies.column(ComposableLambdas.top, ComposeColors.start, restartGroup, 0);
            int hashKey = Long.hashCode(restartGroup.compoundKeyHash);
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier modified = ModifierKt.materialize(restartGroup, cardModifier);
            // Node emission: a new layout node is created on first composition (inserting), and
            // the existing node is reused afterwards. Then the measure policy, composition locals,
            // compound key hash and modifier are written onto it. The same sequence repeats for
            // each column, row and box below, and each one is closed by end(true).
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(ComposerLocal.nodeFactory);
            } else {
                restartGroup.useNode();
            }
            Updaters.set(policy, restartGroup, ComposeColors.setMeasurePolicy);
            Updaters.set(localMap, restartGroup, ComposeColors.setLocalMap);
            Updaters.set(Integer.valueOf(hashKey), restartGroup, ComposeColors.setKeyHash);
            Updaters.init(restartGroup, ComposeColors.initNode);
            Updaters.set(modified, restartGroup, ComposeColors.setModifier);
            // The image area spans the full card width at 16:9 (1.7777778 = 16/9). It is clipped
            // to 8-radius corners and filled with the theme placeholder colour, so the box keeps
            // its size and colour whether or not a logo is shown.
            Modifier cardModifier2 = Backgrounds.background(Clips.clip(ModifierEffects.aspectRatio(BoxFactory.fillMaxWidth(companion, 1.0F), 1.7777778F, false), Shapes.rounded(8.0F)), AppColors.placeholder(restartGroup), BasicShapes.rectangle);
            MeasurePolicy alignment = Boxes.measurePolicy(ComposeColors.topStart, false);
            int hashKey2 = Long.hashCode(restartGroup.compoundKeyHash);
            CompositionLocalMap localMap2 = restartGroup.getCurrentCompositionLocalMap();
            Modifier modified2 = ModifierKt.materialize(restartGroup, cardModifier2);
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(ComposerLocal.nodeFactory);
            } else {
                restartGroup.useNode();
            }
            Updaters.set(alignment, restartGroup, ComposeColors.setMeasurePolicy);
            Updaters.set(localMap2, restartGroup, ComposeColors.setLocalMap);
            // NodeUpdates.setKeyHash receives the same key-hash setter and init updater that the
            // outer column applies in two separate calls.
            NodeUpdates.setKeyHash(hashKey2, restartGroup, ComposeColors.setKeyHash, restartGroup, ComposeColors.initNode);
            Updaters.set(modified2, restartGroup, ComposeColors.setModifier);
            // There are two branches with distinct replace-group keys. With a logo URL, a remote
            // image is fitted inside 10 of padding and given the channel name as its second
            // argument. With no logo, the live TV icon is drawn in the secondary text colour. The
            // distinct keys keep the slot table from mixing the branches when a channel gains or
            // loses a logo.
            if (channel.getLogoUrl() != null) {
                restartGroup.startReplaceGroup(-2032528430);
                String logo = channel.getLogoUrl();
                RemoteImage.show(logo, name, ModifierKt.padding(BoxFactory.fillMaxSize, 10.0F), ImagePlaceholders.logoPlaceholder, ImagePlaceholders.logoError, ContentScales.fit, restartGroup, 1597824);
                restartGroup.end(false);
            } else {
                restartGroup.startReplaceGroup(-2031643225);
                IconViews.icon(IconVectors.liveTv(), null, null, AppColors.textSecondary, restartGroup, 48, 4);
                restartGroup.end(false);
            }
            // Closes the image box node; the two texts below are children of the outer column.
            restartGroup.end(true);
            LocalKey typographyKey = ThemeLocals.typography;
            TextStyle titleStyle = ((Typography) restartGroup.consume(typographyKey)).getTitleMedium();
            long titleColor = AppColors.textPrimary;
            Weights fontWeight = Weights.medium;
            // Channel name in the title-medium style at 16 sp and medium weight, with
            // paddingEdges(0, 6, 0, 0) separating it from the image.
            Texts.text(name, ModifierKt.paddingEdges(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), titleColor, 0L, null, fontWeight, 0L, null, TextUnits.sp(16), 2, false, 1, 0, null, titleStyle, restartGroup,
                    1572912, 25008, 108472);
            // EPG settings are read from the LocalEpgConfig composition local. The caption is the
            // event start time, formatted with timeOffsetMinutes and use12Hour, joined to the
            // event title by a middle dot.
            IntervalConfig epgTime = (IntervalConfig) restartGroup.consume(EpgConfigKt.LocalEpgConfig);
            if (currentEpg != null) {
                timeText = Strings.join(EpgEvent.Companion.formatTime(epgTime.timeOffsetMinutes, currentEpg.getStartTimestamp(), epgTime.use12Hour), " \u00b7 ", currentEpg.getTitle());
            }
            TextStyle captionStyle = ((Typography) restartGroup.consume(typographyKey)).getBodySmall();
            // The caption text is emitted even when there is no current event, in which case it is
            // an empty string.
            Texts.text(timeText, null, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 1, null, captionStyle, restartGroup, 0, 221568, 77818);
            restartGroup.end(true);
        } else {
            // Skipped: the composer keeps the previously emitted nodes as they are.
            restartGroup.skipToGroupEnd();
        }
        // A non-null scope means recomposition may later re-run this function on its own. The
        // block captures the original arguments and the caller's $dirty, not the computed mask.
        ScopeUpdate endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingsComposeLambda(channel, currentEpg, onClick, $dirty, 20);
        }
    }

    /**
     * Section over a paged source. state supplies an item count and a load state, and map and
     * function1 go into the row content. function12 is only read by the two effects, through a
     * remembered holder. Once loading has finished with zero items, the section stays in
     * composition but draws nothing.
     */
    public static final void LoadableSection(final String label, final hj4 state, final Map map, final Function1 function1, final Function1 function12, Composer composer, final int $dirty) {
        ComposerImpl restartGroup = ComposerImpl.of(composer);
        restartGroup.startRestartGroup(-1171737553);
        int dirty = $dirty | (restartGroup.changed(label) ? 4 : 2) | (restartGroup.changedInstance(state) ? 32 : 16)
                | (restartGroup.changed(map) ? 256 : 128) | (restartGroup.changedInstance(function1) ? 2048 : 1024)
                | (restartGroup.changedInstance(function12) ? 16384 : 8192);
        // There are five slots, 0xe through 0xe000. 9362 = 2 + 16 + 128 + 1024 + 8192 is the
        // all-unchanged pattern under mask 0x2493.
        if (restartGroup.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // still loading the first page: keep the section visible
            boolean wasEmpty = state.getItemCount() == 0 && state.getLoadState().getRefresh() instanceof LoadState.Loading;
            // Wrapping function12 in a remembered holder lets the effects below read its latest
            // value. Their keys compare the holder, not function12 itself.
            MutableValue currentProgressMap = ResultMapper.rememberUpdated(function12, restartGroup);
            Integer itemCount = state.getItemCount();
            int stateBits = dirty & 0x70;
            // stateBits == 32 reuses the caller's "changed" verdict for state. With bit 64 set the
            // instance is compared here. The effect is rebuilt only when the state or the holder
            // changes.
            boolean effectChanged = (stateBits == 32 || ((dirty & 64) != 0 && restartGroup.changedInstance(state))) | restartGroup.changed(currentProgressMap);
            // LoadableEffect is cached in a remembered slot and replaced only when state or the
            // holder changed. ComposerEmpty.EMPTY marks a slot that has never been written, which
            // forces creation on first composition.
            Object effect = restartGroup.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (effectChanged || effect == empty) {
                effect = new LoadableEffect(10, state, currentProgressMap, null);
                restartGroup.updateRememberedValue(effect);
            }
            // The effect is launched with the item count as its key. For example, a count going
            // from 0 to 20 as the first page arrives hands it a new key.
            ModifierEffects.launchedEffect(itemCount, restartGroup, (Function2) effect);
            boolean callbackChanged = restartGroup.changed(currentProgressMap);
            Object callback = restartGroup.rememberedValue();
            if (callbackChanged || callback == empty) {
                callback = new StateCallback(currentProgressMap, 19);
                restartGroup.updateRememberedValue(callback);
            }
            // Keyed on Unit, this disposable effect is set up once for as long as the section
            // stays in composition, not on each count change. Its callback is cached against the
            // holder.
            ModifierEffects.disposableEffect(Unit.INSTANCE, (Function1) callback, restartGroup);
            // Hide rule: zero items while not in the initial loading refresh. A count of 0 during
            // the first Loading refresh gives wasEmpty true, and the section renders. A count of 0
            // after loading gives false, and the function returns here. The effects above are
            // already registered, so they stay active while nothing is drawn. The restart group
            // must still be ended and its block set before returning, so the composer's groups
            // stay paired.
            if (state.getItemCount() == 0 && !wasEmpty) {
                ScopeUpdate endRestartGroup = restartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new LoadableSectionLambda(label, state, map, function1, function12, $dirty, 0);
                }
                return;
            }
            // Section column: 12 of top padding from paddingEdges, with children stacked from the
            // top and aligned to the start.
            Modifier it2 = ModifierKt.paddingEdges(ModifierCompanion.INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            MeasurePolicy policy = ColumnPolicies.column(ComposableLambdas.top, ComposeColors.start, restartGroup, 0);
            int hashKey = Long.hashCode(restartGroup.compoundKeyHash);
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier modified = ModifierKt.materialize(restartGroup, it2);
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(ComposerLocal.nodeFactory);
            } else {
                restartGroup.useNode();
            }
            Updaters.set(policy, restartGroup, ComposeColors.setMeasurePolicy);
            Updaters.set(localMap, restartGroup, ComposeColors.setLocalMap);
            Updaters.set(Integer.valueOf(hashKey), restartGroup, ComposeColors.setKeyHash);
            Updaters.init(restartGroup, ComposeColors.initNode);
            Updaters.set(modified, restartGroup, ComposeColors.setModifier);
            // SectionTitle gets a null action and 0x30 in its action slot. It treats that slot as
            // already decided and does not compare the null again. Only the title's change bits
            // (dirty & 0xe) are forwarded.
            SectionTitle(null, label, restartGroup, dirty & 0xe | 0x30);
            // Row content padding comes from paddingValues(16, 0), and SpacedArrangement puts a
            // 10-wide gap between items.
            PaddingValues spacing = ModifierKt.paddingValues(16.0F, 0.0F, 2);
            SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new PaddingRule());
            // The row content is rebuilt when any of these holds: wasEmpty flips; state changed,
            // by the same rule as the effect key; map reports "changed" (0x380 slot = 256); or
            // function1 reports "changed" (0x1c00 slot = 2048). function12 plays no part here.
            boolean itemsChanged = restartGroup.changed(wasEmpty) | (stateBits == 32 || ((dirty & 64) != 0 && restartGroup.changedInstance(state)))
                    | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
            Object content = restartGroup.rememberedValue();
            if (itemsChanged || content == empty) {
                PagedRowContent items = new PagedRowContent(wasEmpty, state, function1, map, 3);
                restartGroup.updateRememberedValue(items);
                content = items;
            }
            XYBlock.lazyRow(null, null, spacing, arrangement, null, null, false, null, (Function1) content, restartGroup, 24960, 491);
            restartGroup.end(true);
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup2 = restartGroup.endRestartGroup();
        if (endRestartGroup2 == null) {
            return;
        }
        endRestartGroup2.block = new LoadableSectionLambda(label, state, map, function1, function12, $dirty, 1);
    }

    /**
     * Section over a plain list of channels. Duplicates by (id, number) are removed, the rest are
     * shown in a row, and an empty list draws nothing. map and function1 pass through to the row
     * content.
     */
    public static final void ItemSection(final String label, final List items, final Map map, final Function1 function1, Composer composer, final int $dirty) {
        ComposerImpl restartGroup = ComposerImpl.of(composer);
        restartGroup.startRestartGroup(-1844743943);
        int dirty1 = (restartGroup.changed(label) ? 4 : 2) | $dirty | (restartGroup.changed(items) ? 32 : 16);
        // map's slot 0x380 is compared here only when the caller left its low bits (0x180) clear;
        // otherwise the caller's verdict is kept as is. label, items and function1 are always
        // compared.
        int dirty = ((($dirty & 0x180) == 0) ? dirty1 | (restartGroup.changed(map) ? 256 : 128) : dirty1)
                | (restartGroup.changedInstance(function1) ? 2048 : 1024);
        // Mask 0x493 covers bit 0 and the "same" bits of four slots; 1170 = 2 + 16 + 128 + 1024.
        if (restartGroup.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The empty check runs before deduplication, so an empty list allocates nothing and
            // draws nothing.
            if (items.isEmpty()) {
                ScopeUpdate endRestartGroup = restartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ItemSectionLambda(label, items, map, function1, $dirty, 1);
                }
                return;
            }
            // The deduplicated list lives in a remembered slot. It is recomputed only when items
            // reports "changed" (slot value 32) or on first composition, not on every
            // recomposition.
            boolean itemsChanged = (dirty & 0x70) == 32;
            Object cached = restartGroup.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (itemsChanged || cached == empty) {
                // drop duplicates by (id, number)
                HashSet seen = new HashSet<>();
                ArrayList result = new ArrayList<>();
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    Object element = it.next();
                    // Every element must be a Channel2; any other type throws ClassCastException
                    // here.
                    Channel2 channelRow = (Channel2) element;
                    Integer id = channelRow.getId();
                    Integer number = channelRow.getNumber();
                    // HashSet.add returns false for a pair equal to one already added. So the
                    // first channel with a given (id, number) is kept, later ones are dropped, and
                    // list order is preserved. If pairs built from equal values are equal, [A(1,
                    // 5), B(1, 5), C(1, 6)] becomes [A, C].
                    if (seen.add(new ObjectPair(id, number))) {
                        result.add(element);
                    }
                }
                cached = result;
                restartGroup.updateRememberedValue(cached);
            }
            List list = (List) cached;
            Modifier it2 = ModifierKt.paddingEdges(ModifierCompanion.INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            MeasurePolicy policy = ColumnPolicies.column(ComposableLambdas.top, ComposeColors.start, restartGroup, 0);
            int hashKey = Long.hashCode(restartGroup.compoundKeyHash);
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier modified = ModifierKt.materialize(restartGroup, it2);
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(ComposerLocal.nodeFactory);
            } else {
                restartGroup.useNode();
            }
            Updaters.set(policy, restartGroup, ComposeColors.setMeasurePolicy);
            Updaters.set(localMap, restartGroup, ComposeColors.setLocalMap);
            Updaters.set(Integer.valueOf(hashKey), restartGroup, ComposeColors.setKeyHash);
            Updaters.init(restartGroup, ComposeColors.initNode);
            Updaters.set(modified, restartGroup, ComposeColors.setModifier);
            SectionTitle(null, label, restartGroup, dirty & 0xe | 0x30);
            PaddingValues spacing = ModifierKt.paddingValues(16.0F, 0.0F, 2);
            SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new PaddingRule());
            // The content is keyed on the identity of the cached list, which changes only when
            // that list is recomputed, plus the "changed" verdicts for map and function1.
            boolean contentChanged = restartGroup.changedInstance(list) | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
            Object content = restartGroup.rememberedValue();
            if (contentChanged || content == empty) {
                content = new GroupLambda(list, function1, map, 20);
                restartGroup.updateRememberedValue(content);
            }
            XYBlock.lazyRow(null, null, spacing, arrangement, null, null, false, null, (Function1) content, restartGroup, 24960, 491);
            restartGroup.end(true);
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new ItemSectionLambda(label, items, map, function1, $dirty, 0);
    }

    /**
     * Non-interactive card with the same 140 width, 16:9 rounded placeholder box and two text
     * lines as MediaCard, but with no logo and empty text.
     */
    public static final void Placeholder(Composer composer, final int $dirty) {
        ComposerImpl restartGroup = ComposerImpl.of(composer);
        restartGroup.startRestartGroup(1271944830);
        // With no parameters to compare, the only input to the skip decision besides bit 0 is
        // whether the caller passed any bits at all.
        if (restartGroup.shouldExecute($dirty & 1, $dirty != 0)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier cardModifier = BoxFactory.width(companion, 140.0F);
            MeasurePolicy policy = ColumnPolicies.column(ComposableLambdas.top, ComposeColors.start, restartGroup, 0);
            int hashKey = Long.hashCode(restartGroup.compoundKeyHash);
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier modified = ModifierKt.materialize(restartGroup, cardModifier);
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(ComposerLocal.nodeFactory);
            } else {
                restartGroup.useNode();
            }
            Updaters.set(policy, restartGroup, ComposeColors.setMeasurePolicy);
            Updaters.set(localMap, restartGroup, ComposeColors.setLocalMap);
            Updaters.set(Integer.valueOf(hashKey), restartGroup, ComposeColors.setKeyHash);
            Updaters.init(restartGroup, ComposeColors.initNode);
            Updaters.set(modified, restartGroup, ComposeColors.setModifier);
            // Same box modifiers as the MediaCard image area, drawn as an empty box with no image
            // inside.
            Boxes.emptyBox(Backgrounds.background(Clips.clip(ModifierEffects.aspectRatio(BoxFactory.fillMaxWidth(companion, 1.0F), 1.7777778F, false), Shapes.rounded(8.0F)), AppColors.placeholder(restartGroup), BasicShapes.rectangle), restartGroup, 0);
            LocalKey typographyKey = ThemeLocals.typography;
            TextStyle titleStyle = ((Typography) restartGroup.consume(typographyKey)).getTitleMedium();
            long fontSize = TextUnits.sp(16);
            // The empty strings still lay out at the title and caption styles, so each text takes
            // one line of height.
            Texts.text("", ModifierKt.paddingEdges(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, fontSize, 0, false, 1, 1, null, titleStyle,
                    restartGroup, 54, 221232, 79868);
            Texts.text("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 1, null, ((Typography) restartGroup.consume(typographyKey)).getBodySmall(), restartGroup, 6, 221184,
                    81918);
            restartGroup.end(true);
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PlaceholderLambda($dirty, 12);
        }
    }

    /**
     * Category tile: a 200-wide, 16:9 clickable image area whose content comes from backdropUrl,
     * imageRes or a text-only fallback. The label is either laid over the image or, when
     * isSelected, written below it. The click lambda is built from function1 and item.
     */
    public static final void PosterCard(final CuratedCategory item, final Function1 function1, final boolean isSelected, Composer composer, int i) {
        // The overlay gradient runs from transparent at stop 0.55 to 75% black at stop 1.0, and
        // the overlay label sits at the bottom start.
        Alignment labelAlignment = ComposeColors.bottomStart;
        Float gradientStart = 0.55F;
        ContentScale crop = ContentScales.crop;
        Float gradientEnd = 1.0F;
        ComposerImpl restartGroup = ComposerImpl.of(composer);
        restartGroup.startRestartGroup(-1370147097);
        // Slots: item 0xe, function1 0x70, isSelected 0x380. The int i here plays the role $dirty
        // plays in the other functions.
        int dirty = i | (restartGroup.changed(item) ? 4 : 2) | (restartGroup.changedInstance(function1) ? 32 : 16)
                | (restartGroup.changed(isSelected) ? 256 : 128);
        if (restartGroup.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // These fields are read under local names that differ from the field names. showName
            // gates the overlay label, logoOnAccent switches the resource image to fit with
            // padding, and darkTile forces a solid background.
            Number number = item.titleRes;
            boolean isFavorite = item.showName;
            boolean needsAuth = item.logoOnAccent;
            String posterUrl = item.backdropUrl;
            Integer icon = item.imageRes;
            String label;
            // The label comes from the titleRes string resource when that is set, and from
            // item.title otherwise. Both paths open a replace group, with keys differing by one,
            // so the resource read has its own slot.
            if (number == null) {
                restartGroup.startReplaceGroup(1317169024);
                restartGroup.end(false);
                label = null;
            } else {
                restartGroup.startReplaceGroup(1317169025);
                label = StringResources.string(restartGroup, number.intValue());
                restartGroup.end(false);
            }
            if (label == null) {
                label = item.title;
            }
            boolean isLocked = item.darkTile;
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier modifier;
            // The background is chosen in this order. darkTile gives a fixed ARGB colour.
            // Otherwise, a tile with no backdrop and either no imageRes or logoOnAccent gets an
            // accent gradient from 60% to 20% alpha. Otherwise there is no background. Example:
            // backdropUrl null, imageRes set and logoOnAccent true give the gradient behind a
            // fitted, padded image.
            if (isLocked) {
                restartGroup.startReplaceGroup(1843614820);
                restartGroup.end(false);
                modifier = Backgrounds.background(companion, ArgbColors.fromArgb(4279637529L), BasicShapes.rectangle);
            } else if (posterUrl == null && (icon == null || needsAuth)) {
                restartGroup.startReplaceGroup(1843619151);
                BrushCompanion brushCompanion = Brushes.Companion;
                ColorConstants[] colors = new ColorConstants[2];
                long top = ColorConstants.withAlpha(0.6F, AppColors.accent(restartGroup));
                colors[0] = new ColorConstants(top);
                long bottom = ColorConstants.withAlpha(0.2F, AppColors.accent(restartGroup));
                colors[1] = new ColorConstants(bottom);
                modifier = Backgrounds.backgroundBrush(companion, BrushCompanion.linearGradient(brushCompanion, CollectionsKt.listOf(colors), 0L, 14), null, 6);
                restartGroup.end(false);
            } else {
                restartGroup.startReplaceGroup(1843623919);
                restartGroup.end(false);
                modifier = companion;
            }
            Horizontal alignment = ComposeColors.centerHorizontally;
            // The outer column has no modifier of its own and centres its children horizontally,
            // so the label written below lines up under the 200-wide image.
            MeasurePolicy policy = ColumnPolicies.column(ComposableLambdas.top, alignment, restartGroup, 48);
            int hashKey = Long.hashCode(restartGroup.compoundKeyHash);
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier modified = ModifierKt.materialize(restartGroup, companion);
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(ComposerLocal.nodeFactory);
            } else {
                restartGroup.useNode();
            }
            Updaters.set(policy, restartGroup, ComposeColors.setMeasurePolicy);
            Updaters.set(localMap, restartGroup, ComposeColors.setLocalMap);
            Updaters.set(Integer.valueOf(hashKey), restartGroup, ComposeColors.setKeyHash);
            Updaters.init(restartGroup, ComposeColors.initNode);
            Updaters.set(modified, restartGroup, ComposeColors.setModifier);
            // The chosen background is chained after the clip, so it is drawn inside the rounded
            // 10-radius shape.
            Modifier baseModifier = Clips.clip(ModifierEffects.aspectRatio(BoxFactory.width(companion, 200.0F), 1.7777778F, false), Shapes.rounded(10.0F)).then(modifier);
            // The click lambda is rebuilt only when function1 (slot 0x70 == 32) or item (slot 0xe
            // == 4) reports "changed"; isSelected does not affect it.
            boolean clickChanged = (dirty & 0x70) == 32 | (dirty & 0xe) == 4;
            Object click = restartGroup.rememberedValue();
            if (clickChanged || click == ComposerEmpty.EMPTY) {
                click = new CardClick(25, function1, item);
                restartGroup.updateRememberedValue(click);
            }
            Modifier clickableModifier = ClickModifiers.clickable(baseModifier, false, null, (Function0) click, 15);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(ComposeColors.topStart, false);
            int hashKey2 = Long.hashCode(restartGroup.compoundKeyHash);
            CompositionLocalMap localMap2 = restartGroup.getCurrentCompositionLocalMap();
            Modifier modified2 = ModifierKt.materialize(restartGroup, clickableModifier);
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(ComposerLocal.nodeFactory);
            } else {
                restartGroup.useNode();
            }
            Updaters.set(boxPolicy, restartGroup, ComposeColors.setMeasurePolicy);
            Updaters.set(localMap2, restartGroup, ComposeColors.setLocalMap);
            NodeUpdates.setKeyHash(hashKey2, restartGroup, ComposeColors.setKeyHash, restartGroup, ComposeColors.initNode);
            Updaters.set(modified2, restartGroup, ComposeColors.setModifier);
            StyleResolver style = StyleResolver.INSTANCE;
            // Branch 1: a backdrop URL takes priority over imageRes and is cropped to fill the
            // tile.
            if (posterUrl != null) {
                restartGroup.startReplaceGroup(1988191792);
                Modifier fill = BoxFactory.fillMaxSize;
                RemoteImage.show(item.backdropUrl, label, fill, ImagePlaceholders.posterPlaceholder, ImagePlaceholders.posterError, crop, restartGroup, 1597824);
                // The overlay label appears only when showName is set and the tile is not
                // selected; a selected tile shows its label below the card instead. The gradient
                // box is emitted before the text, so the text is drawn over the darkened part.
                if (isFavorite && !isSelected) {
                    restartGroup.startReplaceGroup(1988688195);
                    BrushCompanion brushCompanion = Brushes.Companion;
                    ObjectPair[] stops = new ObjectPair[2];
                    stops[0] = new ObjectPair(gradientStart, new ColorConstants(ColorConstants.transparent));
                    stops[1] = new ObjectPair(gradientEnd, new ColorConstants(ColorConstants.withAlpha(0.75F, ColorConstants.black)));
                    Boxes.emptyBox(Backgrounds.backgroundBrush(fill, BrushCompanion.gradientStops(brushCompanion, stops), null, 6), restartGroup, 6);
                    // Locale.ROOT keeps the upper-casing independent of the device language.
                    String upperCase = label.toUpperCase(Locale.ROOT);
                    Texts.text(upperCase, ModifierKt.padding(style.align(companion, labelAlignment), 10.0F), ColorConstants.white, 0L, null, Weights.semiBold, 0L, null, 0L, 2, false, 1, 0, null, null,
                            restartGroup, 1573248, 24960, 241592);
                    restartGroup.end(false);
                } else {
                    restartGroup.startReplaceGroup(1989322455);
                    restartGroup.end(false);
                }
                restartGroup.end(false);
            } else if (icon != null) {
                restartGroup.startReplaceGroup(1989459940);
                ResourcePainter painter = Painters.resource(restartGroup, icon);
                ContentScale scale = needsAuth ? ContentScales.fit : crop;
                Modifier fill = BoxFactory.fillMaxSize;
                Modifier iconModifier = needsAuth ? ModifierKt.paddingSymmetric(fill, 26.0F, 20.0F) : fill;
                ImagePlaceholders.image(painter, label, iconModifier, null, scale, 0.0F, null, restartGroup, 8, 104);
                if (isFavorite && !isSelected) {
                    restartGroup.startReplaceGroup(1989940006);
                    BrushCompanion brushCompanion = Brushes.Companion;
                    ObjectPair[] stops = new ObjectPair[2];
                    stops[0] = new ObjectPair(gradientStart, new ColorConstants(ColorConstants.transparent));
                    stops[1] = new ObjectPair(gradientEnd, new ColorConstants(ColorConstants.withAlpha(0.75F, ColorConstants.black)));
                    Boxes.emptyBox(Backgrounds.backgroundBrush(fill, BrushCompanion.gradientStops(brushCompanion, stops), null, 6), restartGroup, 0);
                    String upperCase2 = label.toUpperCase(Locale.ROOT);
                    Texts.text(upperCase2, ModifierKt.padding(style.align(companion, labelAlignment), 10.0F), ColorConstants.white, 0L, null, Weights.semiBold, 0L, null, 0L, 2, false, 1, 0, null, null,
                            restartGroup, 1573248, 24960, 241592);
                    restartGroup.end(false);
                } else {
                    restartGroup.startReplaceGroup(1990878903);
                    restartGroup.end(false);
                }
                restartGroup.end(false);
            } else {
                // Branch 3: neither a backdrop nor a resource. The darkTile colour or the accent
                // gradient sits behind an upper-cased label padded by 8. The label is left out
                // here when selected, because it then appears below the tile.
                restartGroup.startReplaceGroup(-1044149858);
                if (!isSelected) {
                    restartGroup.startReplaceGroup(1991128856);
                    String upperCase3 = label.toUpperCase(Locale.ROOT);
                    Texts.text(upperCase3, ModifierKt.padding(companion, 8.0F), ColorConstants.white, 0L, null, Weights.semiBold, 0L, new AlignValue(3), 0L, 2, false, 2, 0, null, null, restartGroup,
                            1573296, 24960, 240568);
                    restartGroup.end(false);
                } else {
                    restartGroup.startReplaceGroup(1991480055);
                    restartGroup.end(false);
                }
                restartGroup.end(false);
            }
            restartGroup.end(true);
            // A selected tile gets its label in normal case below the image, 200 wide to match the
            // tile, in the title-medium style at 16 sp.
            if (isSelected) {
                restartGroup.startReplaceGroup(1306083769);
                TextStyle titleStyle = ((Typography) restartGroup.consume(ThemeLocals.typography)).getTitleMedium();
                Texts.text(label, ModifierKt.paddingEdges(BoxFactory.width(companion, 200.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13), AppColors.textPrimary, 0L, null, Weights.medium, 0L, null, TextUnits.sp(16), 2, false,
                        2, 2, null, titleStyle, restartGroup, 1572912, 221616, 75704);
                restartGroup.end(false);
            } else {
                restartGroup.startReplaceGroup(1306485777);
                restartGroup.end(false);
            }
            restartGroup.end(true);
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ClickLambda(item, function1, isSelected, i, 1);
        }
    }

    /**
     * Horizontal section over items with an optional hideSeeAll flag. Bit 8 of i marks the flag as
     * defaulted, which means false. SectionTitle gets no action here, so hideSeeAll only reaches
     * RowContentLambda.
     */
    public static final void RowSection(final String title, final List items, final Function1 function1, boolean hideSeeAll, Composer composer, final int $dirty, final int i) {
        ComposerImpl restartGroup = ComposerImpl.of(composer);
        restartGroup.startRestartGroup(780837450);
        int dirty = (restartGroup.changed(title) ? 4 : 2) | $dirty | (restartGroup.changed(items) ? 32 : 16)
                | (restartGroup.changedInstance(function1) ? 256 : 128);
        // When the default is used, 0xc00 goes into hideSeeAll's slot. Since 0xc00 & 0x493 = 0x400
        // = 1024, the "same" bit, a defaulted flag never forces the body to run. Otherwise the
        // flag is compared only if the caller left 0xc00 clear.
        int useDefaultHide = i & 8;
        if (useDefaultHide != 0) {
            dirty |= 0xc00;
        } else if (($dirty & 0xc00) == 0) {
            dirty |= restartGroup.changed(hideSeeAll) ? 2048 : 1024;
        }
        if (restartGroup.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The default is applied inside the body so every use below sees false. The restart
            // lambdas also receive i, whose bit 8 applies the default again when they re-run.
            if (useDefaultHide != 0) {
                hideSeeAll = false;
            }
            if (items.isEmpty()) {
                ScopeUpdate endRestartGroup = restartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new RowSectionLambda(title, items, function1, hideSeeAll, $dirty, i, 0);
                }
                return;
            }
            Modifier it = ModifierKt.paddingEdges(ModifierCompanion.INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            MeasurePolicy policy = ColumnPolicies.column(ComposableLambdas.top, ComposeColors.start, restartGroup, 0);
            int hashKey = Long.hashCode(restartGroup.compoundKeyHash);
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier modified = ModifierKt.materialize(restartGroup, it);
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(ComposerLocal.nodeFactory);
            } else {
                restartGroup.useNode();
            }
            Updaters.set(policy, restartGroup, ComposeColors.setMeasurePolicy);
            Updaters.set(localMap, restartGroup, ComposeColors.setLocalMap);
            Updaters.set(Integer.valueOf(hashKey), restartGroup, ComposeColors.setKeyHash);
            Updaters.init(restartGroup, ComposeColors.initNode);
            Updaters.set(modified, restartGroup, ComposeColors.setModifier);
            SectionTitle(null, title, restartGroup, dirty & 0xe | 0x30);
            PaddingValues spacing = ModifierKt.paddingValues(16.0F, 0.0F, 2);
            SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new PaddingRule());
            // The row content is rebuilt on a "changed" verdict for items (32), function1 (256) or
            // hideSeeAll (2048). A defaulted hideSeeAll carries 0xc00 in its slot, which never
            // equals 2048.
            boolean contentChanged = (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
            Object content = restartGroup.rememberedValue();
            if (contentChanged || content == ComposerEmpty.EMPTY) {
                content = new RowContentLambda(items, hideSeeAll, function1);
                restartGroup.updateRememberedValue(content);
            }
            XYBlock.lazyRow(null, null, spacing, arrangement, null, null, false, null, (Function1) content, restartGroup, 24960, 491);
            restartGroup.end(true);
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new RowSectionLambda(title, items, function1, hideSeeAll, $dirty, i, 1);
    }

    /**
     * Rounded thumbnail. label goes to RemoteImage.show where MediaCard passes a logo URL, and
     * value where MediaCard passes the channel name; both callers here pass an image URL and a
     * title. The modifier is clipped to 8-radius corners, and the image is cropped.
     */
    public static final void LabeledText(final String label, final String value, final Modifier modifier, Composer composer, final int $dirty) {
        ComposerImpl restartGroup = ComposerImpl.of(composer);
        restartGroup.startRestartGroup(1501278630);
        // modifier has no comparison of its own; callers supply its slot bits in $dirty. For
        // example, 384 = 0x180, whose 0x80 part is the "same" bit that mask 0x93 checks.
        int dirty = $dirty | (restartGroup.changed(label) ? 4 : 2) | (restartGroup.changed(value) ? 32 : 16);
        if (restartGroup.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier clipped = Clips.clip(modifier, Shapes.rounded(8.0F));
            ContentScale crop = ContentScales.crop;
            // The change bits of label and value are forwarded in their own slots (0xe, 0x70),
            // together with fixed bits for RemoteImage's other parameters.
            RemoteImage.show(label, value, clipped, ImagePlaceholders.thumbPlaceholder, ImagePlaceholders.thumbError, crop, restartGroup, dirty & 0xe | 0x186000 | dirty & 0x70);
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LabeledTextRestart(label, value, modifier, $dirty, 0);
        }
    }

    /**
     * Portrait tile: 112 wide and clickable through data.onClick, with a 2:3 thumbnail (0.6666667
     * = 2/3) above the title, which passes through TextBuilder.display.
     */
    public static final void ChannelItem(final ChannelData data, final Modifier modifier, Composer composer, final int i) {
        String str = data.title;
        ComposerImpl restartGroup = ComposerImpl.of(composer);
        restartGroup.startRestartGroup(1064423784);
        // modifier's slot is forced to 0x30, so it is never compared. Mask 0x13 with target 18
        // then depends only on data's bits and bit 0.
        int dirty = (restartGroup.changed(data) ? 4 : 2) | i | 0x30;
        Modifier result;
        if (restartGroup.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier itemWidth = BoxFactory.width(companion, 112.0F);
            Modifier clickableModifier = ClickModifiers.clickable(itemWidth, false, null, data.onClick, 15);
            MeasurePolicy policy = ColumnPolicies.column(ComposableLambdas.top, ComposeColors.start, restartGroup, 0);
            int hashKey = Long.hashCode(restartGroup.compoundKeyHash);
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier modified = ModifierKt.materialize(restartGroup, clickableModifier);
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(ComposerLocal.nodeFactory);
            } else {
                restartGroup.useNode();
            }
            Updaters.set(policy, restartGroup, ComposeColors.setMeasurePolicy);
            Updaters.set(localMap, restartGroup, ComposeColors.setLocalMap);
            Updaters.set(Integer.valueOf(hashKey), restartGroup, ComposeColors.setKeyHash);
            Updaters.init(restartGroup, ComposeColors.initNode);
            Updaters.set(modified, restartGroup, ComposeColors.setModifier);
            LabeledText(data.imageUrl, str, ModifierEffects.aspectRatio(BoxFactory.fillMaxWidth(companion, 1.0F), 0.6666667F, false), restartGroup, 384);
            String displayTitle = TextBuilder.display(str, restartGroup);
            TextStyle titleStyle = ((Typography) restartGroup.consume(ThemeLocals.typography)).getTitleMedium();
            Texts.text(displayTitle, ModifierKt.paddingEdges(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), AppColors.textPrimary, 0L, null, Weights.medium, 0L, null, TextUnits.sp(16), 2, false, 2, 2, null, titleStyle,
                    restartGroup, 1572912, 221616, 75704);
            // result is the 112-wide modifier when the body ran and the caller's modifier when it
            // was skipped; the restart lambda carries whichever it is.
            result = itemWidth;
            restartGroup.end(true);
        } else {
            restartGroup.skipToGroupEnd();
            result = modifier;
        }
        ScopeUpdate endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeSwitchLambda2(i, data, result, 6);
        }
    }

    /**
     * Titled section over an ArrayList whose row content is built by TextItems. An empty list
     * draws nothing.
     */
    public static final void TextList(final String title, final ArrayList items, Composer composer, final int i) {
        ComposerImpl restartGroup = ComposerImpl.of(composer);
        restartGroup.startRestartGroup(-320636114);
        // 0x180 fills a third slot that has no parameter behind it, and it reads as "same" under
        // mask 0x93.
        int dirty = (restartGroup.changed(title) ? 4 : 2) | i | (restartGroup.changed(items) ? 32 : 16) | 0x180;
        if (restartGroup.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (items.isEmpty()) {
                ScopeUpdate endRestartGroup = restartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new TextListLambda(i, 0, title, items);
                }
                return;
            }
            Modifier columnModifier = ModifierKt.paddingEdges(ModifierCompanion.INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            MeasurePolicy policy = ColumnPolicies.column(ComposableLambdas.top, ComposeColors.start, restartGroup, 0);
            int hashKey = Long.hashCode(restartGroup.compoundKeyHash);
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier modified = ModifierKt.materialize(restartGroup, columnModifier);
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(ComposerLocal.nodeFactory);
            } else {
                restartGroup.useNode();
            }
            Updaters.set(policy, restartGroup, ComposeColors.setMeasurePolicy);
            Updaters.set(localMap, restartGroup, ComposeColors.setLocalMap);
            Updaters.set(Integer.valueOf(hashKey), restartGroup, ComposeColors.setKeyHash);
            Updaters.init(restartGroup, ComposeColors.initNode);
            Updaters.set(modified, restartGroup, ComposeColors.setModifier);
            SectionTitle(null, title, restartGroup, dirty & 0xe | 0x30);
            PaddingValues spacing = ModifierKt.paddingValues(16.0F, 0.0F, 2);
            SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new PaddingRule());
            // The content is rebuilt only when items reports "changed" (slot value 32) or on first
            // composition.
            boolean itemsChanged = (dirty & 0x70) == 32;
            Object content = restartGroup.rememberedValue();
            if (itemsChanged || content == ComposerEmpty.EMPTY) {
                content = new TextItems(3, items);
                restartGroup.updateRememberedValue(content);
            }
            XYBlock.lazyRow(null, null, spacing, arrangement, null, null, false, null, (Function1) content, restartGroup, 24960, 491);
            restartGroup.end(true);
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new TextListLambda(i, 1, title, items);
    }

    /**
     * Episode or title tile, 112 wide, with a 2:3 thumbnail box. The box carries an optional
     * rating badge at top end, a favourite button at bottom end and a progress bar along the
     * bottom. The display title sits below the box.
     */
    public static final void EpisodeItem(final EpisodeData data, final Modifier modifier, Composer composer, final int i) {
        String title = data.title;
        ComposerImpl restartGroup = ComposerImpl.of(composer);
        restartGroup.startRestartGroup(-141093064);
        int dirty = i | (restartGroup.changed(data) ? 4 : 2) | 0x30;
        Modifier result;
        if (restartGroup.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            result = BoxFactory.width(companion, 112.0F);
            // Screens at least 600 dp wide use the larger sizes below. For example, 411 dp gives a
            // 28 badge with a 2.0 stroke and a 32 button, while 800 dp gives 34, 2.5 and 38.
            boolean isTablet = ((Configuration) restartGroup.consume(HostKeys.configuration)).screenWidthDp >= 600;
            Function0 onClick = data.onClick;
            // The click handler is tied to data.isPlayable through clickableIf, and the 112 width
            // applies either way.
            Modifier it = ClickModifiers.clickableIf(result, data.isPlayable, onClick);
            MeasurePolicy policy = ColumnPolicies.column(ComposableLambdas.top, ComposeColors.start, restartGroup, 0);
            int hashKey = Long.hashCode(restartGroup.compoundKeyHash);
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier modified = ModifierKt.materialize(restartGroup, it);
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(ComposerLocal.nodeFactory);
            } else {
                restartGroup.useNode();
            }
            Updaters.set(policy, restartGroup, ComposeColors.setMeasurePolicy);
            Updaters.set(localMap, restartGroup, ComposeColors.setLocalMap);
            Updaters.set(Integer.valueOf(hashKey), restartGroup, ComposeColors.setKeyHash);
            Updaters.init(restartGroup, ComposeColors.initNode);
            Updaters.set(modified, restartGroup, ComposeColors.setModifier);
            Modifier imageModifier = ModifierEffects.aspectRatio(BoxFactory.fillMaxWidth(companion, 1.0F), 0.6666667F, false);
            Alignment alignment = ComposeColors.topEnd;
            // The box stacks its children from top end, which is also where the rating badge is
            // aligned.
            MeasurePolicy boxPolicy = Boxes.measurePolicy(alignment, false);
            int hashKey2 = Long.hashCode(restartGroup.compoundKeyHash);
            CompositionLocalMap localMap2 = restartGroup.getCurrentCompositionLocalMap();
            Modifier modified2 = ModifierKt.materialize(restartGroup, imageModifier);
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(ComposerLocal.nodeFactory);
            } else {
                restartGroup.useNode();
            }
            Updaters.set(boxPolicy, restartGroup, ComposeColors.setMeasurePolicy);
            Updaters.set(localMap2, restartGroup, ComposeColors.setLocalMap);
            NodeUpdates.setKeyHash(hashKey2, restartGroup, ComposeColors.setKeyHash, restartGroup, ComposeColors.initNode);
            Updaters.set(modified2, restartGroup, ComposeColors.setModifier);
            LabeledText(data.imageUrl, title, BoxFactory.fillMaxSize, restartGroup, 384);
            String rating = data.rating;
            Number ratingValue;
            // rating is a string. toFloatOrNull maps null, blank or non-numeric text to no badge
            // at all: "7.4" gives 7.4, while "N/A" gives null.
            if (rating != null) {
                ratingValue = StringsKt.toFloatOrNull(rating);
            } else {
                ratingValue = null;
            }
            StyleResolver boxScope = StyleResolver.INSTANCE;
            if (ratingValue == null) {
                restartGroup.startReplaceGroup(-761868213);
                restartGroup.end(false);
            } else {
                restartGroup.startReplaceGroup(-761868212);
                float ratingFloat = ratingValue.floatValue();
                boolean showRating;
                // Only ratings above 0 read the showRatings composition local. A rating of 0 or
                // below skips the badge without reading it, so 0.0 never shows a badge.
                if (ratingFloat > 0.0F) {
                    restartGroup.startReplaceGroup(43844946);
                    showRating = (Boolean) restartGroup.consume(TextBuilder.showRatings);
                    restartGroup.end(false);
                } else {
                    restartGroup.startReplaceGroup(1359194563);
                    restartGroup.end(false);
                    showRating = false;
                }
                if (showRating) {
                    restartGroup.startReplaceGroup(1359214067);
                    Modifier ratingModifier = ModifierKt.padding(boxScope.align(companion, alignment), 6.0F);
                    MeasurePolicy ratingPolicy = Boxes.measurePolicy(alignment, false);
                    int hashKey3 = Long.hashCode(restartGroup.compoundKeyHash);
                    CompositionLocalMap localMap3 = restartGroup.getCurrentCompositionLocalMap();
                    Modifier modified3 = ModifierKt.materialize(restartGroup, ratingModifier);
                    restartGroup.startReusableNode();
                    if (restartGroup.inserting) {
                        restartGroup.createNode(ComposerLocal.nodeFactory);
                    } else {
                        restartGroup.useNode();
                    }
                    Updaters.set(ratingPolicy, restartGroup, ComposeColors.setMeasurePolicy);
                    Updaters.set(localMap3, restartGroup, ComposeColors.setLocalMap);
                    NodeUpdates.setKeyHash(hashKey3, restartGroup, ComposeColors.setKeyHash, restartGroup, ComposeColors.initNode);
                    Updaters.set(modified3, restartGroup, ComposeColors.setModifier);
                    // The badge is drawn in its own top-end box with 6 of padding, sized 34 with a
                    // 2.5 stroke on wide screens and 28 with a 2.0 stroke otherwise.
                    RatingBadges.ratingCircle(ratingFloat, null, isTablet ? 34.0F : 28.0F, isTablet ? 2.5F : 2.0F, 0, restartGroup, 0, 18);
                    restartGroup.end(true);
                    restartGroup.end(false);
                } else {
                    restartGroup.startReplaceGroup(1359586935);
                    restartGroup.end(false);
                }
                restartGroup.end(false);
            }
            // The favourite button depends only on the showFavorites composition local.
            // data.onToggleFavorite is its action, and FavoriteIconLambda, remembered under a
            // fixed key, builds its content with the same wide-screen flag.
            if ((Boolean) restartGroup.consume(TextBuilder.showFavorites)) {
                restartGroup.startReplaceGroup(-761182988);
                Backgrounds.iconButton(data.onToggleFavorite, BoxFactory.size(boxScope.align(companion, ComposeColors.bottomEnd), isTablet ? 38.0F : 32.0F), false, null, null,
                        ComposableLambdas.rememberLambda(-567427283, new FavoriteIconLambda(isTablet, data, 1), restartGroup), restartGroup, 1572864, 60);
                restartGroup.end(false);
            } else {
                restartGroup.startReplaceGroup(-760296946);
                restartGroup.end(false);
            }
            Number progress = data.progress;
            // A progress bar appears only for a non-null progress above 0. It is 3 high across the
            // full width at the bottom of the image, drawn in the accent colour over 35% white.
            if (progress == null) {
                restartGroup.startReplaceGroup(-760186370);
                restartGroup.end(false);
            } else {
                restartGroup.startReplaceGroup(-760186369);
                float progressValue = progress.floatValue();
                if (progressValue > 0.0F) {
                    restartGroup.startReplaceGroup(-1233330266);
                    // The progress value is read through a remembered lambda that is rebuilt
                    // whenever the float changes, for example from 0.4 to 0.5.
                    boolean progressChanged = restartGroup.changed(progressValue);
                    Object progressProvider = restartGroup.rememberedValue();
                    if (progressChanged || progressProvider == ComposerEmpty.EMPTY) {
                        progressProvider = new ProgressValueLambda(progressValue, 1);
                        restartGroup.updateRememberedValue(progressProvider);
                    }
                    ProgressBars.linear((Function0) progressProvider, BoxFactory.height(BoxFactory.fillMaxWidth(boxScope.align(companion, ComposeColors.bottomCenter), 1.0F), 3.0F), AppColors.accent(restartGroup), ColorConstants.withAlpha(0.35F, ColorConstants.white), 0, 0.0F,
                            null, restartGroup, 3072);
                    restartGroup.end(false);
                } else {
                    restartGroup.startReplaceGroup(-1232997760);
                    restartGroup.end(false);
                }
                restartGroup.end(false);
            }
            // Closes the image box; the title below is a child of the outer column.
            restartGroup.end(true);
            String displayTitle = TextBuilder.display(title, restartGroup);
            TextStyle titleStyle = ((Typography) restartGroup.consume(ThemeLocals.typography)).getTitleMedium();
            Texts.text(displayTitle, ModifierKt.paddingEdges(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), AppColors.textPrimary, 0L, null, Weights.medium, 0L, null, TextUnits.sp(16), 2, false, 2, 2, null, titleStyle, restartGroup,
                    1572912, 221616, 75704);
            restartGroup.end(true);
        } else {
            restartGroup.skipToGroupEnd();
            result = modifier;
        }
        ScopeUpdate endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeSwitchLambda2(i, data, result, 7);
        }
    }

    /**
     * Section whose title row can offer a see-all action. Bit 4 of i marks function1 as defaulted;
     * the action is then null and no link is drawn.
     */
    public static final void GridSection(final String title, final List items, final Function0 function1, Composer composer, final int $dirty, final int i) {
        ComposerImpl restartGroup = ComposerImpl.of(composer);
        restartGroup.startRestartGroup(-1122398550);
        int changed = $dirty | (restartGroup.changed(title) ? 4 : 2) | (restartGroup.changed(items) ? 32 : 16);
        int useDefaultSeeAll = i & 4;
        int dirty;
        Function0 onSeeAll;
        // A defaulted action puts 0x180 into its slot. Since 0x180 & 0x93 = 0x80 = 128, the "same"
        // bit, a defaulted action never forces the body.
        if (useDefaultSeeAll != 0) {
            dirty = changed | 0x180;
            onSeeAll = function1;
        } else {
            onSeeAll = function1;
            dirty = changed | (restartGroup.changedInstance(function1) ? 256 : 128);
        }
        if (restartGroup.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The default is applied inside the body. The restart lambdas also receive i, so it is
            // applied again when they re-run.
            if (useDefaultSeeAll != 0) {
                onSeeAll = null;
            }
            if (items.isEmpty()) {
                ScopeUpdate endRestartGroup = restartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new GridSectionLambda(title, items, onSeeAll, $dirty, i, 0);
                }
                return;
            }
            Modifier columnModifier = ModifierKt.paddingEdges(ModifierCompanion.INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            MeasurePolicy policy = ColumnPolicies.column(ComposableLambdas.top, ComposeColors.start, restartGroup, 0);
            int hashKey = Long.hashCode(restartGroup.compoundKeyHash);
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier modified = ModifierKt.materialize(restartGroup, columnModifier);
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(ComposerLocal.nodeFactory);
            } else {
                restartGroup.useNode();
            }
            Updaters.set(policy, restartGroup, ComposeColors.setMeasurePolicy);
            Updaters.set(localMap, restartGroup, ComposeColors.setLocalMap);
            Updaters.set(Integer.valueOf(hashKey), restartGroup, ComposeColors.setKeyHash);
            Updaters.init(restartGroup, ComposeColors.initNode);
            Updaters.set(modified, restartGroup, ComposeColors.setModifier);
            // The action's slot here is 0x380, while SectionTitle reads its action from 0x70. So
            // dirty >> 3 & 0x70 moves it down: "changed" 256 becomes 32, and "same" 128 becomes
            // 16. The title's bits stay at 0xe.
            SectionTitle(onSeeAll, title, restartGroup, dirty & 0xe | dirty >> 3 & 0x70);
            PaddingValues spacing = ModifierKt.paddingValues(16.0F, 0.0F, 2);
            SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new PaddingRule());
            boolean itemsChanged = (dirty & 0x70) == 32;
            Object content = restartGroup.rememberedValue();
            if (itemsChanged || content == ComposerEmpty.EMPTY) {
                // ListWrapper receives only items. onSeeAll goes to the title row, not to the row
                // content.
                content = new ListWrapper(17, items);
                restartGroup.updateRememberedValue(content);
            }
            XYBlock.lazyRow(null, null, spacing, arrangement, null, null, false, null, (Function1) content, restartGroup, 24960, 491);
            restartGroup.end(true);
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new GridSectionLambda(title, items, onSeeAll, $dirty, i, 1);
    }

    /**
     * Header row for the sections above. The title takes the remaining width, and when function0
     * is non-null an accent-coloured see-all text follows at the end. Its title bits sit at 0xe
     * and its action bits at 0x70, even though function0 comes first in the argument list.
     */
    public static final void SectionTitle(final Function0 function0, final String title, Composer composer, final int i) {
        ComposerImpl restartGroup = ComposerImpl.of(composer);
        restartGroup.startRestartGroup(-1165737461);
        int changed;
        // A slot is compared here only when the caller left its low bits clear: mask 6 for title
        // and 0x30 for function0. Every caller in this class passes nonzero bits in both slots.
        if ((i & 6) == 0) {
            changed = i | (restartGroup.changed(title) ? 4 : 2);
        } else {
            changed = i;
        }
        int $dirty = (i & 0x30) == 0 ? changed | (restartGroup.changedInstance(function0) ? 32 : 16) : changed;
        if (restartGroup.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            // The row fills the width with paddingSymmetric(16, 8) and centres its children
            // vertically.
            Modifier it = ModifierKt.paddingSymmetric(BoxFactory.fillMaxWidth(companion, 1.0F), 16.0F, 8.0F);
            Vertical alignment = ComposeColors.centerVertically;
            MeasurePolicy row = RowPolicies.row(ComposableLambdas.start, alignment, restartGroup, 48);
            int hashKey = Long.hashCode(restartGroup.compoundKeyHash);
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier modified = ModifierKt.materialize(restartGroup, it);
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(ComposerLocal.nodeFactory);
            } else {
                restartGroup.useNode();
            }
            Updaters.set(row, restartGroup, ComposeColors.setMeasurePolicy);
            Updaters.set(localMap, restartGroup, ComposeColors.setLocalMap);
            Updaters.set(Integer.valueOf(hashKey), restartGroup, ComposeColors.setKeyHash);
            Updaters.init(restartGroup, ComposeColors.initNode);
            Updaters.set(modified, restartGroup, ComposeColors.setModifier);
            LocalKey typographyKey = ThemeLocals.typography;
            TextStyle titleStyle = ((Typography) restartGroup.consume(typographyKey)).getTitleLarge();
            // LayoutWeightElement(1f, fill = true) gives the title all the width the see-all text
            // leaves, pushing the link to the row's end. The title uses title-large at semibold
            // weight.
            Texts.text(title, new LayoutWeightElement(1.0F, true), AppColors.textPrimary, 0L, null, Weights.semiBold, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, restartGroup,
                    $dirty & 0xe | 0x180000, 24960, 110520);
            if (function0 != null) {
                restartGroup.startReplaceGroup(2001641735);
                String seeAllText = StringResources.string(restartGroup, R.string.see_all);
                TextStyle style = ((Typography) restartGroup.consume(typographyKey)).getLabelLarge();
                long c = AppColors.accent(restartGroup);
                // The see-all click lambda is rebuilt only when the action slot reports "changed"
                // (32). With a null action this branch is not entered at all.
                boolean actionChanged = ($dirty & 0x70) == 32;
                Object value = restartGroup.rememberedValue();
                if (actionChanged || value == ComposerEmpty.EMPTY) {
                    value = new SeeAllLambda(14, function0);
                    restartGroup.updateRememberedValue(value);
                }
                Texts.text(seeAllText, ClickModifiers.clickable(companion, false, null, (Function0) value, 15), c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                        restartGroup, 0, 0, 131064);
                restartGroup.end(false);
            } else {
                restartGroup.startReplaceGroup(2001878451);
                restartGroup.end(false);
            }
            restartGroup.end(true);
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MenuLambda(i, title, function0, 11);
        }
    }
}
