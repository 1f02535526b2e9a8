/*
 * Packs many settings-screen behaviours into one two-argument function object. A constructor
 * stores up to four captured objects in the fields first to fourth, together with an integer kind.
 * invoke switches on kind, casts the fields to the types that branch expects and runs it. Most
 * branches are Compose content lambdas that take a Composer and a changed-flags integer; they emit
 * layout nodes or delegate to a widget, and they cache click callbacks in the composition. Kinds
 * 10, 12, 15 and 19 instead handle navigation, EPG sync, toggle maps and episode selection,
 * sharing state through caller-supplied holders and view models.
 */
package app.core;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.LocaleList;

import java.io.Serializable;
import java.util.ArrayList;
import androidx.compose.material3.DrawerState;
import kotlin.collections.ArrayDeque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import tv.iptvtitan.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.Typography;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Composable and callback lambdas of the settings screens, selected by {@link #kind}.
 */
public final class SettingsLambda implements Function2 {

    /**
     * Chooses the branch of invoke and does not change after construction. Values 0 to 25 each
     * have a case, and any other value reaches the default branch, which draws a drawer item.
     */
    public final int kind;
    /**
     * First captured value, whose runtime type depends on kind: a SettingsViewModel2 for kind 6, a
     * MutableValue holding the option list for kind 22, the coroutine scope for kind 12. A
     * mismatched type shows up only as a ClassCastException when invoke runs.
     */
    public final Object first;
    /**
     * Third captured value, cast per kind. It is the selected-value string for kinds 5, 7 and 24,
     * the SettingsRepository for kind 12 and the navigation target holder for kind 10.
     */
    public final Object third;
    /**
     * Fourth captured value: the LazyListState of the subtitle list for kind 1, the
     * NavigationController for kind 10 and the EPG callback for kind 12, among others.
     */
    public final Object fourth;
    /**
     * Second captured value. In many Compose branches it is the click or dismiss callback (kinds
     * 4, 5, 7, 9, 17, 21 and 24); in kind 19 it is the series view model and in kind 25 the
     * ordered entry list.
     */
    public final Object second;

    /**
     * Generic constructor with a Serializable third slot. Kind comes from the caller, so the
     * caller must pair it with objects whose types match what invoke casts for that kind.
     */
    public SettingsLambda(Object first, Serializable third, Object fourth, Function0 second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Stores the four slots by name. Because kind is chosen by the caller, this argument order
     * decides which cast each value meets, so swapping first and second changes behaviour rather
     * than failing at compile time.
     */
    public SettingsLambda(Object second, Object first, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Assigns the slots exactly as the preceding constructor does.
     */
    public SettingsLambda(Object second, Object first, Object third, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Variant whose first and third slots are MutableValue holders. This fits kind 19, where first
     * is the picker visibility flag, third the episode state, second the series view model and
     * fourth the refresh counter.
     */
    public SettingsLambda(Object second, Object fourth, MutableValue first, MutableValue third, int kind) {
        this.kind = kind;
        this.second = second;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
    }

    /**
     * String-titled variant for kinds whose first slot is a title and fourth a Modifier, such as
     * kind 4 and the default drawer-item branch, with second as the click callback.
     */
    public SettingsLambda(String first, Object third, Function0 second, Modifier fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 18: a remove button whose cached action is keyed on the profile view model, the
     * profile and both callbacks.
     */
    public SettingsLambda(ProfileViewModel first, ProfileEntity third, Function0 second, Function0 fourth) {
        this.kind = 18;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 6, which hands the view model and the three actions to
     * SettingsWidgets.SelectionItems.
     */
    public SettingsLambda(SettingsViewModel2 first, Function0 second, Function0 third, Function0 fourth, int flags) {
        this.kind = 6;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 11, the close button. third is the change callback, fourth the value passed to
     * it, second the dismiss callback and first the state holder; all are captured into the click
     * action.
     */
    public SettingsLambda(Function1 third, String fourth, Function0 second, MutableValue first) {
        this.kind = 11;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.first = first;
    }

    /**
     * Fixes kind 22 for bindSubtitleItems: first holds the option list, second the selected
     * option, fourth the view model and third the dialog state.
     */
    public SettingsLambda(MutableValue first, String second, SettingsViewModel2 fourth, MutableValue third) {
        this.kind = 22;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Fixes kind 2, the save button. Only first and the view model act as change keys for its
     * cached action; third and fourth are captured alongside them.
     */
    public SettingsLambda(MutableValue first, SettingsViewModel2 second, MutableValue third, MutableValue fourth) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 23 for showImageFormatSettings. second and fourth supply the TV and VOD format
     * strings, and first and third are the flags the two rows' clicks act on.
     */
    public SettingsLambda(ValueSupplier second, MutableValue first, ValueSupplier fourth, MutableValue third) {
        this.kind = 23;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Fixes kind 15. second is passed back as the key with each new selection, third receives each
     * toggle, and first is cleared afterwards.
     */
    public SettingsLambda(Function2 fourth, Object second, Function2 third, MutableValue first) {
        this.kind = 15;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Handles a season and episode pick. It hides the picker, resolves the requested numbers
     * against the loaded details and, on a match, writes the season index and episode number into
     * the view model and episode state. Each number resolves by exact match, then by the first
     * entry at or above it in list order, then by the last entry. For example, seasons 1, 2, 4 and
     * a request for season 3 episode 5, where season 4 lists episodes 1 to 3, give season index 2
     * and episode 3.
     */
    private final Object selectChannelPosition(Object firstArg, Object secondArg) {
        SeriesDetailsViewModel viewModel = (SeriesDetailsViewModel) this.second;
        MutableValue pickerVisible = (MutableValue) this.first;
        MutableValue episodeState = (MutableValue) this.third;
        IntValueState refreshCounter = (IntValueState) this.fourth;
        // Both arguments arrive boxed. A null or non-Integer argument throws here, before any
        // state changes.
        int seasonNumber = (Integer) firstArg;
        int episodeNumber = (Integer) secondArg;
        // The picker is hidden before the lookup, so it closes even when no details are loaded and
        // nothing else gets updated.
        pickerVisible.setValue(Boolean.FALSE);
        EnrichedSeriesDetails details = viewModel.uiState.getValue().details;
        ObjectPair selection;
        if (details != null) {
            List seasons = details.getSeasons();
            if (!seasons.isEmpty()) {
                Iterator iterator = seasons.iterator();
                // Episode number used when the resolved season's episode list is empty, where the
                // clamped lookup below finds no element.
                int fallbackEpisode = 0;
                int exactIndex = 0;
                // Reset to -1 on each pass of the season loop, so it reaches the episode search as
                // the not-found marker.
                int nextEpisodeIndex;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    nextEpisodeIndex = -1;
                    if (!hasNext) {
                        // Running off the end of the list without a match marks the season as not
                        // found with -1.
                        exactIndex = -1;
                        break;
                    }
                    if (((Season) iterator.next()).getSeasonNumberOrDefault() == seasonNumber) {
                        break;
                    }
                    exactIndex++;
                }
                Integer exactSeason = exactIndex;
                // The -1 marker becomes null so that the fallback search runs.
                if (exactIndex < 0) {
                    exactSeason = null;
                }
                int seasonIndex;
                if (exactSeason == null) {
                    Iterator seasonIterator = seasons.iterator();
                    int nextIndex = 0;
                    while (true) {
                        if (!seasonIterator.hasNext()) {
                            nextIndex = -1;
                            break;
                        }
                        // Takes the first season in list order whose number is at least the
                        // requested one, so a request for a missing season lands on the next
                        // listed season.
                        if (((Season) seasonIterator.next()).getSeasonNumberOrDefault() >= seasonNumber) {
                            break;
                        }
                        nextIndex++;
                    }
                    Integer nextSeason = nextIndex;
                    if (nextIndex < 0) {
                        nextSeason = null;
                    }
                    if (nextSeason != null) {
                        seasonIndex = nextSeason;
                    } else {
                        // A request above every listed season picks the last one; season 9 against
                        // seasons 1, 2, 4 gives index 2.
                        seasonIndex = seasons.size() - 1;
                    }
                } else {
                    seasonIndex = exactSeason;
                }
                // Episodes are looked up by the chosen season's number written as decimal text, so
                // season 4 reads the key "4", not its list index.
                String seasonKey = String.valueOf(((Season) seasons.get(seasonIndex)).getSeasonNumberOrDefault());
                List episodes = (List) details.getEpisodes().get(seasonKey);
                // A season with no entry in the episode map still yields a selection, with episode
                // 0.
                if (episodes == null) {
                    selection = new ObjectPair(seasonIndex, 0);
                } else {
                    Iterator episodeIterator = episodes.iterator();
                    int exactEpisodeIndex = 0;
                    while (true) {
                        if (!episodeIterator.hasNext()) {
                            exactEpisodeIndex = -1;
                            break;
                        }
                        // An exact episode-number match wins, and its position becomes the episode
                        // index.
                        if (((Episode) episodeIterator.next()).getEpisodeNumOrZero() == episodeNumber) {
                            break;
                        }
                        exactEpisodeIndex++;
                    }
                    Integer exactEpisode = exactEpisodeIndex;
                    if (exactEpisodeIndex < 0) {
                        exactEpisode = null;
                    }
                    int episodeIndex;
                    if (exactEpisode == null) {
                        int position = 0;
                        for (Episode episode : (List<Episode>) episodes) {
                            // Without an exact match, the first episode numbered at or above the
                            // request is taken; asking for episode 5 from episodes 1, 3, 6 gives
                            // index 2, which is episode 6.
                            if (episode.getEpisodeNumOrZero() >= episodeNumber) {
                                nextEpisodeIndex = position;
                                break;
                            }
                            position++;
                        }
                        Integer nextEpisode = nextEpisodeIndex;
                        if (nextEpisodeIndex < 0) {
                            nextEpisode = null;
                        }
                        if (nextEpisode != null) {
                            episodeIndex = nextEpisode;
                        } else {
                            // A request beyond every episode picks the last one. For an empty list
                            // this yields -1, which the next line clamps.
                            episodeIndex = episodes.size() - 1;
                        }
                    } else {
                        episodeIndex = exactEpisode;
                    }
                    // A negative index clamps to 0, and getOrNull returns null instead of
                    // throwing, so an empty list falls back to fallbackEpisode.
                    Episode episode = (Episode) CollectionsKt.getOrNull(episodes, episodeIndex < 0 ? 0 : episodeIndex);
                    // The pair holds the season's list index but the episode's number, not the
                    // episode's index.
                    selection = new ObjectPair(seasonIndex, episode != null ? episode.getEpisodeNumOrZero() : fallbackEpisode);
                }
            } else {
                selection = null;
            }
        } else {
            selection = null;
        }
        // A null selection, from missing details or an empty season list, leaves the season,
        // episode and counter untouched.
        if (selection != null) {
            int selectedSeason = ((Number) selection.first).intValue();
            int selectedEpisode = ((Number) selection.second).intValue();
            MutableStateFlow currentSeason = viewModel.currentSeason;
            Integer seasonValue = selectedSeason;
            // getClass acts as a null check on the flow before it is written.
            currentSeason.getClass();
            // currentSeason receives the list index from the pair, not the season number.
            currentSeason.setValue(seasonValue);
            episodeState.setValue(selectedEpisode);
            MutableIntState counter = (MutableIntState) refreshCounter;
            // Incrementing the counter produces a state change on each successful pick, even when
            // the same season and episode are chosen again.
            counter.setIntValue(counter.getIntValue() + 1);
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one selectable row per option in the list held by first, marking the row whose text
     * equals the selected option, ignoring case. Each row's click action is cached in the
     * composition and rebuilt only when the view model instance or that option changes. The rows
     * take their remembered slots by position in the option list.
     */
    private final Object bindSubtitleItems(Object firstArg, Object secondArg) {
        ValueSupplier options = (MutableValue) this.first;
        String selected = (String) this.second;
        SettingsViewModel2 viewModel = (SettingsViewModel2) this.fourth;
        MutableValue dialogState = (MutableValue) this.third;
        Composer context = (Composer) firstArg;
        int changedFlags = (Integer) secondArg;
        // Compose packs changed-state bits into this integer. Low bits equal to 2 mean no input
        // changed, which lets the composer skip the body, and bit 0 is passed on separately.
        boolean shouldRun = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposerImpl composer = ComposerImpl.of(context);
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            // The option list is read from the holder each time the body runs.
            for (String option : (List<String>) options.getValue()) {
                String label = UiComposablesKt.streamFormatLabel(option, composer);
                // The comparison ignores case, so an option "SRT" counts as selected when the
                // stored value is "srt".
                boolean isSelected = option.equalsIgnoreCase(selected);
                boolean invalid = composer.changedInstance(viewModel) | composer.changed(option);
                Object onClick = composer.rememberedValue();
                // Rebuilt when either key changed or when the slot is still empty on first
                // composition; otherwise the same action object is reused.
                if (invalid || onClick == ComposerDefaults.EMPTY) {
                    onClick = new SelectStringAction(viewModel, option, dialogState, 15);
                    composer.updateRememberedValue(onClick);
                }
                CompositeView.SelectableRow(label, isSelected, (Function0) onClick, composer, 0);
            }
        } else {
            // Skipping leaves the rows emitted by the previous run in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits two icon rows, one for the TV and one for the VOD default image format, each labelled
     * from its current format string through resizeModeLabel. Each click action is created only
     * when its remembered slot is empty and then reused. Each row's action acts on its own picker
     * flag, from first or third.
     */
    private final Object showImageFormatSettings(Object firstArg, Object secondArg) {
        ValueSupplier tvFormat = (ValueSupplier) this.second;
        MutableValue tvPickerOpen = (MutableValue) this.first;
        ValueSupplier vodFormat = (ValueSupplier) this.fourth;
        MutableValue vodPickerOpen = (MutableValue) this.third;
        Composer context = (Composer) firstArg;
        int changedFlags = (Integer) secondArg;
        boolean shouldRun = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposerImpl composer = ComposerImpl.of(context);
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            ImageVector tvIcon = CoroutineBuilders.getImageIcon();
            // Titles come from string resources, so they follow the app's current locale.
            String tvTitle = CursorUtil.getString(composer, R.string.default_image_format_tv);
            String tvLabel = UiComposablesKt.resizeModeLabel((String) tvFormat.getValue(), composer);
            Object tvClick = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // There are no change keys here: the action is built once, on first composition, and
            // reused afterwards.
            if (tvClick == empty) {
                tvClick = new FormatSelectAction(tvPickerOpen, 22);
                composer.updateRememberedValue(tvClick);
            }
            CompositeView.IconRow(tvIcon, tvTitle, tvLabel, 0L, 0L, false, false, null, (Function0) tvClick, composer, 100663296, 248);
            // The VOD row repeats the TV row's steps with the flag and format from third and
            // fourth, and its remembered slot follows the TV row's.
            ImageVector vodIcon = AppUtils.getPlayCircleIcon();
            String vodTitle = CursorUtil.getString(composer, R.string.default_image_format_vod);
            String vodLabel = UiComposablesKt.resizeModeLabel((String) vodFormat.getValue(), composer);
            Object vodClick = composer.rememberedValue();
            if (vodClick == empty) {
                vodClick = new FormatSelectAction(vodPickerOpen, 23);
                composer.updateRememberedValue(vodClick);
            }
            CompositeView.IconRow(vodIcon, vodTitle, vodLabel, 0L, 0L, false, false, null, (Function0) vodClick, composer, 100663296, 248);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Delegates to CursorUtil.renderCursorItems with the items, selected value and callbacks from
     * the fields. The incoming flags integer is unboxed only as a null check, and
     * ChangedFlags.update(3073) supplies the flags passed on.
     */
    private final Object showSettingItem(Object firstArg, Object secondArg) {
        List items = (List) this.first;
        String selected = (String) this.third;
        Function2 onChange = (Function2) this.fourth;
        Function0 onDismiss = (Function0) this.second;
        Composer context = (Composer) firstArg;
        ((Integer) secondArg).getClass();
        CursorUtil.renderCursorItems(items, selected, onChange, onDismiss, context, ChangedFlags.update(3073));
        return Unit.INSTANCE;
    }

    /**
     * Emits a vertically scrolling column, capped at 380 dp high with 4 dp between children,
     * holding one clickable card per entry in second. Each card shows the entry's title, or its
     * fallback title when blank, beside a badge. Below that it shows the value mapped to the
     * entry's key in first, or the default from third. Nodes nest as column, card column and row,
     * and each is closed with end(true) in reverse order of opening.
     */
    private final Object showLanguageOptions(Object firstArg, Object secondArg) {
        NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
        Function2 applyKeyHash = LayoutConstants.APPLY_KEY_HASH;
        NodeSetter setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
        Iterable entries = (List) this.second;
        LinkedHashMap values = (LinkedHashMap) this.first;
        String defaultValue = (String) this.third;
        Function1 onEntryClick = (Function1) this.fourth;
        Composer context = (Composer) firstArg;
        int changedFlags = (Integer) secondArg;
        Horizontal start = LayoutConstants.START;
        boolean shouldRun = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposerImpl composer = ComposerImpl.of(context);
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            SpacedArrangement spacing = new SpacedArrangement(4.0F, true, new StartAlignment());
            Modifier modifierRoot = EmptyModifier.INSTANCE;
            // heightIn with a 380 dp maximum bounds the column, so a long list scrolls inside it
            // instead of growing the panel. The scroll state is remembered across recompositions.
            Modifier scrollModifier = ComposeHelpers.verticalScroll(Sizing.heightIn(modifierRoot, 0.0F, 380.0F, 1), ComposeHelpers.rememberScrollState(composer), true);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, start, composer, 6);
            // The compound key hash identifies this node's position in the composition and is
            // written to the node further down.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, scrollModifier);
            composer.startReusableNode();
            // On the first composition the composer is inserting, so a new layout node is created;
            // later runs reuse the existing node at this position.
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Node properties are written in this order once the node has been created or reused.
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(localMap, composer, setLocalMap);
            NodeUpdaterHelper.setKeyHash(keyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(materialized, composer, setModifier);
            // A replaceable group wraps the loop so the variable number of cards gets its own slot
            // range; end(false) closes it after the loop.
            composer.startReplaceGroup(175384489);
            for (ListEntry entry : (Iterable<ListEntry>) entries) {
                // An entry with no key in the map, or with a null value, shows the default text
                // from third.
                String value = (String) values.get(entry.getKey());
                if (value == null) {
                    value = defaultValue;
                }
                Modifier clipped = AppUtils2.clip(Sizing.fillMaxWidth(modifierRoot, 1.0F), RoundedShapes.rounded(10.0F));
                // The card's click action passes that entry to the callback and is rebuilt when
                // the callback or the entry instance changes.
                boolean invalid = composer.changed(onEntryClick) | composer.changedInstance(entry);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == ComposerDefaults.EMPTY) {
                    onClick = new ItemClickAction(onEntryClick, entry, 2);
                    composer.updateRememberedValue(onClick);
                }
                // The modifier order is clip, clickable, then 8 dp padding, so the click area
                // includes the padding and keeps the rounded 10 dp shape.
                Modifier itemModifier = ModifierUtils.paddingSymmetric(CollectionHelpers.clickable(clipped, false, null, (Function0) onClick, 15), 8.0F, 8.0F);
                MeasurePolicy itemPolicy = ColumnLayout.measurePolicy(LayoutHelpers.COLUMN_TOP, start, composer, 0);
                int itemKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap itemLocalMap = composer.getLocalMap();
                Modifier itemMaterialized = ModifierUtils.materialize(composer, itemModifier);
                composer.startReusableNode();
                // The card's own column node goes through the same create-or-reuse step.
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(itemPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(itemLocalMap, composer, setLocalMap);
                NodeUpdaterHelper.setKeyHash(itemKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdater.set(itemMaterialized, composer, setModifier);
                Vertical centerVertically = LayoutConstants.CENTER_VERTICALLY;
                // The inner row centres the title and badge vertically.
                MeasurePolicy rowPolicy = RowLayout.measurePolicy(LayoutHelpers.ROW_START, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocalMap = composer.getLocalMap();
                Modifier rowMaterialized = ModifierUtils.materialize(composer, modifierRoot);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(rowLocalMap, composer, setLocalMap);
                NodeUpdaterHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdater.set(rowMaterialized, composer, setModifier);
                String title = entry.getTitle();
                // isBlank treats empty and whitespace-only titles alike, so a title of "  " also
                // falls back to the fallback title.
                if (StringsKt.isBlank(title)) {
                    title = entry.getFallbackTitle();
                }
                long titleColor = ThemeColors.TEXT_PRIMARY;
                // A weight of 1 lets the title take the width left after the spacer and badge,
                // which pushes the badge to the row's end.
                TextComponents.text(title, new LayoutWeightElement(1.0F, false), titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0,
                        24960, 241656);
                Spacers.spacer(composer, Sizing.width(modifierRoot, 8.0F));
                LayoutHelpers.EntryBadge(entry, null, composer, ListEntry.$stable);
                // Closes the row node; the caption that follows belongs to the card column
                // underneath it.
                composer.end(true);
                TextStyle captionStyle = ((Typography) composer.consume(ThemeLocals.TYPOGRAPHY)).getBodySmall();
                // The mapped value is drawn in the secondary colour with the theme's small body
                // style.
                TextComponents.text(value, null, ThemeColors.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, captionStyle, composer, 0, 24960, 110586);
                // Closes the card column.
                composer.end(true);
            }
            // Closes the loop's replace group and then the outer column node. Reordering these two
            // calls would unbalance the composer's groups.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. The locals cache the empty-slot sentinel, the node factory, the root
     * modifier and the four fields, and each branch casts them to its own types. A cast that does
     * not fit the kind throws ClassCastException.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int kind = this.kind;
        Modifier modifierRoot = EmptyModifier.INSTANCE;
        NodeFactory nodeFactory = LayoutNodes.FACTORY;
        Object empty = ComposerDefaults.EMPTY;
        // Fallback value in the ternaries that decide whether a branch may run.
        boolean defaultRun = false;
        Unit unit = Unit.INSTANCE;
        Object fourthValue = this.fourth;
        Object secondValue = this.second;
        Object thirdValue = this.third;
        Object firstValue = this.first;
        switch (kind) {
            // Kind 0: channel strip settings panel, drawn in a full-size box painted with the
            // theme background.
            case 0:
                {
                    Function0 onBack = (Function0) secondValue;
                    MutableValue firstState = (MutableValue) firstValue;
                    MutableValue secondState = (MutableValue) thirdValue;
                    Function2 onChange = (Function2) fourthValue;
                    Composer context = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    boolean shouldRun = (changedFlags & 3) != 2;
                    ComposerImpl composer = ComposerImpl.of(context);
                    if (composer.shouldExecute(changedFlags & 1, shouldRun)) {
                        // The background modifier is wrapped first by focusGroup and then by
                        // focusRestorer.
                        Modifier background = ComposeUtils.focusRestorer(ComposeUtils.focusGroup(Backgrounds.background(Sizing.FILL_MAX_SIZE, ThemeColors.background(composer), ShapeConstants.RECTANGLE)));
                        MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(LayoutConstants.TOP_START, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getLocalMap();
                        Modifier materialized = ModifierUtils.materialize(composer, background);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(boxPolicy, composer, LayoutConstants.SET_MEASURE_POLICY);
                        NodeUpdater.set(localMap, composer, LayoutConstants.SET_LOCAL_MAP);
                        // Here the key hash is stored and then applied as two separate steps;
                        // other branches do both through NodeUpdaterHelper.setKeyHash.
                        NodeUpdater.set(keyHash, composer, LayoutConstants.SET_COMPOSITE_KEY_HASH);
                        NodeUpdater.run(composer, LayoutConstants.APPLY_KEY_HASH);
                        NodeUpdater.set(materialized, composer, LayoutConstants.SET_MODIFIER);
                        // The panel title comes from a string resource and onBack goes to the
                        // panel. Its body is a composable lambda under a fixed key, built from the
                        // two state holders and the change callback.
                        CompositeView.SettingsPanel(CursorUtil.getString(composer, R.string.settings_channel_strip_title), onBack,
                                LayoutHelpers.composableLambda(-1875675957, new ChannelStripContent((Object) firstState, (Object) secondState, (Object) onChange, 13), composer), composer, 384);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 1: subtitle search screen inside a full-size box and column. It shows an
            // optional sign-in header, an optional notice and language filter chips, then one of
            // the loading, error, empty or result-list states.
            case 1:
                {
                    NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
                    Function2 applyKeyHash = LayoutConstants.APPLY_KEY_HASH;
                    NodeSetter setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
                    NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
                    NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                    ValueSupplier statusState = (ValueSupplier) secondValue;
                    MutableValue uiState = (MutableValue) firstValue;
                    ReviewStore viewModel = (ReviewStore) thirdValue;
                    LazyListState listController = (LazyListState) fourthValue;
                    Composer context = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    Alignment topStart = LayoutConstants.TOP_START;
                    Alignment center = LayoutConstants.CENTER;
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composer = ComposerImpl.of(context);
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        SizeModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
                        MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(topStart, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocalMap = composer.getLocalMap();
                        Modifier boxModifier = ModifierUtils.materialize(composer, fillMaxSize);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(boxPolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(boxLocalMap, composer, setLocalMap);
                        NodeUpdaterHelper.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(boxModifier, composer, setModifier);
                        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(LayoutHelpers.COLUMN_TOP, LayoutConstants.START, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocalMap = composer.getLocalMap();
                        Modifier columnModifier = ModifierUtils.materialize(composer, fillMaxSize);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(columnLocalMap, composer, setLocalMap);
                        NodeUpdaterHelper.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(columnModifier, composer, setModifier);
                        // Each branch of these conditionals opens its own replace group with a
                        // distinct key, even when empty. Switching branches then replaces the
                        // group content instead of mismatching slots.
                        if (!((OpenSubtitlesAccountState) statusState.getValue()).isLoggedIn()) {
                            composer.startReplaceGroup(-2123011233);
                            SurfaceColors headerColors = SurfaceDefaults.colors(ColorUtils.withAlpha(0.1F, ThemeColors.ON_SURFACE), composer, 24576);
                            LayoutHelpers.surface(ModifierUtils.paddingSymmetric(Sizing.fillMaxWidth(modifierRoot, 1.0F), 20.0F, 8.0F), null, headerColors, null, SharedContent.HEADER_CONTENT, composer, 196614, 26);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-2121864202);
                            composer.end(false);
                        }
                        // The notice banner appears only when the state's notice text is non-null.
                        String notice = ((SubtitleSearchState) uiState.getValue()).notice;
                        if (notice == null) {
                            composer.startReplaceGroup(-2121762926);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-2121762925);
                            SurfaceColors noticeColors = SurfaceDefaults.colors(ColorUtils.withAlpha(0.1F, ThemeColors.ON_SURFACE), composer, 24576);
                            LayoutHelpers.surface(ModifierUtils.paddingSymmetric(Sizing.fillMaxWidth(modifierRoot, 1.0F), 20.0F, 8.0F), null, noticeColors, null,
                                    LayoutHelpers.composableLambda(975220828, new TextContent(notice, 11), composer), composer, 196614, 26);
                            composer.end(false);
                        }
                        // Language chips are shown only when the search state lists at least one
                        // language.
                        if (!((SubtitleSearchState) uiState.getValue()).languages.isEmpty()) {
                            composer.startReplaceGroup(-2120946199);
                            // The app language is the first locale of the current configuration; a
                            // missing locale or language falls back to "en".
                            LocaleList locales = composer.consume(AndroidLocals.CONFIGURATION).getLocales();
                            Locale appLocale = new LocaleListWrapper(new PlatformLocaleList(locales)).get(0);
                            String appLanguage;
                            if (appLocale == null || (appLanguage = appLocale.getLanguage()) == null) {
                                appLanguage = "en";
                            }
                            // The system language comes from the JVM default locale, which can
                            // differ from the configuration's first locale.
                            Locale systemLocale = Locale.getDefault();
                            String systemLanguage = systemLocale.getLanguage();
                            String appDisplayName;
                            // The app language name is shown in its own language with the first
                            // character upper-cased via Locale.ROOT, so "français" becomes
                            // "Français". Without an app locale the name is "English".
                            if (appLocale != null && (appDisplayName = appLocale.getDisplayLanguage(appLocale)) != null) {
                                if (appDisplayName.length() > 0) {
                                    String firstChar = String.valueOf(appDisplayName.charAt(0));
                                    firstChar.getClass();
                                    String upperChar = firstChar.toUpperCase(Locale.ROOT);
                                    upperChar.getClass();
                                    appDisplayName = upperChar + appDisplayName.substring(1);
                                }
                            } else {
                                appDisplayName = "English";
                            }
                            // The system language name gets the same first-letter capitalisation;
                            // an empty name is left as it is.
                            String systemDisplayName = systemLocale.getDisplayLanguage(systemLocale);
                            systemDisplayName.getClass();
                            if (systemDisplayName.length() > 0) {
                                String firstChar = String.valueOf(systemDisplayName.charAt(0));
                                firstChar.getClass();
                                String upperChar = firstChar.toUpperCase(Locale.ROOT);
                                upperChar.getClass();
                                systemDisplayName = upperChar + systemDisplayName.substring(1);
                            }
                            Iterable languages = ((SubtitleSearchState) uiState.getValue()).languages;
                            // Collects the first element of each language pair as its code. The
                            // size hint of 10 applies only when the input size is unknown.
                            ArrayList codes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languages, 10));
                            for (ObjectPair pair : (Iterable<ObjectPair>) languages) {
                                codes.add((String) pair.first);
                            }
                            // A set turns the availability checks below into membership tests.
                            Set available = CollectionsKt.toSet(codes);
                            boolean hasAppLanguage = available.contains(appLanguage);
                            // The system chip is shown only when that language is available and
                            // differs from the app language. With both set to "de", one chip
                            // appears, not two.
                            int showSystemLanguage = available.contains(systemLanguage) && !Intrinsics.areEqual(systemLanguage, appLanguage) ? 1 : 0;
                            Modifier rowModifier = ModifierUtils.paddingSymmetric(Sizing.fillMaxWidth(modifierRoot, 1.0F), 20.0F, 8.0F);
                            MeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new StartAlignment()), LayoutConstants.TOP, composer, 6);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap rowLocalMap = composer.getLocalMap();
                            Modifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
                            NodeUpdater.set(rowLocalMap, composer, setLocalMap);
                            NodeUpdaterHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            NodeUpdater.set(rowMaterialized, composer, setModifier);
                            // The all-languages chip is selected when no language is selected. Its
                            // action is rebuilt only when the view model instance changes.
                            boolean noLanguage = ((SubtitleSearchState) uiState.getValue()).selectedLanguage == null;
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object onAllClick = composer.rememberedValue();
                            if (viewModelChanged || onAllClick == empty) {
                                onAllClick = new LanguageSelectAction(viewModel, 25);
                                composer.updateRememberedValue(onAllClick);
                            }
                            Chips.filterChip(noLanguage, (Function0) onAllClick, SharedContent.ALL_LANGUAGES_LABEL, null, false, null, null,
                                    ComponentDefaults.chipColors(0L, ColorUtils.withAlpha(0.2F, ThemeColors.primary(composer)), ThemeColors.primary(composer), 0L, composer, 3455), null, null, composer, 384,
                                    3832);
                            if (hasAppLanguage) {
                                composer.startReplaceGroup(-860553926);
                                // The app-language chip is selected when the state's selected
                                // language equals the app language code, and its action captures
                                // that code.
                                boolean appSelected = Intrinsics.areEqual(((SubtitleSearchState) uiState.getValue()).selectedLanguage, appLanguage);
                                boolean invalid = composer.changedInstance(viewModel) | composer.changed(appLanguage);
                                Object onAppClick = composer.rememberedValue();
                                if (invalid || onAppClick == empty) {
                                    onAppClick = new LanguageSelectAction(viewModel, appLanguage, 0);
                                    composer.updateRememberedValue(onAppClick);
                                }
                                Chips.filterChip(appSelected, (Function0) onAppClick, LayoutHelpers.composableLambda(-412434416, new LanguageLabelContent(appDisplayName, 2), composer), null, false,
                                        null, null, ComponentDefaults.chipColors(0L, ColorUtils.withAlpha(0.2F, ThemeColors.primary(composer)), ThemeColors.primary(composer), 0L, composer, 3455), null,
                                        null, composer, 384, 3832);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-859963872);
                                composer.end(false);
                            }
                            if (showSystemLanguage != 0) {
                                composer.startReplaceGroup(-859899919);
                                // The system-language chip follows the same pattern, keyed on the
                                // system language code.
                                boolean systemSelected = Intrinsics.areEqual(((SubtitleSearchState) uiState.getValue()).selectedLanguage, systemLanguage);
                                boolean invalid = composer.changedInstance(viewModel) | composer.changed(systemLanguage);
                                Object onSystemClick = composer.rememberedValue();
                                if (invalid || onSystemClick == empty) {
                                    onSystemClick = new LanguageSelectAction(viewModel, systemLanguage, 1);
                                    composer.updateRememberedValue(onSystemClick);
                                }
                                Chips.filterChip(systemSelected, (Function0) onSystemClick, LayoutHelpers.composableLambda(1699728583, new LanguageLabelContent(systemDisplayName, 0), composer), null, false,
                                        null, null, ComponentDefaults.chipColors(0L, ColorUtils.withAlpha(0.2F, ThemeColors.primary(composer)), ThemeColors.primary(composer), 0L, composer, 3455), null,
                                        null, composer, 384, 3832);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-859301216);
                                composer.end(false);
                            }
                            // Closes the chip row node and then the languages replace group.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-2117981514);
                            composer.end(false);
                        }
                        // Body states are checked in a fixed priority: loading, then a non-null
                        // error, then an empty result list, and only then the list itself.
                        boolean loading = ((SubtitleSearchState) uiState.getValue()).loading;
                        ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
                        if (loading) {
                            composer.startReplaceGroup(-2117875277);
                            // A weight of 1 with fill lets the spinner's box take the column's
                            // remaining height below the header rows.
                            Modifier weighted = columnScope.weight(Sizing.fillMaxWidth(modifierRoot, 1.0F), 1.0F, true);
                            MeasurePolicy centerPolicy = BoxMeasure.measurePolicy(center, false);
                            int centerKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap centerLocalMap = composer.getLocalMap();
                            Modifier centerModifier = ModifierUtils.materialize(composer, weighted);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(centerPolicy, composer, setMeasurePolicy);
                            NodeUpdater.set(centerLocalMap, composer, setLocalMap);
                            NodeUpdaterHelper.setKeyHash(centerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            NodeUpdater.set(centerModifier, composer, setModifier);
                            ProgressIndicators.circular(null, ThemeColors.primary(composer), 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                            composer.end(true);
                            composer.end(false);
                        } else if (((SubtitleSearchState) uiState.getValue()).error != null) {
                            composer.startReplaceGroup(-2117431822);
                            Modifier weighted = ModifierUtils.paddingAll(columnScope.weight(Sizing.fillMaxWidth(modifierRoot, 1.0F), 1.0F, true), 20.0F);
                            MeasurePolicy centerPolicy = BoxMeasure.measurePolicy(center, false);
                            int centerKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap centerLocalMap = composer.getLocalMap();
                            Modifier centerModifier = ModifierUtils.materialize(composer, weighted);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(centerPolicy, composer, setMeasurePolicy);
                            NodeUpdater.set(centerLocalMap, composer, setLocalMap);
                            NodeUpdaterHelper.setKeyHash(centerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            NodeUpdater.set(centerModifier, composer, setModifier);
                            String error = ((SubtitleSearchState) uiState.getValue()).error;
                            // The error is read from the state again, and a null is shown as an
                            // empty string.
                            TextComponents.text(error == null ? "" : error, null, ThemeColors.ON_SURFACE, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    ((Typography) composer.consume(ThemeLocals.TYPOGRAPHY)).getBodyMedium(), composer, 0, 0, 131066);
                            composer.end(true);
                            composer.end(false);
                        } else if (((SubtitleSearchState) uiState.getValue()).results.isEmpty()) {
                            composer.startReplaceGroup(-2116766779);
                            Modifier weighted = columnScope.weight(Sizing.fillMaxWidth(modifierRoot, 1.0F), 1.0F, true);
                            MeasurePolicy centerPolicy = BoxMeasure.measurePolicy(center, false);
                            int centerKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap centerLocalMap = composer.getLocalMap();
                            Modifier centerModifier = ModifierUtils.materialize(composer, weighted);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(centerPolicy, composer, setMeasurePolicy);
                            NodeUpdater.set(centerLocalMap, composer, setLocalMap);
                            NodeUpdaterHelper.setKeyHash(centerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            NodeUpdater.set(centerModifier, composer, setModifier);
                            // Empty results show the no-subtitles string in the secondary colour.
                            TextComponents.text(CursorUtil.getString(composer, R.string.no_subtitles_found), null, ThemeColors.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, ((Typography) composer.consume(ThemeLocals.TYPOGRAPHY)).getBodyMedium(), composer, 0, 0, 131066);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-2116109331);
                            List results = ((SubtitleSearchState) uiState.getValue()).results;
                            Map downloadStates = ((SubtitleSearchState) uiState.getValue()).downloadStates;
                            // The sorted list is cached and re-sorted only when the results list
                            // or the download-states map reports as changed, so sorting does not
                            // repeat on every recomposition.
                            boolean invalid = composer.changed(results) | composer.changed(downloadStates);
                            Object sorted = composer.rememberedValue();
                            MutableValue sortState;
                            if (!invalid && sorted != empty) {
                                sortState = uiState;
                            } else {
                                // The comparator is given the state holder, and sortState receives
                                // that same holder on both paths.
                                sorted = CollectionsKt.sortedWith(((SubtitleSearchState) uiState.getValue()).results, new ElementComparator(sortState = uiState, 11));
                                composer.updateRememberedValue(sorted);
                            }
                            List sortedResults = (List) sorted;
                            Modifier weighted = columnScope.weight(modifierRoot, 1.0F, true);
                            MeasurePolicy listPolicy = BoxMeasure.measurePolicy(topStart, false);
                            int listKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap listLocalMap = composer.getLocalMap();
                            Modifier listModifier = ModifierUtils.materialize(composer, weighted);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(listPolicy, composer, setMeasurePolicy);
                            NodeUpdater.set(listLocalMap, composer, setLocalMap);
                            NodeUpdaterHelper.setKeyHash(listKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            NodeUpdater.set(listModifier, composer, setModifier);
                            SizeModifier listSize = Sizing.FILL_MAX_SIZE;
                            // The list content lambda is rebuilt when the sorted list instance,
                            // either captured holder or the view model changes.
                            boolean contentChanged = composer.changedInstance(sortedResults) | composer.changed(sortState) | composer.changed(statusState) | composer.changedInstance(viewModel);
                            Object listContent = composer.rememberedValue();
                            if (contentChanged || listContent == empty) {
                                listContent = new SubtitleListContent(sortedResults, viewModel, sortState, statusState, 1);
                                composer.updateRememberedValue(listContent);
                            }
                            // The caller's LazyListState is handed to both the list and the
                            // scrollbar.
                            SettingsComponents.lazyColumn(listSize, listController, null, null, null, null, false, null, (Function1) listContent, composer, 6, 508);
                            Alignment centerEnd = LayoutConstants.CENTER_END;
                            // The scrollbar is aligned centre-end in the box and fills its height.
                            PlayerSettingsKt2.verticalScrollbar(listController, ModifierUtils.paddingEdges(Sizing.fillMaxHeight(BoxScopeImpl.INSTANCE.align(modifierRoot, centerEnd), 1.0F), 0.0F, 8.0F, 4.0F, 8.0F, 1), composer, 0);
                            composer.end(true);
                            composer.end(false);
                        }
                        // Closes the column and then the outer box.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 2: save button whose cached action is rebuilt when the items holder or view
            // model changes. The other two holders are captured but do not invalidate it.
            case 2:
                {
                    MutableValue itemsState = (MutableValue) firstValue;
                    SettingsViewModel2 viewModel = (SettingsViewModel2) secondValue;
                    MutableValue secondState = (MutableValue) thirdValue;
                    MutableValue thirdState = (MutableValue) fourthValue;
                    Composer context = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    boolean shouldRun = (changedFlags & 3) != 2 ? true : defaultRun;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composer = ComposerImpl.of(context);
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        boolean invalid = composer.changed(itemsState) | composer.changedInstance(viewModel);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            SettingsAction action = new SettingsAction(viewModel, itemsState, secondState, thirdState, 1);
                            composer.updateRememberedValue(action);
                            onClick = action;
                        }
                        Buttons.compactButton((Function0) onClick, null, false, null, null, null, SettingsComponents.SAVE_BUTTON_CONTENT, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 3: a box that reports modifier events into the state holder, draws the content
            // lambda, then renders the overlay with a dismiss action on the same state.
            case 3:
                {
                    Modifier modifier = (Modifier) secondValue;
                    MutableValue state = (MutableValue) firstValue;
                    Function2 content = (Function2) thirdValue;
                    OverlayController overlay = (OverlayController) fourthValue;
                    Composer context = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composer = ComposerImpl.of(context);
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        Object callback = composer.rememberedValue();
                        // Both callbacks in this branch are created once, when their slot is
                        // empty, and are not rebuilt later.
                        if (callback == empty) {
                            callback = new StateCallback(state, 4);
                            composer.updateRememberedValue(callback);
                        }
                        Modifier observed = ComponentDefaults.onEvent(modifier, (Function1) callback);
                        MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(LayoutConstants.TOP_START, true);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getLocalMap();
                        Modifier materialized = ModifierUtils.materialize(composer, observed);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(boxPolicy, composer, LayoutConstants.SET_MEASURE_POLICY);
                        NodeUpdater.set(localMap, composer, LayoutConstants.SET_LOCAL_MAP);
                        NodeUpdater.set(keyHash, composer, LayoutConstants.SET_COMPOSITE_KEY_HASH);
                        NodeUpdater.run(composer, LayoutConstants.APPLY_KEY_HASH);
                        NodeUpdater.set(materialized, composer, LayoutConstants.SET_MODIFIER);
                        // The content is invoked with changed flags 0 before the overlay, so
                        // anything the overlay emits comes after the content in this box.
                        content.invoke(composer, Integer.valueOf(0));
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            onDismiss = new StateAction(state, 13);
                            composer.updateRememberedValue(onDismiss);
                        }
                        overlay.render((Function0) onDismiss, composer, 6);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 4 to 9, 16, 17, 21 and the default branch each delegate to one widget. Each
            // unboxes the incoming flags integer only as a null check and passes a fixed
            // ChangedFlags.update value instead.
            case 4:
                {
                    String title = (String) firstValue;
                    String value = (String) thirdValue;
                    Function0 onClick = (Function0) secondValue;
                    Modifier modifier = (Modifier) fourthValue;
                    Composer context = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    SettingsWidgets.LoginSettingsWidget(title, value, onClick, modifier, context, ChangedFlags.update(1));
                    return unit;
                }
            // Kind 5: a provider row built from the selected value, the selection callback and the
            // dismiss callback.
            case 5:
                {
                    ProviderInfo provider = (ProviderInfo) firstValue;
                    String selected = (String) thirdValue;
                    Function1 onSelect = (Function1) fourthValue;
                    Function0 onDismiss = (Function0) secondValue;
                    Composer context = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    ComposeHelpers2.ProviderRow(provider, selected, onSelect, onDismiss, context, ChangedFlags.update(9));
                    return unit;
                }
            // Kind 6: hands the view model and three actions to the selection items widget.
            case 6:
                {
                    SettingsViewModel2 viewModel = (SettingsViewModel2) firstValue;
                    Function0 firstAction = (Function0) secondValue;
                    Function0 secondAction = (Function0) thirdValue;
                    Function0 thirdAction = (Function0) fourthValue;
                    Composer context = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    SettingsWidgets.SelectionItems(viewModel, firstAction, secondAction, thirdAction, context, ChangedFlags.update(3081));
                    return unit;
                }
            // Kind 7: a value setting item built from the title, current value, change callback
            // and dismiss callback.
            case 7:
                {
                    String title = (String) firstValue;
                    String value = (String) thirdValue;
                    Function2 onChange = (Function2) fourthValue;
                    Function0 onDismiss = (Function0) secondValue;
                    Composer context = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    SettingsWidgets.ValueSettingItem(title, value, onChange, onDismiss, context, ChangedFlags.update(3073));
                    return unit;
                }
            // Kind 8 passes the second slot as the first action and the first slot as the second,
            // so the constructor argument order decides which callback lands where.
            case 8:
                {
                    Function0 firstAction = (Function0) secondValue;
                    Function0 secondAction = (Function0) firstValue;
                    Function1 onChange = (Function1) thirdValue;
                    SettingsRepository repository = (SettingsRepository) fourthValue;
                    Composer context = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    ComposeUtils.SettingsToggleCard(firstAction, secondAction, onChange, repository, context, ChangedFlags.update(439));
                    return unit;
                }
            // Kind 9: drawer header built from the click callback, modifier, drawer state and
            // drawer configuration.
            case 9:
                {
                    Function0 onClick = (Function0) secondValue;
                    Modifier modifier = (Modifier) firstValue;
                    DrawerState drawerState = (DrawerState) thirdValue;
                    DrawerConfig config = (DrawerConfig) fourthValue;
                    Composer context = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    ComposeDrawer.DrawerHeader(onClick, modifier, drawerState, config, context, ChangedFlags.update(1));
                    return unit;
                }
            // Kind 10: navigation callback taking a route and a startup channel target. The target
            // is kept only while the pending flag is set; the flag is then cleared and the kept
            // target stored. A non-null target replaces the route with the TV tab route, and each
            // route in second is restored before the final navigate call.
            case 10:
                {
                    Iterable routes = (List) secondValue;
                    NavigationController navController = (NavigationController) fourthValue;
                    MutableValue pendingState = (MutableValue) firstValue;
                    MutableValue targetState = (MutableValue) thirdValue;
                    String route = (String) firstArg;
                    StartupChannelTarget target = (StartupChannelTarget) secondArg;
                    route.getClass();
                    // A false pending flag drops the target, so a stale target does not reach
                    // targetState or override the route. With the flag false, a call for route "x"
                    // stores null and navigates to "x".
                    if (!(Boolean) pendingState.getValue()) {
                        target = null;
                    }
                    pendingState.setValue(Boolean.FALSE);
                    targetState.setValue(target);
                    if (target != null) {
                        route = TvTab.TV.route;
                    }
                    // Restores each saved back stack before navigating to the requested route.
                    for (String restoreRoute : (Iterable<String>) routes) {
                        navController.getClass();
                        restoreRoute.getClass();
                        NavigatorState navigator = navController.navigator;
                        navigator.getClass();
                        LinkedHashMap navigatorStates = navigator.navigatorStates;
                        // Each navigator state is flagged as restoring while this route is being
                        // restored, and the flag is cleared afterwards.
                        Iterator stateIterator = ((Iterable) navigatorStates.values()).iterator();
                        while (stateIterator.hasNext()) {
                            ((NavRestoreEntry) stateIterator.next()).restoring = true;
                        }
                        int routeId = NavRoute.ROUTE_ID;
                        // The route is prefixed and hashed into the integer id under which
                        // backStackMap may hold a saved stack for it.
                        int hashCode = "android-app://androidx.navigation/".concat(restoreRoute).hashCode();
                        LinkedHashMap backStackMap = navigator.backStackMap;
                        boolean restored;
                        // A saved stack under the hashed id is restored directly; otherwise the
                        // destination is resolved starting from the current entry.
                        if (backStackMap.containsKey(hashCode)) {
                            restored = navigator.restoreFromHash(hashCode, null, null);
                        } else {
                            NavRoute current = navigator.currentEntry;
                            NavRoute entry;
                            // With no current entry, or when neither the current entry nor the
                            // graph matches the route, entry stays null. That leads to an
                            // IllegalStateException naming the route and describing the back
                            // stack.
                            if (current == null) {
                                entry = null;
                            } else if (!Intrinsics.areEqual((String) current.destination.route, restoreRoute)) {
                                NavRoute currentEntry = navigator.currentEntry;
                                currentEntry.getClass();
                                if (currentEntry.destination.matchRoute(restoreRoute) == null) {
                                    entry = navigator.getGraph().findEntry(restoreRoute);
                                } else {
                                    entry = navigator.currentEntry;
                                }
                            } else {
                                entry = navigator.currentEntry;
                            }
                            if (entry == null) {
                                String message = Strings.builder("Restore State failed: route ", restoreRoute,
                                        " cannot be found from the current destination ").append(navigator.describeBackStack()).toString();
                                throw new IllegalStateException(message.toString());
                            }
                            NavNodeBase destination = entry.destination;
                            // The saved-state id is looked up by the destination's id, and every
                            // backStackMap mapping to that id is removed, so the saved stack is
                            // consumed at most once.
                            String stateId = (String) backStackMap.get(destination.id);
                            Iterable stateIds = (Iterable) backStackMap.values();
                            stateIds.getClass();
                            Iterator idIterator = stateIds.iterator();
                            while (idIterator.hasNext()) {
                                if (Intrinsics.areEqual((String) idIterator.next(), stateId)) {
                                    idIterator.remove();
                                }
                            }
                            // The saved stack is removed from the stored states. The arguments of
                            // its first entry are what the route match is checked against.
                            ArrayDeque savedStates = (ArrayDeque) TypeIntrinsics.asMutableMap(navigator.backStackStates).remove(stateId);
                            BundleOrdering match = destination.matchRoute(restoreRoute);
                            match.getClass();
                            NavBackEntry firstState;
                            Bundle args;
                            if (savedStates != null && (firstState = (NavBackEntry) savedStates.firstOrNull()) != null) {
                                args = (Bundle) firstState.entry.args;
                            } else {
                                args = null;
                            }
                            // The restore runs only if the route match accepts those arguments,
                            // which are null when no stack was saved; otherwise the result is
                            // false.
                            restored = !match.matchesBundle(args) ? false : navigator.executeRestore(navigator.instantiateBackStack(savedStates), null, null);
                        }
                        Iterator restoredIterator = ((Iterable) navigatorStates.values()).iterator();
                        while (restoredIterator.hasNext()) {
                            ((NavRestoreEntry) restoredIterator.next()).restoring = false;
                        }
                        // Change listeners are notified only when the restore succeeded and the
                        // pop also reports success.
                        if (restored && navigator.popBackStack(restoreRoute, true, false)) {
                            navigator.dispatchChanged();
                        }
                    }
                    // Navigation runs after the loop has processed every listed route, with a
                    // focus action bound to the controller.
                    navController.navigate(route, new FocusAction(navController, 9));
                    return unit;
                }
            // Kind 11: close button whose action is rebuilt when the change callback, value or
            // dismiss callback changes. The state holder is captured but is not a key.
            case 11:
                {
                    Function1 onChange = (Function1) thirdValue;
                    String value = (String) fourthValue;
                    Function0 onDismiss = (Function0) secondValue;
                    MutableValue state = (MutableValue) firstValue;
                    Composer context = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    boolean shouldRun = (changedFlags & 3) != 2 ? true : defaultRun;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composer = ComposerImpl.of(context);
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        boolean invalid = composer.changed(onChange) | composer.changed(value) | composer.changed(onDismiss);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            ButtonClickAction action = new ButtonClickAction(onChange, onDismiss, state, value, 4);
                            composer.updateRememberedValue(action);
                            onClick = action;
                        }
                        Buttons.button((Function0) onClick, null, false, null, null, null, null, null, DialogContents.CLOSE_BUTTON_CONTENT, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 12: EPG callback that receives an entry id and a timestamp. It builds the EPG
            // key from the channel's provider and account id, then launches an EpgSyncTask in the
            // captured scope.
            case 12:
                {
                    ChannelSource channel = (ChannelSource) secondValue;
                    CoroutineScope scope = (CoroutineScope) firstValue;
                    SettingsRepository repository = (SettingsRepository) thirdValue;
                    EpgCallback callback = (EpgCallback) fourthValue;
                    String entryId = (String) firstArg;
                    long timestamp = (Long) secondArg;
                    EpgMatcher matcher = EpgMatcher.INSTANCE;
                    long accountId = channel.getAccountId();
                    String key = EpgMatcher.epgKeyWithIndex(channel.getProvider(), accountId);
                    CoroutineLauncher.launch(scope, null, null, new EpgSyncTask(repository, key, entryId, timestamp, callback, null), 3);
                    return unit;
                }
            // Kind 13: confirm button. Only the submit callback invalidates its cached action, so
            // the counter and the two holders captured first stay in use.
            case 13:
                {
                    Function1 onSubmit = (Function1) secondValue;
                    IntValueState counter = (IntValueState) fourthValue;
                    MutableValue firstState = (MutableValue) firstValue;
                    MutableValue secondState = (MutableValue) thirdValue;
                    Composer context = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    boolean shouldRun = (changedFlags & 3) != 2 ? true : defaultRun;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composer = ComposerImpl.of(context);
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        boolean changed = composer.changed(onSubmit);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            ButtonClickAction action = new ButtonClickAction(onSubmit, counter, firstState, secondState, 12);
                            composer.updateRememberedValue(action);
                            onClick = action;
                        }
                        Buttons.compactButton((Function0) onClick, null, false, null, null, null, SettingsComponents.CONFIRM_BUTTON_CONTENT, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 14: full-width submit button, enabled only when the text holder's value is
            // non-blank, so "   " leaves it disabled.
            case 14:
                {
                    Function1 onSubmit = (Function1) secondValue;
                    MutableValue textState = (MutableValue) firstValue;
                    Object firstFocus = thirdValue;
                    Object secondFocus = fourthValue;
                    Composer context = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    boolean shouldRun = (changedFlags & 3) != 2 ? true : defaultRun;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composer = ComposerImpl.of(context);
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        boolean enabled = !StringsKt.isBlank((String) textState.getValue());
                        Modifier modifier = ModifierUtils.paddingAll(Sizing.fillMaxWidth(modifierRoot, 1.0F), 16.0F);
                        ButtonDefaultValues defaults = ButtonStyle.DEFAULTS;
                        ButtonColorSet colors = ButtonStyle.colors(ThemeColors.primary(composer), ThemeColors.background(composer), 0L, 0L, composer, 12);
                        Shape shape = RoundedShapes.rounded(12.0F);
                        boolean changed = composer.changed(onSubmit);
                        Object onClick = composer.rememberedValue();
                        // Rebuilt only when the submit callback changes; the text holder and the
                        // two focus objects captured first stay in that action.
                        if (changed || onClick == empty) {
                            ButtonClickAction action = new ButtonClickAction(onSubmit, firstFocus, secondFocus, textState, 11);
                            composer.updateRememberedValue(action);
                            onClick = action;
                        }
                        Buttons.button((Function0) onClick, modifier, enabled, shape, colors, null, null, null, SettingsComponents.SUBMIT_BUTTON_CONTENT, composer, 805306416, 480);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 15: receives the chosen list and a map of named toggles. The selection goes to
            // the first callback with the stored key, and each toggle entry then goes to the
            // second callback in the map's iteration order. The pending holder is cleared last.
            case 15:
                {
                    Function2 onSelectionChange = (Function2) fourthValue;
                    Object key = secondValue;
                    Function2 onToggle = (Function2) thirdValue;
                    MutableValue pending = (MutableValue) firstValue;
                    List selection = (List) firstArg;
                    Map toggles = (Map) secondArg;
                    selection.getClass();
                    toggles.getClass();
                    // The selection is forwarded before any toggle, so the selection callback runs
                    // first.
                    onSelectionChange.invoke(key, selection);
                    for (Map.Entry entry : (Set<Map.Entry>) toggles.entrySet()) {
                        String name = (String) entry.getKey();
                        Boolean enabled = (Boolean) entry.getValue();
                        // A null toggle value throws here, after the selection and any earlier
                        // toggles have already been forwarded.
                        enabled.getClass();
                        onToggle.invoke(name, enabled);
                    }
                    pending.setValue(null);
                    return unit;
                }
            // Kind 16: filter chips built from the item list and three callbacks.
            case 16:
                {
                    List items = (List) secondValue;
                    Function1 firstCallback = (Function1) firstValue;
                    Function1 secondCallback = (Function1) thirdValue;
                    Function1 thirdCallback = (Function1) fourthValue;
                    Composer context = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    ComposeHelpers.FilterChips(items, firstCallback, secondCallback, thirdCallback, context, ChangedFlags.update(1));
                    return unit;
                }
            // Kind 17: option list dialog built from the title, options, selection callback and
            // dismiss callback.
            case 17:
                {
                    String title = (String) firstValue;
                    ArrayList options = (ArrayList) thirdValue;
                    Function1 onSelect = (Function1) fourthValue;
                    Function0 onDismiss = (Function0) secondValue;
                    Composer context = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    SelectionDialogs.OptionList(title, options, onSelect, onDismiss, context, ChangedFlags.update(3073));
                    return unit;
                }
            // Kind 18: remove button whose action is rebuilt when the view model, the profile or
            // either callback changes.
            case 18:
                {
                    ProfileViewModel viewModel = (ProfileViewModel) firstValue;
                    ProfileEntity profile = (ProfileEntity) thirdValue;
                    Function0 firstAction = (Function0) secondValue;
                    Function0 secondAction = (Function0) fourthValue;
                    Composer context = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    boolean shouldRun = (changedFlags & 3) != 2 ? true : defaultRun;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composer = ComposerImpl.of(context);
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(profile) | composer.changed(firstAction) | composer.changed(secondAction);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            ButtonClickAction action = new ButtonClickAction(viewModel, profile, firstAction, secondAction, 24);
                            composer.updateRememberedValue(action);
                            onClick = action;
                        }
                        Buttons.compactButton((Function0) onClick, null, false, null, null, null, ModifierUtils.REMOVE_BUTTON_CONTENT, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 19 and 22 to 25 are handled by the private methods above.
            case 19:
                return selectChannelPosition(firstArg, secondArg);
            // Kind 20: parental category blocking row with a lock icon and resource strings. Its
            // action is rebuilt only when the blocking-state supplier changes.
            case 20:
                {
                    ValueSupplier blockingState = (ValueSupplier) secondValue;
                    MutableValue firstState = (MutableValue) firstValue;
                    MutableValue secondState = (MutableValue) thirdValue;
                    MutableValue thirdState = (MutableValue) fourthValue;
                    Composer context = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    boolean shouldRun = (changedFlags & 3) != 2 ? true : defaultRun;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composer = ComposerImpl.of(context);
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        ImageVector lockIcon = AppUtils2.getLockIcon();
                        String title = CursorUtil.getString(composer, R.string.parental_category_blocking);
                        String subtitle = CursorUtil.getString(composer, R.string.parental_category_blocking_subtitle);
                        boolean changed = composer.changed(blockingState);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            ParentalAction action = new ParentalAction(firstState, blockingState, secondState, thirdState, 4);
                            composer.updateRememberedValue(action);
                            onClick = action;
                        }
                        CompositeView.IconRow(lockIcon, title, subtitle, 0L, 0L, false, false, null, (Function0) onClick, composer, 0, 248);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 21: icon, title and subtitle row with a click callback.
            case 21:
                {
                    ImageVector icon = (ImageVector) firstValue;
                    String title = (String) thirdValue;
                    String subtitle = (String) fourthValue;
                    Function0 onClick = (Function0) secondValue;
                    Composer context = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    PlayerSettingsKt2.iconTitleRow(icon, title, subtitle, onClick, context, ChangedFlags.update(385));
                    return unit;
                }
            case 22:
                return bindSubtitleItems(firstArg, secondArg);
            case 23:
                return showImageFormatSettings(firstArg, secondArg);
            case 24:
                return showSettingItem(firstArg, secondArg);
            case 25:
                return showLanguageOptions(firstArg, secondArg);
            // Any kind outside 0 to 25 draws a drawer item from the title, icon, click callback
            // and modifier.
            default:
                {
                    String title = (String) firstValue;
                    ItemIcon icon = (ItemIcon) thirdValue;
                    Function0 onClick = (Function0) secondValue;
                    Modifier modifier = (Modifier) fourthValue;
                    Composer context = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    DrawerComponents.DrawerItem(title, icon, onClick, modifier, context, ChangedFlags.update(49));
                    return unit;
                }
        }
    }
}
