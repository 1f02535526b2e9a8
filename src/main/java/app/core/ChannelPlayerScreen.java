/*
 * Builds the channel player's Compose UI as static functions: an item sheet, bordered cards, an
 * action sheet, the channel browser with its edit and category dialogs, placeholder and progress
 * bars, a filter row, a full-screen player and an inline player frame, plus typed readers and
 * writers for MutableValue and State holders. Callers own the data and callbacks. The only state
 * kept here lives in remembered slots, such as list states, zoom animatables and dialog
 * selections, which the nested content lambdas capture. Change masks pack three bits per argument
 * and ten arguments to an int. A 2-style mark means unchanged and a 4-style mark means changed,
 * and masks are shifted to line up with each child call's argument positions. Optional sections
 * open a replace group on both branches, with distinct keys, so the slot layout stays balanced
 * whichever branch runs.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import java.util.List;
import java.util.Map;
import java.util.Set;
import android.content.res.Configuration;
import tv.iptvtitan.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Static UI functions for the channel player screens, plus small typed readers and writers for
 * MutableValue holders. Every render method takes a composer and a changedMask, and registers a
 * restart block that calls it again with the same arguments.
 *
 * Composable UI for channel cards, the channel title, the progress and loading bars, the filter
 * bar and the full player screen. Every function opens a restart group, folds its arguments into
 * change masks, runs or skips its body, and then registers a block that replays the call.
 *
 * Draws the player area with its cast, error, channel badge and control overlays, or a
 * select-channel prompt when nothing is selected.
 */
public abstract class ChannelPlayerScreen {

    /**
     * Boolean.valueOf hands the holder the shared TRUE or FALSE instance; the boolean readers
     * below unbox it, so a value written here reads back through them without a cast failure.
     */
    public static final void setVisible(MutableValue mutableValue, boolean z) {
        mutableValue.setValue(Boolean.valueOf(z));
    }


    /**
     * Opens a sheet whose dismiss callback is onDismiss and whose content ScreenLambda builds from
     * items, onReload, a remembered ObservableList and onEnter. A remembered ItemPageSync, given
     * items, that same list and fetchMoreData, runs as a launched effect keyed on items. The
     * restart block receives the caller's changedMask, not the folded one, so a replay recomputes
     * every comparison.
     */
    public static final void renderItemList(List items, Function2 fetchMoreData, Function2 onEnter, Function0 onReload, Function0 onDismiss, Composer composer, int changedMask) {
        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
        // Both the run path and the skip path reach endRestartGroup, which closes the group opened
        // here.
        composerImpl.startRestartGroup(1447320724);
        // Bit flags recording which arguments changed since the last composition.
        int i2 = changedMask | (composerImpl.changed(items) ? 4 : 2) | (composerImpl.changed(fetchMoreData) ? 32 : 16)
                | (composerImpl.changedInstance(onEnter) ? 256 : 128) | (composerImpl.changedInstance(onReload) ? 2048 : 1024);
        // 9363 keeps bit 0 plus the lowest bit of each of the five three-bit slots, and it equals
        // 9362 only when bit 0 is clear and all five slots carry their unchanged mark (2, 16, 128,
        // 1024, 8192). Example: a new items list puts 4 in slot 0, the value 2 is missing from the
        // masked result, the test is true and the body runs.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            // rememberedValue takes no key, so each remember block below is matched to its stored
            // value by position alone; reordering the blocks or skipping one on some passes would
            // hand stored objects to the wrong variables.
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The slot holds the EMPTY sentinel only on the first pass; the list created then is
            // stored and reused afterwards, so ItemPageSync and the sheet content share one list
            // instance for as long as this group lives.
            if (remembered == empty) {
                remembered = new ObservableList();
                composerImpl.updateRememberedValue(remembered);
            }
            ObservableList list = (ObservableList) remembered;
            // i3 is 1 when slot 0 reads exactly 4, meaning items changed, or slot 1 reads exactly
            // 32, meaning fetchMoreData changed. Example: a new items list with the same fetcher
            // gives i2 & 14 == 4, so a new ItemPageSync is built around the new list; with both
            // unchanged the slots read 2 and 16 and the stored instance is kept.
            int i3 = ((i2 & 14) != 4 ? 0 : 1) | ((i2 & 112) == 32 ? 1 : 0);
            Object remembered2 = composerImpl.rememberedValue();
            if (i3 != 0 || remembered2 == empty) {
                remembered2 = new ItemPageSync(items, list, fetchMoreData, null);
                composerImpl.updateRememberedValue(remembered2);
            }
            // items is the effect key, and the block passed with it has already been rebuilt above
            // whenever items was reported changed, so a new key is started with a block that
            // captured the new list.
            Effects.launchedEffect(items, composerImpl, (Function2) remembered2);
            // The sheet state comes from rememberState and the container colour from the theme
            // background; onDismiss is the only callback the sheet itself receives, onReload and
            // onEnter go into the content lambda, and inside the body fetchMoreData reaches only
            // ItemPageSync.
            ComponentSheet.show(
                    onDismiss,
                    null,
                    ComponentSheet.rememberState(composerImpl, 6, 2),
                    0.0f,
                    false,
                    null,
                    ThemeColors.background(composerImpl),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    ComposableLambdas.composableLambda(1482321014, new ScreenLambda(items, onReload, list, onEnter, 2), composerImpl),
                    composerImpl,
                    6,
                    3072,
                    8122
            );
        } else {
            // Skipping leaves the sheet emitted on the previous pass and every remembered slot as
            // they were; none of the remember blocks above runs.
            composerImpl.skipToGroupEnd();
        }
        // A null scope means there is nothing to attach; otherwise ItemListUpdate keeps the raw
        // arguments and the caller's changedMask, so a replay starts the comparisons afresh.
        ScopeUpdate u = composerImpl.endRestartGroup();
        if (u != null) {
            u.block = new ItemListUpdate(items, fetchMoreData, onEnter, onReload, onDismiss, changedMask, 9);
        }
    }


    /**
     * Writes the same boxed Boolean as setVisible, so any boolean reader in this class can read
     * the holder back.
     */
    public static final void setChecked(MutableValue mutableValue, boolean z) {
        mutableValue.setValue(Boolean.valueOf(z));
    }

    /**
     * Draws a full-width surface with a border of borderWidth and 10-rounded corners, appends the
     * caller's modifier, and fills it with CardContentLambda, which receives onClick, the three
     * actions, contentModifier and options. Unlike renderItemList, an argument is compared only
     * when its slot in changedMask is still zero, so a caller that already filled a slot decides
     * that argument's state.
     */
    public static final void renderCard(Options options, boolean selected, float borderWidth, Function0 onClick, Modifier contentModifier, Modifier modifier, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Composer composer, int changedMask) {
        int i2;
        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
        composerImpl.startRestartGroup(948333913);
        int i3 = changedMask & 6;
        if (i3 == 0) {
            // Bit 8 of changedMask picks the comparison for options: clear uses changed, set uses
            // changedInstance. Either result lands in slot 0 as 4 or 2 and is merged with the
            // caller's bits; when the caller already filled bits 2 or 4, no comparison runs at
            // all.
            if ((changedMask & 8) == 0 ? composerImpl.changed(options) : composerImpl.changedInstance(options)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= changedMask;
        } else {
            i2 = changedMask;
        }
        if ((changedMask & 48) == 0) {
            // Each later argument follows the same rule with its own slot: selected is compared
            // only when changedMask & 48 is zero, borderWidth only when changedMask & 384 is zero,
            // and so on up to thirdAction at 100663296.
            i2 |= composerImpl.changedBoolean(selected) ? 32 : 16;
        }
        if ((changedMask & 384) == 0) {
            i2 |= composerImpl.changedFloat(borderWidth) ? 256 : 128;
        }
        if ((changedMask & 3072) == 0) {
            i2 |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changedMask & 24576) == 0) {
            i2 |= composerImpl.changed(contentModifier) ? 16384 : 8192;
        }
        if ((196608 & changedMask) == 0) {
            i2 |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        if ((1572864 & changedMask) == 0) {
            i2 |= composerImpl.changedInstance(firstAction) ? 1048576 : 524288;
        }
        if ((12582912 & changedMask) == 0) {
            i2 |= composerImpl.changedInstance(secondAction) ? 8388608 : 4194304;
        }
        if ((100663296 & changedMask) == 0) {
            i2 |= composerImpl.changedInstance(thirdAction) ? 67108864 : 33554432;
        }
        // 38347922 sums the unchanged marks of all nine slots (2, 16, 128, 1024, 8192, 65536,
        // 524288, 4194304, 33554432), and 38347923 adds bit 0, so the second argument is false
        // only when all nine arguments report unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(i2 & 1, (38347923 & i2) != 38347922)) {
            BaseModifier companion = BaseModifier.INSTANCE;
            // The border and rounded shape are applied to the full-width base first and modifier
            // is appended afterwards with then, so the caller's modifier adds to the card instead
            // of replacing its width and border.
            Modifier cardModifier = MediaScreenUtils.applyBorderModifier(SizeModifiers.fillFraction(companion, 1.0f), borderWidth, CornerShapes.rounded(10.0f), 0L, 0L, 28).then(modifier);
            // A selected card gets a slightly stronger fill.
            SurfaceColors fill = FillHelpers.rememberFill(ColorUtils.withAlpha(selected ? 0.3f : 0.2f, ColorUtils.BASE_COLOR), composerImpl, 24576);
            // selected is not passed into the content lambda; inside this body it affects only the
            // fill handed to the surface.
            ComposableLambdas.surface(cardModifier, CornerShapes.rounded(10.0f), fill, null,
                    ComposableLambdas.composableLambda(-203536089, new CardContentLambda(onClick, firstAction, secondAction, thirdAction, contentModifier, options, 0), composerImpl),
                    composerImpl, 196608, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // CardUpdate receives the original changedMask together with all nine arguments.
        ScopeUpdate u = composerImpl.endRestartGroup();
        if (u != null) {
            u.block = new CardUpdate(options, selected, borderWidth, onClick, contentModifier, modifier, firstAction, secondAction, thirdAction, changedMask);
        }
    }

    /**
     * Builds the channel browser panel inside an animated visibility block. An edit dialog follows
     * while a channel is selected, and a category panel while a category is selected.
     * Screen-private state, such as selections, edit values, text inputs, open flags and
     * sub-items, lives in remembered MutableValue holders created once and captured by the
     * lambdas. Lists, positions and callbacks arrive from the caller on every pass. profileKey
     * decides whether a ChannelViewModel is fetched, and defaultMask bits 65536 and 131072 mark
     * extraAction and extraCallback as omitted, turning them into null.
     */
    public static final void renderMainScreen(boolean visible, List categories, int position, Map map, Function1 onCategorySelect, boolean enabled, boolean expanded, List genres, Function0 onSettingsClick, Function1 onGenreSelect, Function0 onPageScrolled, Function1 onSearchChange, Function0 onSearchToggle, Function0 onReload, Function2 onCategoryAction, Function2 onMoveCategory, Function2 extraAction, Function1 extraCallback, Function0 onClose, Function1 onItemSelect, String profileKey, long sessionId, Function1 onChannelEdit, Composer composer, int changedMask, int defaultMask) {
        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
        composerImpl.startRestartGroup(-1895256725);
        // Bit flags recording which arguments changed since the last composition.
        int changed = changedMask | (composerImpl.changedBoolean(visible) ? 4 : 2) | (composerImpl.changed(categories) ? 32 : 16)
                | (composerImpl.changedInt(position) ? 256 : 128) | (composerImpl.changed(map) ? 2048 : 1024)
                | (composerImpl.changedInstance(onCategorySelect) ? 16384 : 8192) | (composerImpl.changedBoolean(enabled) ? 131072 : 65536);
        changed |= composerImpl.changedBoolean(expanded) ? 1048576 : 524288;
        changed |= composerImpl.changed(genres) ? 8388608 : 4194304;
        changed |= composerImpl.changedInstance(onGenreSelect) ? 536870912 : 268435456;
        // changed1 starts at 3072, both marks of slot 3 (1024 | 2048), so onReload's slot is
        // preset and not compared; the other slots are filled by comparisons of the remaining
        // callbacks.
        int changed1 = 3072 | (composerImpl.changedInstance(onPageScrolled) ? 4 : 2) | (composerImpl.changedInstance(onSearchChange) ? 32 : 16)
                | (composerImpl.changedInstance(onSearchToggle) ? 256 : 128) | (composerImpl.changed(onCategoryAction) ? 16384 : 8192)
                | (composerImpl.changedInstance(onMoveCategory) ? 131072 : 65536);
        // When bit 65536 of defaultMask is set, extraAction's slot gets both marks, 1572864 =
        // 524288 | 1048576, instead of a comparison, and the run branch substitutes null for the
        // passed value.
        int extraActionDefault = defaultMask & 65536;
        Function2 extraAction2 = extraAction;
        if (extraActionDefault != 0) {
            changed1 |= 1572864;
        } else {
            changed1 |= composerImpl.changedInstance(extraAction) ? 1048576 : 524288;
        }
        // extraCallback gets the same treatment, with bit 131072 and slot marks 12582912 = 4194304
        // | 8388608.
        int extraCallbackDefault = defaultMask & 131072;
        if (extraCallbackDefault != 0) {
            changed1 |= 12582912;
        } else {
            changed1 |= composerImpl.changedInstance(extraCallback) ? 8388608 : 4194304;
        }
        changed1 |= (composerImpl.changedInstance(onClose) ? 67108864 : 33554432) | (composerImpl.changedInstance(onItemSelect) ? 536870912 : 268435456);
        // changed2 presets slot 0 with 6 (2 | 4), so profileKey is not compared; sessionId fills
        // slot 1 and onChannelEdit slot 2. The 147 in the test below is 1 + 2 + 16 + 128, bit 0
        // plus those three slots' unchanged marks.
        int changed2 = 6 | (composerImpl.changedLong(sessionId) ? 32 : 16) | (composerImpl.changed(onChannelEdit) ? 256 : 128);
        Function1 extraCallback2;
        // The body is skipped only when changed, changed1 and changed2 show the unchanged mark in
        // every slot the masks cover and bit 0 of changed is clear; one differing argument
        // anywhere reruns the whole body.
        if (composerImpl.shouldExecute(changed & 1, (changed & 306783379) != 306783378 || (changed1 & 306783379) != 306783378 || (changed2 & 147) != 146)) {
            // Defaults are resolved only in the run branch; the skip branch keeps extraCallback as
            // passed, and extraAction2 already holds the passed extraAction. Either way the
            // restart block also receives the untouched defaultMask, so a replay resolves the
            // defaults again.
            if (extraActionDefault != 0) {
                extraAction2 = null;
            }
            if (extraCallbackDefault != 0) {
                extraCallback2 = null;
            } else {
                extraCallback2 = extraCallback;
            }
            // genresKeyChanged is 1 when slot 6 of changed (mask 3670016) reads exactly 1048576,
            // meaning expanded changed, or slot 7 (mask 29360128) reads exactly 8388608, meaning
            // genres changed. Example: toggling expanded with the same genres still rebuilds the
            // Repository from genres.
            int genresKeyChanged = ((changed & 3670016) == 1048576 ? 1 : 0) | ((changed & 29360128) != 8388608 ? 0 : 1);
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (genresKeyChanged != 0 || remembered == empty) {
                // Because the Repository is remembered, one instance goes to the cursor sync
                // lambda, the panel lambda and the category delete handler until one of those two
                // keys changes; the genreState comparisons further down then see a new object and
                // rebuild their handlers.
                remembered = ResultMapper.buildRepository(genres);
                composerImpl.updateRememberedValue(remembered);
            }
            Repository genreState = (Repository) remembered;
            ChannelViewModel viewModel;
            // With a profileKey the view model is fetched inside one replace group; without one,
            // an empty group with a different key is opened and closed, so switching between the
            // cases replaces that section's slots instead of misreading them.
            if (profileKey != null) {
                composerImpl.startReplaceGroup(-275521318);
                ViewModelStoreOwner owner = StoreOwners.current(composerImpl);
                // Without a ViewModelStoreOwner the error is logged and the method returns at
                // once, so none of the remembered state, the panel or the dialogs below are
                // produced on that pass.
                if (owner == null) {
                    Logger.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory extras = ExtrasHelpers.rememberExtras(StoreOwnerUtils.extrasOf(owner), composerImpl);
                CreationExtras factory = StoreOwnerUtils.factoryOf(owner);
                // The lookup passes ChannelViewModel's Kotlin class, the owner, a null third
                // argument, the Factory from rememberExtras and the CreationExtras from factoryOf;
                // the cast result is later captured by the panel, edit and delete handlers.
                viewModel = (ChannelViewModel) ViewModels.getViewModel(Reflection.getOrCreateKotlinClass(ChannelViewModel.class), owner, null, extras, factory, composerImpl);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(48794226);
                composerImpl.endGroup(false);
                viewModel = null;
            }
            // selectedChannel starts null, and the edit dialog at the end is emitted only while it
            // holds a Channel2; the holder is captured by ChannelPanelLambda and by the dialog's
            // dismiss handler.
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = ResultMapper.mutableValueOf(null);
                composerImpl.updateRememberedValue(remembered2);
            }
            MutableValue selectedChannel = (MutableValue) remembered2;
            // channelEdit and editTitle also start null and are read only when the edit dialog is
            // drawn, as the second and third arguments of Channel2.show.
            Object remembered3 = composerImpl.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = ResultMapper.mutableValueOf(null);
                composerImpl.updateRememberedValue(remembered3);
            }
            MutableValue channelEdit = (MutableValue) remembered3;
            Object remembered4 = composerImpl.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = ResultMapper.mutableValueOf(null);
                composerImpl.updateRememberedValue(remembered4);
            }
            MutableValue editTitle = (MutableValue) remembered4;
            // selectedCategory starts null; while it stays null no category panel is drawn, and
            // that panel's dismiss handler captures this holder.
            Object remembered5 = composerImpl.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = ResultMapper.mutableValueOf(null);
                composerImpl.updateRememberedValue(remembered5);
            }
            MutableValue selectedCategory = (MutableValue) remembered5;
            Object remembered6 = composerImpl.rememberedValue();
            // The pair starts as (null, FALSE): a null first element makes the category panel fall
            // back to the category's own title, and the second element is unboxed into the panel's
            // boolean argument.
            if (remembered6 == empty) {
                remembered6 = ResultMapper.mutableValueOf(new ObjectPair(null, Boolean.FALSE));
                composerImpl.updateRememberedValue(remembered6);
            }
            MutableValue categoryRename = (MutableValue) remembered6;
            // The haptic handle is read from a composition local on every pass; the
            // changedInstance check on it below means a different handle rebuilds the cursor sync
            // lambda.
            HapticFeedback localHandle = (HapticFeedback) composerImpl.consume(Locals.CURRENT_HANDLE);
            Object remembered7 = composerImpl.rememberedValue();
            if (remembered7 == empty) {
                // The scope is remembered once, so the panel, edit and delete handlers all capture
                // one CoroutineScope for as long as this group lives.
                remembered7 = Effects.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(remembered7);
            }
            CoroutineScope scope = (CoroutineScope) remembered7;
            // The two list states are remembered in this order; listState goes to collectCursor
            // and the panel, while secondListState reaches only the panel lambda. Swapping the
            // calls would swap which stored state each variable gets.
            LazyListState listState = ListStateHelper.rememberListState(composerImpl);
            LazyListState secondListState = ListStateHelper.rememberListState(composerImpl);
            Object remembered8 = composerImpl.rememberedValue();
            if (remembered8 == empty) {
                // subPanelOpen and extraOpen start FALSE, inputText and filterText start as empty
                // strings, and subItems starts as EmptyList; SelectionEffect receives
                // subPanelOpen, subItems, inputText and filterText.
                remembered8 = ResultMapper.mutableValueOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered8);
            }
            MutableValue subPanelOpen = (MutableValue) remembered8;
            Object remembered9 = composerImpl.rememberedValue();
            if (remembered9 == empty) {
                remembered9 = ResultMapper.mutableValueOf("");
                composerImpl.updateRememberedValue(remembered9);
            }
            MutableValue inputText = (MutableValue) remembered9;
            Object remembered10 = composerImpl.rememberedValue();
            if (remembered10 == empty) {
                remembered10 = ResultMapper.mutableValueOf("");
                composerImpl.updateRememberedValue(remembered10);
            }
            MutableValue filterText = (MutableValue) remembered10;
            Object remembered11 = composerImpl.rememberedValue();
            if (remembered11 == empty) {
                remembered11 = ResultMapper.mutableValueOf(EmptyList.INSTANCE);
                composerImpl.updateRememberedValue(remembered11);
            }
            MutableValue subItems = (MutableValue) remembered11;
            Object remembered12 = composerImpl.rememberedValue();
            if (remembered12 == empty) {
                remembered12 = ResultMapper.mutableValueOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered12);
            }
            MutableValue extraOpen = (MutableValue) remembered12;
            Boolean visibleKey = visible;
            // visibleBits is slot 0 of changed and equals 4 when visible changed. Example: visible
            // flipping from false to true gives 4, so a SelectionEffect capturing true and the
            // four holders replaces the stored one before the effect keyed on the new Boolean
            // starts.
            int visibleBits = changed & 14;
            Object remembered13 = composerImpl.rememberedValue();
            if (visibleBits == 4 || remembered13 == empty) {
                remembered13 = new SelectionEffect(visible, subPanelOpen, subItems, inputText, filterText, null);
                composerImpl.updateRememberedValue(remembered13);
            }
            Effects.launchedEffect(visibleKey, composerImpl, (Function2) remembered13);
            // The handler is enabled only while the screen is visible and subPanelOpen holds true;
            // isPinned just unboxes that holder.
            boolean handleBack = visible && isPinned(subPanelOpen);
            Object remembered14 = composerImpl.rememberedValue();
            if (remembered14 == empty) {
                // StateRead is remembered without keys because it captures only the two holders,
                // which keep their identity for the life of this group.
                remembered14 = new StateRead(19, subPanelOpen, subItems);
                composerImpl.updateRememberedValue(remembered14);
            }
            VisibilityKit.conditional(handleBack, (Function0) remembered14, composerImpl, 48, 0);
            // The non-short-circuit | runs both comparisons on every pass, so the number of
            // comparisons recorded does not depend on which one differs.
            boolean syncChanged = composerImpl.changed(genreState) | composerImpl.changedInstance(localHandle);
            Object remembered15 = composerImpl.rememberedValue();
            if (syncChanged || remembered15 == empty) {
                remembered15 = new StateSyncLambda(genreState, localHandle, null, 4);
                composerImpl.updateRememberedValue(remembered15);
            }
            // collectCursor receives listState and the remembered sync lambda; its result is
            // handed to the panel lambda.
            CursorResult cursor = CursorUtil.collectCursor(listState, (Function4) remembered15, composerImpl);
            // The panel appears with an enter tween of 150 and leaves with an exit tween of 100;
            // visibleBits is merged into the flags so visible's change state reaches the
            // visibility block in its first slot.
            VisibilityKit.animatedVisibility(visible, null,
                    Transitions.enterSpec(AnimationSpecs.tween(150, 0, null, 6), 2),
                    Transitions.exitSpec(AnimationSpecs.tween(100, 0, null, 6), 2),
                    null,
                    ComposableLambdas.composableLambda(2049029011,
                            new ChannelPanelLambda(onSettingsClick, subPanelOpen, subItems, localHandle, viewModel, enabled, scope, sessionId, onReload, expanded,
                                    genreState, listState, cursor, onCategoryAction, onItemSelect, profileKey, filterText, extraOpen, inputText, channelEdit,
                                    editTitle, selectedChannel, extraCallback2, onMoveCategory, extraAction2, onSearchToggle, onPageScrolled, categoryRename,
                                    selectedCategory, onSearchChange, onClose, secondListState, categories, map, onCategorySelect, position, onGenreSelect),
                            composerImpl),
                    composerImpl, visibleBits | 200064, 18);
            // The dialog section is emitted after the visibility block; with no selected channel
            // an empty group keyed 92843769 keeps the layout balanced, otherwise a group keyed
            // 92843770 holds the dialog.
            Channel2 value = (Channel2) selectedChannel.getValue();
            if (value == null) {
                composerImpl.startReplaceGroup(92843769);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(92843770);
                ChannelEditEntity value2 = (ChannelEditEntity) channelEdit.getValue();
                String value3 = (String) editTitle.getValue();
                // editChanged also includes slot 2 of changed2 reading exactly 256, meaning
                // onChannelEdit changed, and slot 4 of changed1 reading exactly 16384, meaning
                // onCategoryAction changed; any of the five rebuilds the ComponentHelper save
                // handler.
                boolean editChanged = composerImpl.changedInstance(scope) | composerImpl.changedInstance(viewModel) | composerImpl.changed(value)
                        | (changed2 & 896) == 256 | (changed1 & 57344) == 16384;
                Object remembered16 = composerImpl.rememberedValue();
                if (editChanged || remembered16 == empty) {
                    remembered16 = new ComponentHelper(scope, viewModel, value, onChannelEdit, onCategoryAction, subPanelOpen, inputText, subItems);
                    composerImpl.updateRememberedValue(remembered16);
                }
                Function2 onEditSave = (Function2) remembered16;
                Object remembered17 = composerImpl.rememberedValue();
                if (remembered17 == empty) {
                    // The dismiss handler is remembered without keys; it captures only the three
                    // holders selectedChannel, channelEdit and editTitle.
                    remembered17 = new ClickHandler(selectedChannel, channelEdit, editTitle, 3);
                    composerImpl.updateRememberedValue(remembered17);
                }
                Function0 onEditDismiss = (Function0) remembered17;
                boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                Object remembered18 = composerImpl.rememberedValue();
                if (viewModelChanged || remembered18 == empty) {
                    // ViewModelTask is rebuilt only when the view model instance differs; a null
                    // view model, from a null profileKey, is captured as it is.
                    remembered18 = new ViewModelTask(viewModel, null, 0);
                    composerImpl.updateRememberedValue(remembered18);
                }
                Function2 viewModelTask = (Function2) remembered18;
                int rowFlags = ChannelEditEntity.$stable << 3 | 24576;
                // Channel2.show receives the selected channel, the current edit entity and title,
                // then the save, dismiss and view model handlers in that order.
                Channel2.show(value, value2, value3, onEditSave, onEditDismiss, viewModelTask, composerImpl, rowFlags);
                composerImpl.endGroup(false);
            }
            // The category panel follows the edit dialog in the same pattern, with group key
            // 93992598 for the empty branch and 93992599 for the panel.
            Options value4 = (Options) selectedCategory.getValue();
            if (value4 == null) {
                composerImpl.startReplaceGroup(93992598);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(93992599);
                String title = value4.getTitle();
                // Example: with the pair still (null, FALSE) and a category titled "News", both
                // title and categoryTitle read "News" and the boolean argument is false.
                String categoryTitle = (String) ((ObjectPair) categoryRename.getValue()).first;
                if (categoryTitle == null) {
                    categoryTitle = value4.getTitle();
                }
                boolean booleanValue = ((Boolean) ((ObjectPair) categoryRename.getValue()).second).booleanValue();
                // deleteChanged adds slot 1 of changed2 reading exactly 32, meaning sessionId
                // changed, and a changed Repository; the confirm handler then recaptures the
                // current scope, profile, view model, category, session and genre state.
                boolean deleteChanged = composerImpl.changedInstance(scope) | composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(value4)
                        | (changed2 & 112) == 32 | composerImpl.changed(genreState);
                Object remembered19 = composerImpl.rememberedValue();
                if (deleteChanged || remembered19 == empty) {
                    remembered19 = new DeleteCategoryScreenLambda(scope, profileKey, viewModel, value4, sessionId, genreState, categoryRename, 1);
                    composerImpl.updateRememberedValue(remembered19);
                }
                Callback onCategoryConfirm = (Callback) remembered19;
                Object remembered20 = composerImpl.rememberedValue();
                if (remembered20 == empty) {
                    // ValueSetter is remembered without keys and captures only selectedCategory;
                    // it is passed as the panel's Function0 argument after the confirm callback.
                    remembered20 = new ValueSetter(selectedCategory, 13);
                    composerImpl.updateRememberedValue(remembered20);
                }
                Panels.ContentPanel(title, categoryTitle, booleanValue, onCategoryConfirm, (Function0) remembered20, composerImpl, 24576);
                composerImpl.endGroup(false);
            }
        } else {
            // The skip path sets extraCallback2 so that both paths hand a defined value to the
            // restart block; extraAction2 was already set to the passed value before the branch.
            composerImpl.skipToGroupEnd();
            extraCallback2 = extraCallback;
        }
        // TextFieldLambda receives the arguments with defaults resolved plus the caller's
        // changedMask and defaultMask, so the replay applies the same default handling.
        ScopeUpdate u = composerImpl.endRestartGroup();
        if (u != null) {
            u.block = new TextFieldLambda(visible, categories, position, map, onCategorySelect, enabled, expanded, genres, onSettingsClick, onGenreSelect, onPageScrolled, onSearchChange, onSearchToggle, onReload, onCategoryAction, onMoveCategory, extraAction2, extraCallback2, onClose, onItemSelect, profileKey, sessionId, onChannelEdit, changedMask, defaultMask);
        }
    }

    /**
     * Unboxing throws NullPointerException if the holder contains null, and the cast throws
     * ClassCastException for a non-Boolean; none of the boolean readers here returns a fallback
     * value.
     */
    public static final boolean isOpen(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }


    public static final boolean isLoading(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final boolean isPlaying(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final boolean isPinned(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    /**
     * The list is returned as the holder's own reference, not a copy; a null content passes the
     * cast and comes back as null.
     */
    public static final List getItems(MutableValue mutableValue) {
        return (List) mutableValue.getValue();
    }

    public static final List getChannels(MutableValue mutableValue) {
        return (List) mutableValue.getValue();
    }



    public static final List getGenres(MutableValue mutableValue) {
        return (List) mutableValue.getValue();
    }

    public static final boolean isSelected(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final List getHistory(MutableValue mutableValue) {
        return (List) mutableValue.getValue();
    }

    public static final List getFavorites(MutableValue mutableValue) {
        return (List) mutableValue.getValue();
    }

    /**
     * intValue accepts any Number; a Long beyond the int range is cut to its low 32 bits, so
     * 4294967297 reads as 1.
     */
    public static final int getCount(MutableValue mutableValue) {
        return ((Number) mutableValue.getValue()).intValue();
    }

    public static final List getCategories(MutableValue mutableValue) {
        return (List) mutableValue.getValue();
    }

    /**
     * A holder containing null yields null, since the cast accepts null; callers must test the
     * result before using it.
     */
    public static final Channel2 getSelectedItem(MutableValue mutableValue) {
        return (Channel2) mutableValue.getValue();
    }

    public static final boolean isFocused(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final boolean isRefreshing(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final List getEpisodes(MutableValue mutableValue) {
        return (List) mutableValue.getValue();
    }

    /**
     * Like the other object readers, this returns null for a null content and throws
     * ClassCastException when the holder stores another type.
     */
    public static final PlaybackPosition getDetails(MutableValue mutableValue) {
        return (PlaybackPosition) mutableValue.getValue();
    }

    /**
     * Null content passes through as null; an empty string is returned as stored.
     */
    public static final String getTitle(MutableValue mutableValue) {
        return (String) mutableValue.getValue();
    }

    public static final boolean isEnabled(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final String getSubtitle(MutableValue mutableValue) {
        return (String) mutableValue.getValue();
    }


    public static final boolean isExpanded(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final boolean isError(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final boolean isSubscribed(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final boolean isConnected(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final boolean isCompleted(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final String getQuery(MutableValue mutableValue) {
        return (String) mutableValue.getValue();
    }

    public static final boolean isSearching(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final VideoSource getProgress(MutableValue mutableValue) {
        return (VideoSource) mutableValue.getValue();
    }

    public static final Set getSelectedKeys(MutableValue mutableValue) {
        return (Set) mutableValue.getValue();
    }

    public static final List getSections(MutableValue mutableValue) {
        return (List) mutableValue.getValue();
    }

    /**
     * This reads a ValueSupplier rather than a MutableValue, with the same unboxing rule: a null
     * content throws NullPointerException.
     */
    public static final boolean isReady(ValueSupplier valueSupplier) {
        return ((Boolean) valueSupplier.getValue()).booleanValue();
    }

    public static final boolean isMuted(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    /**
     * Opens a sheet whose dismiss callback is onTrackClick and whose content ToolbarLambda builds
     * from channel, the remaining callbacks and the checked, active and enabled flags.
     * onTrackClick goes only to the sheet, not to the lambda. Bit 256 of defaultMask marks
     * optionalAction as omitted, and the run branch then passes null to the lambda and to the
     * restart block.
     */
    public static final void renderToolbar(Channel2 channel, boolean checked, boolean enabled, boolean active, Function0 onTrackClick, Function0 onServerLongClick, Function0 onFocusChange, Function0 onClose, Function0 optionalAction, Function0 onFirstOption, Function0 onSecondOption, Function0 onThirdOption, Function0 onFourthOption, Composer composer, int changedMask, int defaultMask) {
        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
        composerImpl.startRestartGroup(-528606897);
        // Bit flags recording which arguments changed since the last composition.
        int changed = changedMask | (composerImpl.changed(channel) ? 4 : 2) | (composerImpl.changedBoolean(checked) ? 32 : 16);
        changed |= (composerImpl.changedBoolean(enabled) ? 256 : 128) | (composerImpl.changedBoolean(active) ? 2048 : 1024)
                | (composerImpl.changedInstance(onServerLongClick) ? 131072 : 65536) | (composerImpl.changedInstance(onFocusChange) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onClose) ? 8388608 : 4194304);
        // With bit 256 set, slot 8 gets both marks, 100663296 = 33554432 | 67108864, instead of a
        // comparison of optionalAction.
        int optionalDefault = defaultMask & 256;
        Function0 optionalAction2 = optionalAction;
        if (optionalDefault != 0) {
            changed |= 100663296;
        } else {
            changed |= composerImpl.changedInstance(optionalAction) ? 67108864 : 33554432;
        }
        changed |= composerImpl.changedInstance(onFirstOption) ? 536870912 : 268435456;
        // changed1 carries three slots, for onSecondOption, onThirdOption and onFourthOption; the
        // 147 in the test below covers bit 0 and those three unchanged marks.
        int changed1 = (composerImpl.changedInstance(onSecondOption) ? 4 : 2) | (composerImpl.changedInstance(onThirdOption) ? 32 : 16)
                | (composerImpl.changedInstance(onFourthOption) ? 256 : 128);
        // The body runs when any of the ten slots of changed or the three of changed1 lacks its
        // unchanged mark, or when bit 0 of changed is set.
        if (composerImpl.shouldExecute(changed & 1, (306783379 & changed) != 306783378 || (changed1 & 147) != 146)) {
            if (optionalDefault != 0) {
                optionalAction2 = null;
            }
            ComponentSheet.show(onTrackClick, null, ComponentSheet.rememberState(composerImpl, 0, 3), 0.0f, false, null, ThemeColors.background(composerImpl), ThemeColors.defaultColor, 0L, null, null, null,
                    ComposableLambdas.composableLambda(-941181267, new ToolbarLambda(channel, onServerLongClick, onFocusChange, onClose, optionalAction2, onFirstOption, onSecondOption, onFourthOption, onThirdOption, checked, active, enabled), composerImpl),
                    composerImpl, 6, 3072, 7994);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate u = composerImpl.endRestartGroup();
        if (u != null) {
            // optionalAction2 is null here when it was defaulted, and defaultMask still carries
            // bit 256, so the replay treats it as omitted again.
            u.block = new ToolbarUpdate(channel, checked, enabled, active, onTrackClick, onServerLongClick, onFocusChange, onClose, optionalAction2, onFirstOption, onSecondOption, onThirdOption, onFourthOption, changedMask, defaultMask);
        }
    }

    /* ===== Channel Card ===== */

    public static final void ChannelCard(final Channel2 channelRow, final EpgEvent epgEvent, boolean display, final boolean selected,
            final boolean spatial, final ConfigHolder spacing, final Function0 onClick, final Function0 onLongClick, final Function0 epgNow,
            String label, Composer composer, final int changed, final int changed1) {
        // Renders one channel row as a clickable card. onClick is the click handler of
        // combinedClickable and epgNow becomes its other handler. ChannelCardContent draws the
        // content from the row, EPG event, label, flags, spacing and onLongClick. Bit 512 of
        // changed1 marks label as omitted, which replaces it with null.
        String channelLabel = label;

        // getClass on a null reference throws NullPointerException, so these three calls reject a
        // null spacing, onClick or onLongClick before any group is opened; epgNow and label may be
        // null and are handled below.
        spacing.getClass();
        onClick.getClass();
        onLongClick.getClass();

        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
        composerImpl.startRestartGroup(-683121324);

        // Each argument is compared only when its slot in changed is still zero, as in renderCard;
        // the caller's bits pass into currentChanged as they are.
        int currentChanged = changed;
        if ((changed & 6) == 0) {
            currentChanged |= composerImpl.changed(channelRow) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            currentChanged |= composerImpl.changed(epgEvent) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            currentChanged |= composerImpl.changed(display) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            currentChanged |= composerImpl.changed(selected) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            currentChanged |= composerImpl.changed(spatial) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            // Bit 262144 of changed picks the comparison for spacing: clear uses changed, set uses
            // changedInstance.
            currentChanged |= ((262144 & changed) == 0 ? composerImpl.changed(spacing) : composerImpl.changedInstance(spacing)) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            currentChanged |= composerImpl.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            currentChanged |= composerImpl.changedInstance(onLongClick) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            currentChanged |= composerImpl.changedInstance(epgNow) ? 67108864 : 33554432;
        }
        // A defaulted label skips the comparison and fills slot 9 with both marks, 805306368 =
        // 268435456 | 536870912.
        if ((changed1 & 512) != 0) {
            currentChanged |= 805306368;
        } else if ((805306368 & changed) == 0) {
            currentChanged |= composerImpl.changed(channelLabel) ? 536870912 : 268435456;
        }

        // 306783379 is bit 0 plus the unchanged marks of all ten slots, so the body is skipped
        // only when every argument reports unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(currentChanged & 1, (306783379 & currentChanged) != 306783378)) {
            if ((changed1 & 512) != 0) {
                channelLabel = null;
            }

            // The local read here is captured by the EPG handler, and a different local instance
            // rebuilds that handler.
            Marker4 localCachedSink = (Marker4) composerImpl.consume(LocalKeys.MarkerLocal);

            Modifier basePadding = PaddingHelper.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            Function0 newEpgHandler;

            if (epgNow != null) {
                composerImpl.startReplaceGroup(-1311784362);
                // epgChanged is also true when slot 8 reads exactly 67108864, meaning epgNow
                // changed; the | keeps both checks running on each pass.
                boolean epgChanged = composerImpl.changedInstance(localCachedSink)
                        | ((currentChanged & 0xe000000) == 67108864);
                Object epgCached = composerImpl.rememberedValue();
                if (epgChanged || epgCached == EmptyMarker.EMPTY) {
                    // The handler is stored only when rebuilt; otherwise the remembered one is
                    // reused, so combinedClickable gets the same instance across passes.
                    newEpgHandler = new EpgLongClick(19, localCachedSink, epgNow);
                    composerImpl.updateRememberedValue(newEpgHandler);
                } else {
                    newEpgHandler = (Function0) epgCached;
                }
                composerImpl.end(false);
            } else {
                // With no epgNow, an empty group with a different key keeps the slot layout
                // balanced and the card gets a null second handler.
                composerImpl.startReplaceGroup(-1311601463);
                composerImpl.end(false);
                newEpgHandler = null;
            }

            // combinedClickable is applied to the full-width base before the shape and colour,
            // with the EPG handler, possibly null, ahead of onClick.
            Modifier clickable = CollectionUtils.combinedClickable(basePadding, newEpgHandler, onClick);

            Shape cardShape = CornerSizes.rounded(12.0f);

            long backgroundColor;
            // The display branch takes its colour from colorWithAlpha at 0.15, the other branch
            // from the surface colour inside its own replace group; the chosen value then goes
            // through animateColor before reaching the card.
            if (display) {
                backgroundColor = StringBuilders.colorWithAlpha(composerImpl, 650432135, composerImpl, 0.15f, false);
            } else {
                composerImpl.startReplaceGroup(650432923);
                backgroundColor = ColorScheme2.surface(composerImpl);
                composerImpl.end(false);
            }
            long cardColor = FontRequestDispatcher.animateColor(backgroundColor, composerImpl, 24576);

            // onClick is used only by the clickable modifier, while onLongClick goes into
            // ChannelCardContent rather than into combinedClickable.
            FillHelpers.card(clickable, cardShape, cardColor, null, LayoutDefaults.composableLambda(-1534861754, new ChannelCardContent(onLongClick, display, channelLabel, channelRow, spatial, spacing, epgEvent, selected), composerImpl), composerImpl, 196608, 24);

        } else {
            composerImpl.skipToGroupEnd();
        }

        // The restart block receives channelLabel after default handling and the original
        // changed1, whose bit 512 makes the replay null the label again.
        ScopeUpdater scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new ChannelCardUpdate(channelRow, epgEvent,
                    display, selected, spatial, spacing, onClick, onLongClick,
                    epgNow, channelLabel, changed, changed1);
        }
    }

/**
 * The Boolean from state is auto-unboxed on return, so a null state value throws
 * NullPointerException.
 */
public static final boolean isOverlayVisible(State state) {
    return (Boolean) state.getValue();
}

/**
 * Shows a centred empty-state block: a box filling the available size holds a column with a
 * 64-size icon, a 12-high spacer and string in the body-medium style. A null string throws
 * NullPointerException at its getClass call.
 */
public static final void ChannelTitle(String string, Composer composer, int n) {
    string.getClass();

    UiComposerImpl composerImpl = UiComposerImpl.of(composer);
    composerImpl.startRestartGroup(770417100);

    // There is one tracked slot; (dirty & 3) != 2 runs the body when bit 0 is set or slot 0 lacks
    // the unchanged mark 2.
    int dirty = n | (composerImpl.changed(string) ? 4 : 2);

    if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
        Modifier fillModifier = PaddingHelper.FILL_MAX_SIZE;
        MeasurePolicy boxPolicy = BoxLayout.policy(UiNodeDefaults.CENTER, false);

        // Each layout node follows the same order: read the compound key hash and the current
        // locals, materialize the modifier, start a reusable node, create or reuse it, then set
        // the measure policy, locals and key hash, initialize, and set the modifier last.
        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
        CompositionLocalMap colorHolder = composerImpl.currentCompositionLocalMap();
        Modifier boxModifier = SizeHelper.materialize(composerImpl, fillModifier);
        CompositionLocals.NODE.getClass();
        composerImpl.startReusableNode();
        boolean inserting = composerImpl.inserting;
        NodeFactory nodeFactory = ComposerLocal.NODE_FACTORY;
        // inserting is true on a first pass, when a new node is created from the factory; on later
        // passes the existing node is reused and only the setters below update it.
        if (inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        NodeSetter setPolicy = UiNodeDefaults.SET_MEASURE_POLICY;
        MathUtils.set(boxPolicy, composerImpl, setPolicy);
        NodeSetter setLocals = UiNodeDefaults.SET_LOCALS;
        MathUtils.set(colorHolder, composerImpl, setLocals);
        Integer boxedKeyHash = keyHash;
        NodeSetter setKeyHash = UiNodeDefaults.SET_KEY_HASH;
        MathUtils.set(boxedKeyHash, composerImpl, setKeyHash);
        NodeFactory initNode = UiNodeDefaults.INIT_NODE;
        MathUtils.init(composerImpl, initNode);
        NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
        MathUtils.set(boxModifier, composerImpl, setModifier);

        Horizontal centerHorizontally = UiNodeDefaults.CENTER_HORIZONTALLY;
        // The column centres its children horizontally; its node is opened inside the box node and
        // closes before it.
        MeasurePolicy measurePolicy = MeasurePolicies.column(LayoutDefaults.COLUMN_ARRANGEMENT, centerHorizontally, composerImpl, 48);
        int n3 = Long.hashCode(composerImpl.compoundKeyHash);
        CompositionLocalMap colorHolder2 = composerImpl.currentCompositionLocalMap();
        Modifier companion = ModifierCompanion.INSTANCE;
        Modifier modifier4 = SizeHelper.materialize(composerImpl, companion);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        MathUtils.set(measurePolicy, composerImpl, setPolicy);
        MathUtils.set(colorHolder2, composerImpl, setLocals);
        NodeUpdates.setKeyHashAndInit(n3, composerImpl, setKeyHash, composerImpl, initNode);
        MathUtils.set(modifier4, composerImpl, setModifier);

        ImageVector tv = Dimens.emptyIcon();
        long contentColor = ColorScheme2.CONTENT;
        IconCompose.icon(tv, null, PaddingHelper.size(companion, 64.0f),
                contentColor, composerImpl, 432, 0);

        StackBase.spacer(composerImpl, PaddingHelper.height(companion, 12.0f));

        // dirty & 0xe hands string's change slot to the text call in its first position, so text
        // gets the same changed or unchanged mark.
        TextComposable.text(string, null, contentColor, 0L,
                null, null, 0L, null, 0L,
                0, false, 0, 0, null, composerImpl.consume(TypographyLocal.CURRENT).getBodyMedium(), composerImpl,
                dirty & 0xe, 0, 131066);

        // The two end(true) calls close the column node and then the box node, matching the two
        // startReusableNode calls.
        composerImpl.end(true);
        composerImpl.end(true);

    } else {
        composerImpl.skipToGroupEnd();
    }

    ScopeUpdater scopeUpdater = composerImpl.endRestartGroup();
    if (scopeUpdater != null) {
        // ChannelTitleUpdate stores string and the caller's mask n for the replay.
        scopeUpdater.block = new ChannelTitleUpdate(string, n, 4);
    }
}

public static final boolean isControlsVisible(State state) {
    return (Boolean) state.getValue();
}

/* ───── Separator ───── */

public static final void Separator(float opacity, Modifier modifier, Composer composer, int changed, int changed1) {
    // The filled bar's width fraction is opacity: 0.25 covers a quarter of the track and 1.0
    // covers all of it. Bit 2 of changed1 marks modifier as omitted, and it then becomes the empty
    // companion.
    UiComposerImpl composerImpl = UiComposerImpl.of(composer);
    composerImpl.startRestartGroup(1879837692);
    int dirty = (composerImpl.changed(opacity) ? 4 : 2) | changed;
    // When modifier is defaulted its slot gets both marks, 0x30, in place of a comparison.
    int useDefaultModifier = changed1 & 2;
    int dirty1;
    if (useDefaultModifier != 0) {
        dirty1 = dirty | 0x30;
    } else {
        dirty1 = dirty | (composerImpl.changed(modifier) ? 32 : 16);
    }
    // 0x13 keeps bit 0 and the unchanged marks 2 and 16 of the two slots; 18 is those two marks,
    // so unchanged arguments with bit 0 clear skip the body.
    if (composerImpl.shouldExecute(dirty1 & 1, (dirty1 & 0x13) != 18)) {
        Modifier companion = ModifierCompanion.INSTANCE;
        if (useDefaultModifier != 0) {
            modifier = companion;
        }

        // rounded track filling the width, 3 high
        Modifier track = DrawableUtils.clip(PaddingHelper.height(PaddingHelper.fillMaxWidth(modifier, 1.0f), 3.0f), CornerSizes.rounded(2.0f));
        long trackColor = ColorScheme2.track(composerImpl);
        Shape background = EventBase.RECTANGLE;
        // The track clip and colour are applied before the box node is created; the filled bar is
        // the box's only child and starts at its top-start corner.
        Modifier composed3 = StreamUtils.background(track, trackColor, background);
        MeasurePolicy boxPolicy = BoxLayout.policy(UiNodeDefaults.TOP_START, false);
        int hash = Long.hashCode(composerImpl.compoundKeyHash);
        CompositionLocalMap local2 = composerImpl.currentCompositionLocalMap();
        Modifier composed2 = SizeHelper.materialize(composerImpl, composed3);
        CompositionLocals.NODE.getClass();
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(ComposerLocal.NODE_FACTORY);
        } else {
            composerImpl.useNode();
        }
        MathUtils.set(boxPolicy, composerImpl, UiNodeDefaults.SET_MEASURE_POLICY);
        MathUtils.set(local2, composerImpl, UiNodeDefaults.SET_LOCALS);
        MathUtils.set(hash, composerImpl, UiNodeDefaults.SET_KEY_HASH);
        MathUtils.init(composerImpl, UiNodeDefaults.INIT_NODE);
        MathUtils.set(composed2, composerImpl, UiNodeDefaults.SET_MODIFIER);

        // filled part, as wide as the given fraction
        BoxLayout.box(StreamUtils.background(PaddingHelper.height(PaddingHelper.fillMaxWidth(companion, opacity), 3.0f), ColorScheme2.accent(composerImpl), background), composerImpl, 0);

        // end(true) closes the track box node opened above.
        composerImpl.end(true);
    } else {
        composerImpl.skipToGroupEnd();
    }

    ScopeUpdater scopeUpdater = composerImpl.endRestartGroup();
    if (scopeUpdater != null) {
        // SeparatorUpdate receives the resolved modifier with the original changed1, so on replay
        // a defaulted modifier is replaced with the companion again.
        scopeUpdater.block = new SeparatorUpdate(opacity, modifier, changed, changed1);
    }
}

/**
 * Any Number is accepted and converted with longValue; a null value throws NullPointerException.
 */
public static final long getTimestamp(State state) {
    return ((Number) state.getValue()).longValue();
}

    /* ===== Loading Indicator ===== */

public static final void LoadingIndicator(ConfigHolder spacing, Composer composer, int n) {
    // Placeholder for loading content: a full-width column holding a 70% wide, 14-high bar at 0.2
    // alpha and a thinner bar at 0.15 alpha. A null spacing throws NullPointerException at
    // getClass.
    spacing.getClass();
    UiComposerImpl composerImpl = UiComposerImpl.of(composer);
    composerImpl.startRestartGroup(-2073582726);

    int dirty = (composerImpl.changedInstance(spacing) ? 4 : 2) | n;
    if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
        Modifier companion = ModifierCompanion.INSTANCE;
        // dirty << 3 & 0x70 moves spacing's slot from bits 1-3 to bits 4-6, its second position in
        // withState. Example: a changed spacing has 4 in slot 0, which becomes 32 there.
        Modifier mod1 = TimestampChecks.withState(PaddingHelper.fillMaxWidth(companion, 1.0f), spacing, composerImpl, dirty << 3 & 0x70 | 0x46, 0);

        MeasurePolicy columnLayout = MeasurePolicies.column(LayoutDefaults.COLUMN_ARRANGEMENT, UiNodeDefaults.START, composerImpl, 0);
        int hash = Long.hashCode(composerImpl.compoundKeyHash);
        CompositionLocalMap local2 = composerImpl.currentCompositionLocalMap();
        Modifier composed2 = SizeHelper.materialize(composerImpl, mod1);
        CompositionLocals.NODE.getClass();
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(ComposerLocal.NODE_FACTORY);
        } else {
            composerImpl.useNode();
        }
        MathUtils.set(columnLayout, composerImpl, UiNodeDefaults.SET_MEASURE_POLICY);
        MathUtils.set(local2, composerImpl, UiNodeDefaults.SET_LOCALS);
        MathUtils.set(hash, composerImpl, UiNodeDefaults.SET_KEY_HASH);
        MathUtils.init(composerImpl, UiNodeDefaults.INIT_NODE);
        MathUtils.set(composed2, composerImpl, UiNodeDefaults.SET_MODIFIER);

        Modifier mod2 = DrawableUtils.clip(PaddingHelper.height(PaddingHelper.fillMaxWidth(companion, 0.7f), 14.0f), CornerSizes.rounded(4.0f));
        long baseColor = ColorScheme2.CONTENT;
        long barColor = Colors.withAlpha(0.2f, baseColor);
        Shape background = EventBase.RECTANGLE;
        BoxLayout.box(StreamUtils.background(mod2, barColor, background), composerImpl, 0);
        // The second bar is built from spacedFraction with 6 and 0.5, clipped to 2-rounded corners
        // and drawn 3 high in the base colour at 0.15 alpha.
        BoxLayout.box(StreamUtils.background(DrawableUtils.clip(PaddingHelper.height(StringBuilders.spacedFraction(companion, 6.0f, composerImpl, companion, 0.5f), 3.0f), CornerSizes.rounded(2.0f)), Colors.withAlpha(0.15f, baseColor), background), composerImpl, 0);

        // Closes the column node; both bars are its direct children.
        composerImpl.end(true);
    } else {
        composerImpl.skipToGroupEnd();
    }

    ScopeUpdater scopeUpdater = composerImpl.endRestartGroup();
    if (scopeUpdater != null) {
        scopeUpdater.block = new LoadingIndicatorUpdate(spacing, n, 0);
    }
}

public static final boolean isLoading2(State state) {
    return (Boolean) state.getValue();
}

    /* ===== Filter Bar ===== */

public static final void FilterBar(final String query, final int hint, final String placeholder, final String icon, final boolean sortActive,
        final String filterLabel, final Callback onFilterChange, final Function0 sortToggle, final Function0 reverseToggle, boolean reverse, final Function0 cycleSort,
        Function0 sortField, String sortOrder, final Subscription sortSubscription, Composer composer, final int changed) {
    // These eight arguments must be non-null, since each getClass call throws NullPointerException
    // otherwise; cycleSort, sortField and sortOrder are not checked.
    query.getClass();
    placeholder.getClass();
    icon.getClass();
    filterLabel.getClass();
    onFilterChange.getClass();
    sortToggle.getClass();
    reverseToggle.getClass();
    sortSubscription.getClass();

    UiComposerImpl composerImpl = UiComposerImpl.of(composer);
    composerImpl.startRestartGroup(2055813941);

    // These masks skip the caller pre-check: query fills slot 0, slot 1 (hint) is left out, and
    // the next six arguments fill slots 2 to 7; dirty then presets slot 9 with both marks,
    // 0x30000000.
    int changedQuery = changed | (composerImpl.changed(query) ? 4 : 2);
    int changedPlaceholder = changedQuery | (composerImpl.changed(placeholder) ? 256 : 128);
    int changedIcon = changedPlaceholder | (composerImpl.changed(icon) ? 2048 : 1024);
    int changedSortActive = changedIcon | (composerImpl.changed(sortActive) ? 16384 : 8192);
    int changedFilterLabel = changedSortActive | (composerImpl.changed(filterLabel) ? 131072 : 65536);
    int changedOnFilterChange = changedFilterLabel | (composerImpl.changedInstance(onFilterChange) ? 1048576 : 524288);
    int changedSortToggle = changedOnFilterChange | (composerImpl.changedInstance(sortToggle) ? 8388608 : 4194304);
    int dirty = changedSortToggle | 0x30000000;

    // dirty1 covers the next four arguments; 0xC06 presets slots 0 and 3 with both marks, so
    // cycleSort and sortSubscription are not compared, while sortField and sortOrder are.
    int changedSortField = 0xC06 | (composerImpl.changedInstance(sortField) ? 32 : 16);
    int dirty1 = changedSortField | (composerImpl.changed(sortOrder) ? 256 : 128);

    // 0x12492483 is the full ten-slot mask 0x12492493 without 16, the unchanged mark of slot 1,
    // and 306783362 is the matching expected value, so hint never affects the decision; 0x493 and
    // 1170 do the same for dirty1's four slots.
    if (composerImpl.shouldExecute(dirty & 1, (0x12492483 & dirty) != 306783362 || (dirty1 & 0x493) != 1170)) {

        Modifier companion = ModifierCompanion.INSTANCE;
        // The row fills the width with padding 16 and 8 and aligns its children to the vertical
        // centre.
        Modifier mod1 = SizeHelper.padding(PaddingHelper.fillMaxWidth(companion, 1.0f), 16.0f, 8.0f);
        Vertical rowAlignment = UiNodeDefaults.CENTER_VERTICALLY;
        MeasurePolicy rowLayout = RowLayout.row(LayoutDefaults.ROW_ARRANGEMENT, rowAlignment, composerImpl, 48);

        int hash = Long.hashCode(composerImpl.compoundKeyHash);
        CompositionLocalMap local2 = composerImpl.currentCompositionLocalMap();
        Modifier composed2 = SizeHelper.materialize(composerImpl, mod1);
        CompositionLocals.NODE.getClass();
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(ComposerLocal.NODE_FACTORY);
        } else {
            composerImpl.useNode();
        }
        MathUtils.set(rowLayout, composerImpl, UiNodeDefaults.SET_MEASURE_POLICY);
        MathUtils.set(local2, composerImpl, UiNodeDefaults.SET_LOCALS);
        MathUtils.set(hash, composerImpl, UiNodeDefaults.SET_KEY_HASH);
        MathUtils.init(composerImpl, UiNodeDefaults.INIT_NODE);
        MathUtils.set(composed2, composerImpl, UiNodeDefaults.SET_MODIFIER);

        // (dirty >> 12) & 0xE moves sortActive's slot, bits 13-15, down to bits 1-3 for the
        // visibility call's first argument. Example: a changed sortActive sets 16384, which
        // becomes 4. All the filter controls come from FilterBarContent inside this block.
        VisibilityKit.animatedVisibility(
                sortActive,
                PaddingHelper.fillMaxWidth(companion, 1.0f),
                null,
                null,
                "filterBar",
                null,
                LayoutDefaults.composableLambda(1745410670, new FilterBarContent(icon, onFilterChange, sortSubscription, sortToggle, filterLabel, reverseToggle, cycleSort, sortField, query, placeholder, sortOrder), composerImpl),
                composerImpl,
                ((dirty >> 12) & 0xE) | 0x186030,
                44);

        // Closes the row node; the visibility block is its only child.
        composerImpl.end(true);
    } else {
        composerImpl.skipToGroupEnd();
    }

    ScopeUpdater scopeUpdater = composerImpl.endRestartGroup();
    if (scopeUpdater != null) {
        // FilterBarUpdate receives every argument, hint and reverse included, with the caller's
        // changed mask.
        scopeUpdater.block = new FilterBarUpdate(query, hint, placeholder, icon, sortActive, filterLabel, onFilterChange,
                sortToggle, reverseToggle, reverse, cycleSort, sortField, sortOrder, sortSubscription, changed);
    }
}

public static final List getChannelList(State state) {
    return (List) state.getValue();
}

    /* ===== Full Player Screen ===== */

public static final void PlayerScreen(
        final ExoPlayer player,
        final PlayerView playerView,
        final Channel2 channel,
        final EpgEvent epgEvent,
        final String epgTitle,
        final String epgDescription,
        boolean overrideEpg,
        boolean showDetails,
        ImageTransformState uiState,
        String statusText,
        Function0 onBack,
        Function0 onInfo,
        Function0 onNext,
        Function0 onPrevious,
        Function0 onGuide,
        boolean favorite,
        boolean guideVisible,
        boolean audioOnly,
        Function0 onToggleAudio,
        Function0 onSettings,
        boolean subtitlesEnabled,
        int selectedTrack,
        boolean tracksVisible,
        Function0 onShowTracks,
        Function0 onHideTracks,
        ComposableLambda trackContent,
        Function0 onRetry,
        Function0 onDismissError,
        boolean errorVisible,
        boolean buffering,
        Function0 onOpenList,
        List channels,
        Callback onChannelSelected,
        ComposableLambda overlayContent,
        ComposableLambda dialogContent,
        Function0 onShowList,
        Function0 onHideList,
        boolean listVisible,
        boolean listFocused,
        Callback onKeyEvent,
        Composer composer,
        int changed,
        int changed1) {
    // Full-screen player. A black full-size box records its size and then emits, in this order,
    // the video surface moved by three animatables, radio artwork for radio channels, the control
    // overlay, the caller's overlay and dialog content, and PlayerOverlays driven by uiState. The
    // arguments are tracked across dirty through dirty3, with onKeyEvent in dirty4.
    UiComposerImpl composerImpl = UiComposerImpl.of(composer);
    composerImpl.startRestartGroup(-167924524);
    // The same boxed 6 is passed as the change mask to both overlayContent and dialogContent.
    Integer slotChanged = 6;
    int dirtyPlayer = changed | (composerImpl.changedInstance(player) ? 4 : 2) | (composerImpl.changedInstance(playerView) ? 32 : 16);
    int dirtyChannel = dirtyPlayer | (composerImpl.changed(channel) ? 256 : 128);
    int dirtyEpgEvent = dirtyChannel | (composerImpl.changed(epgEvent) ? 2048 : 1024);
    int dirtyEpgTitle = dirtyEpgEvent | (composerImpl.changed(epgTitle) ? 16384 : 8192);
    int dirtyEpgDescription = dirtyEpgTitle | (composerImpl.changed(epgDescription) ? 131072 : 65536);
    int dirtyOverride = dirtyEpgDescription | (composerImpl.changed(overrideEpg) ? 1048576 : 524288);
    int dirtyDetails = dirtyOverride | (composerImpl.changed(showDetails) ? 8388608 : 4194304);
    int dirtyUiState = dirtyDetails | (composerImpl.changed(uiState) ? 67108864 : 33554432);
    int dirty = dirtyUiState | (composerImpl.changed(statusText) ? 536870912 : 268435456);
    // dirty1 presets 0x6db0, both marks in slots 1 to 4 (0x30, 0x180, 0xC00, 0x6000), so onInfo,
    // onNext, onPrevious and onGuide are not compared.
    int dirty1 = 0x6db0 | (composerImpl.changedInstance(onBack) ? 4 : 2) | (composerImpl.changed(favorite) ? 131072 : 65536)
            | (composerImpl.changed(guideVisible) ? 1048576 : 524288)
            | (composerImpl.changed(audioOnly) ? 8388608 : 4194304)
            | (composerImpl.changedInstance(onToggleAudio) ? 67108864 : 33554432)
            | (composerImpl.changedInstance(onSettings) ? 536870912 : 268435456);
    int dirty2 = (composerImpl.changed(subtitlesEnabled) ? 4 : 2) | (composerImpl.changed(selectedTrack) ? 32 : 16)
            | (composerImpl.changed(tracksVisible) ? 256 : 128) | (composerImpl.changedInstance(onShowTracks) ? 2048 : 1024)
            | (composerImpl.changedInstance(onHideTracks) ? 16384 : 8192)
            | (composerImpl.changedInstance(trackContent) ? 131072 : 65536)
            | (composerImpl.changedInstance(onRetry) ? 1048576 : 524288)
            | (composerImpl.changedInstance(onDismissError) ? 8388608 : 4194304)
            | (composerImpl.changed(errorVisible) ? 67108864 : 33554432)
            | (composerImpl.changed(buffering) ? 536870912 : 268435456);
    // dirty3 presets slots 3, 4 and 5 with both marks (0xC00, 0x6000, 0x30000); its remaining
    // slots hold comparisons.
    int dirty3 = 0x30c00 | (composerImpl.changedInstance(onOpenList) ? 4 : 2) | (composerImpl.changed(channels) ? 32 : 16)
            | (composerImpl.changedInstance(onChannelSelected) ? 256 : 128) | 0x6000
            | (composerImpl.changedInstance(onShowList) ? 1048576 : 524288)
            | (composerImpl.changedInstance(onHideList) ? 8388608 : 4194304)
            | (composerImpl.changed(listVisible) ? 67108864 : 33554432)
            | (composerImpl.changed(listFocused) ? 536870912 : 268435456);
    int dirty4;
    // onKeyEvent is compared only when slot 0 of changed1 is still zero; otherwise the caller's
    // bits stand.
    if ((changed1 & 6) == 0) {
        dirty4 = changed1 | (composerImpl.changedInstance(onKeyEvent) ? 4 : 2);
    } else {
        dirty4 = changed1;
    }
    // The body runs when bit 0 of changed is set, or any of the four full masks or dirty4's single
    // slot lacks an unchanged mark; otherwise the whole screen is skipped.
    if (composerImpl.shouldExecute(dirty & 1,
            (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
            || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378
            || (dirty4 & 3) != 2)) {
        PlayerEffects.register(composerImpl, 0);
        Object scaleSlot = composerImpl.rememberedValue();
        Object empty = EmptyMarker.EMPTY;
        if (scaleSlot == empty) {
            // scale starts at 1 and the two offsets at 0; these three move the video surface,
            // scale is read again for the overlay, and both gesture handlers capture them.
            scaleSlot = new Animatable(1.0F);
            composerImpl.updateRememberedValue(scaleSlot);
        }
        Animatable scale = (Animatable) scaleSlot;
        Object offsetXSlot = composerImpl.rememberedValue();
        if (offsetXSlot == empty) {
            offsetXSlot = new Animatable(0.0F);
            composerImpl.updateRememberedValue(offsetXSlot);
        }
        Animatable offsetX = (Animatable) offsetXSlot;
        Object offsetYSlot = composerImpl.rememberedValue();
        if (offsetYSlot == empty) {
            offsetYSlot = new Animatable(0.0F);
            composerImpl.updateRememberedValue(offsetYSlot);
        }
        Animatable offsetY = (Animatable) offsetYSlot;
        Object sizeSlot = composerImpl.rememberedValue();
        if (sizeSlot == empty) {
            // The packed size starts at 0, so both halves read 0 until a size is stored, and
            // fillZoom falls back to 1.25.
            sizeSlot = StateFactory.mutableStateOf(new PackedSize(0L));
            composerImpl.updateRememberedValue(sizeSlot);
        }
        MutableValue videoSize = (MutableValue) sizeSlot;
        // zoom that makes the measured size fill a 16:9 frame
        float fillZoom;
        // Example: halves 1920 and 800 give aspect 2.4, above 16:9, so fillZoom = 2.4 / 1.7777778
        // = 1.35; halves 1080 and 1080 give aspect 1, so fillZoom = 1.7777778 / 1 = 1.78. The
        // result is at least 1 whenever both halves are positive.
        if ((int) (((PackedSize) videoSize.getValue()).packed >> 32) > 0
                && (int) (((PackedSize) videoSize.getValue()).packed & 0xffffffffL) > 0) {
            float aspect = (float) (int) (((PackedSize) videoSize.getValue()).packed >> 32)
                    / (int) (((PackedSize) videoSize.getValue()).packed & 0xffffffffL);
            if (aspect > 1.7777778F) {
                fillZoom = aspect / 1.7777778F;
            } else {
                fillZoom = 1.7777778F / aspect;
            }
        } else {
            fillZoom = 1.25F;
        }
        Object zoomedSlot = composerImpl.rememberedValue();
        if (zoomedSlot == empty) {
            // zoomed starts FALSE and, with gestureScale and gestureOffset, is captured only by
            // ZoomPanGesture.
            zoomedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(zoomedSlot);
        }
        MutableValue zoomed = (MutableValue) zoomedSlot;
        Object gestureScaleSlot = composerImpl.rememberedValue();
        if (gestureScaleSlot == empty) {
            gestureScaleSlot = new Animatable(1.0F);
            composerImpl.updateRememberedValue(gestureScaleSlot);
        }
        Animatable gestureScale = (Animatable) gestureScaleSlot;
        Object gestureOffsetSlot = composerImpl.rememberedValue();
        if (gestureOffsetSlot == empty) {
            gestureOffsetSlot = new Animatable(0.0F);
            composerImpl.updateRememberedValue(gestureOffsetSlot);
        }
        Animatable gestureOffset = (Animatable) gestureOffsetSlot;
        Modifier fillMaxSize = PaddingHelper.FILL_MAX_SIZE;
        Modifier blackBackground = StreamUtils.background(fillMaxSize, Colors.BLACK, EventBase.RECTANGLE);
        Object sizeListener = composerImpl.rememberedValue();
        if (sizeListener == empty) {
            // SizeRecorder is remembered without keys and captures only videoSize; it is attached
            // through onSizeChanged to the black full-size box, so the size it gets is that box's.
            sizeListener = new SizeRecorder(videoSize, 14);
            composerImpl.updateRememberedValue(sizeListener);
        }
        Modifier boxModifier = EventBase.onSizeChanged(blackBackground, (Callback) sizeListener);
        MeasurePolicy boxPolicy = BoxLayout.policy(UiNodeDefaults.TOP_START, false);
        int hash = Long.hashCode(composerImpl.compoundKeyHash);
        CompositionLocalMap local2 = composerImpl.currentCompositionLocalMap();
        Modifier composed2 = SizeHelper.materialize(composerImpl, boxModifier);
        CompositionLocals.NODE.getClass();
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(ComposerLocal.NODE_FACTORY);
        } else {
            composerImpl.useNode();
        }
        MathUtils.set(boxPolicy, composerImpl, UiNodeDefaults.SET_MEASURE_POLICY);
        MathUtils.set(local2, composerImpl, UiNodeDefaults.SET_LOCALS);
        MathUtils.set(hash, composerImpl, UiNodeDefaults.SET_KEY_HASH);
        MathUtils.init(composerImpl, UiNodeDefaults.INIT_NODE);
        MathUtils.set(composed2, composerImpl, UiNodeDefaults.SET_MODIFIER);
        // The animatables' current values are read as plain floats on each pass, so VideoSurface
        // gets a snapshot rather than the animatables themselves.
        float currentScale = scale.floatValue();
        float currentOffsetX = offsetX.floatValue();
        float currentOffsetY = offsetY.floatValue();
        DisplayOptions displayOptions = uiState.displayOptions();
        // dirty & 0xe and dirty & 0x70 forward player's and playerView's slots in place, since
        // they are also the first two arguments of VideoSurface.render.
        int playerMask = dirty & 0xe;
        VideoSurface.render(player, playerView, currentScale, currentOffsetX, currentOffsetY, displayOptions, false,
                fillMaxSize, composerImpl, 0xc00000 | playerMask | dirty & 0x70, 64);
        // channel and its type must be non-null here because equals is called on the type; only
        // the exact string "radio" adds the artwork above the surface.
        if (channel.getType().equals("radio")) {
            composerImpl.startReplaceGroup(-1691318429);
            RadioArtwork.show(channel.getName(), channel.getLogo(), fillMaxSize, composerImpl, 384);
            composerImpl.end(false);
        } else {
            composerImpl.startReplaceGroup(-1691086828);
            composerImpl.end(false);
        }
        String title = ChannelLabels.title(channel, composerImpl);
        // With overrideEpg the caller's epgTitle and epgDescription are used; otherwise both come
        // from epgEvent, and with no event both are null. A blank description such as "  " becomes
        // null, while a blank title is passed on as it is.
        String programTitle = overrideEpg ? epgTitle : epgEvent != null ? epgEvent.getTitle() : null;
        String description;
        if (overrideEpg) {
            description = epgDescription;
        } else if (epgEvent != null) {
            description = epgEvent.getDescription();
        } else {
            description = null;
        }
        String programDescription = description != null && !StringsKt.isBlank(description) ? description : null;
        float overlayScale = scale.floatValue();
        // gestureChanged is true when slot 8 of dirty reads exactly 67108864, meaning uiState
        // changed, or when fillZoom differs; either rebuilds ZoomPanGesture with the current size
        // holder and animatables.
        boolean gestureChanged = (dirty & 0xe000000) == 67108864 | composerImpl.changed(fillZoom);
        Object gestureSlot = composerImpl.rememberedValue();
        if (gestureChanged || gestureSlot == empty) {
            gestureSlot = new ZoomPanGesture(uiState, fillZoom, videoSize, scale, zoomed, gestureScale, gestureOffset,
                    offsetX, offsetY, 0);
            composerImpl.updateRememberedValue(gestureSlot);
        }
        Function3 gestureHandler = (Function3) gestureSlot;
        Object resetSlot = composerImpl.rememberedValue();
        if (resetSlot == empty) {
            // ZoomSnapper is remembered without keys and captures only scale, offsetX and offsetY.
            resetSlot = new ZoomSnapper(scale, offsetX, offsetY, 0);
            composerImpl.updateRememberedValue(resetSlot);
        }
        Function0 resetZoom = (Function0) resetSlot;
        // These shifts move slot bits from this function's masks to the positions
        // PlayerControls.overlay expects. Example: dirty3 << 9 & 0x7fc00 moves dirty3's slots 0 to
        // 2, onOpenList, channels and onChannelSelected, to slots 3 to 5 of the overlay's third
        // mask, matching their positions 23 to 25 in the call. Likewise, dirty >> 3 & 0xe000000
        // moves statusText from slot 9 to slot 8, its place in the first mask.
        int shifted3 = dirty3 << 3;
        int shifted1 = dirty1 >> 18;
        int shifted2Left = dirty2 << 9;
        int shifted2Right = dirty2 >> 9;
        PlayerControls.overlay(player, title, programTitle, programDescription, false, null, true, showDetails,
                statusText, onInfo, onBack, onNext, onPrevious, null, onGuide, favorite, guideVisible, null, null,
                null, false, false, null, onOpenList, channels, onChannelSelected, onShowList, onHideList,
                listVisible, listFocused, audioOnly, onToggleAudio, subtitlesEnabled, onSettings, tracksVisible,
                onShowTracks, onHideTracks, null, null, 0.0F, gestureHandler, resetZoom, overlayScale, fillZoom, 0L,
                false, 0L, null, null, null, selectedTrack, trackContent, onRetry, onDismissError, errorVisible,
                buffering, null, onKeyEvent, null, null, composerImpl,
                playerMask | 0x180000 | dirty & 0x1c00000 | dirty >> 3 & 0xe000000 | 0x30000000,
                dirty1 & 0xe | 0x61b0 | dirty1 & 0x70000 | dirty1 & 0x380000,
                dirty3 << 9 & 0x7fc00 | 0x180000 | shifted3 & 0x1c00000 | shifted3 & 0xe000000
                | shifted3 & 0x70000000,
                dirty3 >> 27 & 0xe | shifted1 & 0x70 | shifted1 & 0x380 | shifted2Left & 0x1c00
                | dirty1 >> 15 & 0xe000 | shifted2Left & 0x70000 | shifted2Left & 0x380000
                | shifted2Left & 0x1c00000, 384,
                dirty2 & 0x70 | shifted2Right & 0x380 | shifted2Right & 0x1c00 | shifted2Right & 0xe000
                | shifted2Right & 0x70000 | shifted2Right & 0x380000 | dirty4 << 24 & 0xe000000,
                8265776, 873448320);
        // The caller's overlay and dialog content are emitted after the controls and before
        // PlayerOverlays, inside the same box.
        overlayContent.invoke(composerImpl, slotChanged);
        dialogContent.invoke(composerImpl, slotChanged);
        // dirty >> 24 & 0xe moves uiState's slot, bits 25-27, to bits 1-3 for PlayerOverlays'
        // first argument.
        PlayerOverlays.show(uiState, null, composerImpl, dirty >> 24 & 0xe);
        // Closes the black box node; all the children above belong to it.
        composerImpl.end(true);
    } else {
        composerImpl.skipToGroupEnd();
    }

    ScopeUpdater scopeUpdater = composerImpl.endRestartGroup();
    if (scopeUpdater != null) {
        // PlayerScreenUpdate stores every argument plus the caller's changed and changed1.
        scopeUpdater.block = new PlayerScreenUpdate(player, playerView, channel, epgEvent, epgTitle, epgDescription,
                overrideEpg, showDetails, uiState, statusText, onBack, onInfo, onNext, onPrevious, onGuide, favorite,
                guideVisible, audioOnly, onToggleAudio, onSettings, subtitlesEnabled, selectedTrack, tracksVisible,
                onShowTracks, onHideTracks, trackContent, onRetry, onDismissError, errorVisible, buffering,
                onOpenList, channels, onChannelSelected, overlayContent, dialogContent, onShowList, onHideList,
                listVisible, listFocused, onKeyEvent, changed, changed1);
    }
}

    /**
     * Same unboxing rule as the other boolean readers: null content throws NullPointerException.
     */
    public static final boolean unwrapBoolean(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    /**
     * A null content is returned as null.
     */
    public static final String unwrapString(MutableValue mutableValue) {
        return (String) mutableValue.getValue();
    }

    /**
     * Lays out a full-width box holding a padded, height-capped 16:9 frame. The frame content
     * depends on hasSelection, and two derived flags, hasError and castActive, decide which
     * overlays, the spinner and which corner buttons appear. resizeMode is mapped to an index that
     * feeds both the PlayerView factory and its update lambda.
     */
    public static final void PlayerOverlay(
        final ExoPlayer exoPlayer,
        final PlayerView playerView,
        final Channel2 channel,
        final boolean isBuffering,
        final boolean hasSelection,
        final String resizeMode,
        final boolean isCastConnecting,
        final boolean isCasting,
        final String castDeviceName,
        final String errorMessage,
        final String errorDetail,
        final Function0 onBackClick,
        final Function0 onInPictureInPictureClick,
        final Function0 onShowControls,
        final Function0 onCastClick,
        final boolean isPipActive,
        final Function0 onPipModeChange,
        Composer composer,
        final int i
    ) {
        int resizeIndex;
        Horizontal centerHorizontally = LayoutDefaults.centerHorizontally;
        Alignment center = LayoutDefaults.center;

        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
        composerImpl.startRestartGroup(1208366150);

        // changed1 starts from i and compares slots 1 to 9; exoPlayer's slot 0 is never compared,
        // and the test below leaves its mark out: 306783377 is the ten-slot mask without 2.
        int changed1 = i
            | (composerImpl.changedInstance(playerView) ? 32 : 16)
            | (composerImpl.changed(channel) ? 256 : 128)
            | (composerImpl.changedFlag(isBuffering) ? 2048 : 1024)
            | (composerImpl.changedFlag(hasSelection) ? 16384 : 8192)
            | (composerImpl.changed(resizeMode) ? 131072 : 65536)
            | (composerImpl.changedFlag(isCastConnecting) ? 1048576 : 524288)
            | (composerImpl.changedFlag(isCasting) ? 8388608 : 4194304)
            | (composerImpl.changed(castDeviceName) ? 67108864 : 33554432)
            | (composerImpl.changed(errorMessage) ? 536870912 : 268435456);

        // changed2 compares six arguments and leaves slot 3 empty; the test below uses 598163, bit
        // 0 plus the unchanged marks of slots 0, 1, 2, 4, 5 and 6, against 598162.
        int changed2 = (composerImpl.changed(errorDetail) ? 4 : 2)
            | (composerImpl.changedInstance(onBackClick) ? 32 : 16)
            | (composerImpl.changedInstance(onInPictureInPictureClick) ? 256 : 128)
            | (composerImpl.changedInstance(onCastClick) ? 16384 : 8192)
            | (composerImpl.changedFlag(isPipActive) ? 131072 : 65536)
            | (composerImpl.changedInstance(onPipModeChange) ? 1048576 : 524288);

        // skip the body when nothing relevant changed
        if (composerImpl.shouldExecute(changed1 & 1, (306783377 & changed1) != 306783376 || (598163 & changed2) != 598162)) {
            // map the resize mode to the player view's resize index
            switch (resizeMode) {
                // A null resizeMode throws NullPointerException at the switch, because a String
                // switch calls hashCode; any unlisted value, such as "stretch", takes the default
                // and gets 0, the same as "fit".
                case "fit":
                    resizeIndex = 0;
                    break;
                case "fill":
                    resizeIndex = 3;
                    break;
                case "zoom":
                    resizeIndex = 4;
                    break;
                default:
                    resizeIndex = 0;
                    break;
            }

            // hasError is true when either error string is non-null, even if empty; castActive
            // covers both connecting and connected.
            boolean hasError = errorDetail != null || errorMessage != null;
            boolean castActive = isCastConnecting || isCasting;
            Configuration configuration = composerImpl.consume(ResourceKeys.configuration);
            int screenWidthDp = configuration.screenWidthDp;
            int screenHeightDp = configuration.screenHeightDp;
            // Example: a landscape 800 by 400 screen gives 0.4 * 400 = 160; a portrait 411 by 891
            // screen gives 500 because its width is under 600; a portrait 700 by 1000 screen gives
            // 300.
            float maxHeight = screenWidthDp > screenHeightDp ? screenHeightDp * 0.4f : screenWidthDp >= 600 ? 300.0f : 500.0f;

            Modifier modifier = EmptyModifier.INSTANCE;
            Modifier box = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            // The outer box fills the width and places its content at the top centre; its only
            // child is the player frame.
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(LayoutDefaults.topCenter, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier materializedBox = ModifierUtils.materialize(composerImpl, box);
            UiNodeFactory.companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 constructor = NodeFactories.constructor;

            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            NodeUpdates.set(boxPolicy, composerImpl, setMeasurePolicy);
            NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
            NodeUpdates.set(localMap, composerImpl, setLocalMap);
            NodeSetter setKeyHash = LayoutDefaults.setCompositeKeyHash;
            NodeUpdates.set(Integer.valueOf(hashCode), composerImpl, setKeyHash);
            NodeUpdater updateNode = LayoutDefaults.updateNode;
            NodeUpdates.apply(composerImpl, updateNode);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            NodeUpdates.set(materializedBox, composerImpl, setModifier);

            // The frame is padded 16 horizontally, capped at maxHeight, held at 16:9, then clipped
            // to 12-rounded corners before the black background. Example: on a 411-wide portrait
            // screen the frame is 379 wide and about 213 high, under the 500 cap.
            Modifier clip = ClipModifiers.clip(
                AspectRatioModifiers.aspectRatio(SizeModifiers.heightIn(ModifierUtils.paddingSymmetricDefault(modifier, 16.0f, 0.0f, 2), 0.0f, maxHeight, 1), 1.7777778f, false),
                RoundedShapes.rounded(12.0f)
            );
            long black = ColorConstants.black;
            Shape rectangle = Shapes.rectangle;
            Modifier playerBox = ComposeHelpers.withBackgroundShape(clip, black, rectangle);

            Alignment topStart = LayoutDefaults.topStart;
            MeasurePolicy playerPolicy = BoxLayouts.boxPolicy(topStart, false);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap playerLocalMap = composerImpl.currentLocalMap();
            Modifier materializedPlayerBox = ModifierUtils.materialize(composerImpl, playerBox);
            composerImpl.startReusableNode();

            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            NodeUpdates.set(playerPolicy, composerImpl, setMeasurePolicy);
            NodeUpdates.set(playerLocalMap, composerImpl, setLocalMap);
            NodeKeyHelper.updateKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl, updateNode);
            NodeUpdates.set(materializedPlayerBox, composerImpl, setModifier);

            BoxScopeInstance scope1 = BoxScopeInstance.INSTANCE;

            // Both branches open replace groups with distinct keys, so moving between the player
            // and the prompt replaces the frame's content instead of reusing its slots.
            if (hasSelection) {
                composerImpl.startReplaceGroup(-1608092919);
                Modifier fillSize = SizeModifiers.fillMaxSize;
                // The factory lambda is rebuilt when the PlayerView instance or resizeIndex
                // changes, and the update lambda when resizeIndex changes; the | keeps both
                // comparisons running.
                boolean changedPlayer = composerImpl.changedInstance(playerView) | composerImpl.changedInt(resizeIndex);
                Object state = composerImpl.rememberedValue();
                Object empty = ComposerSentinels.empty;

                if (changedPlayer || state == empty) {
                    state = new PlayerViewLambda(playerView, resizeIndex, 3);
                    composerImpl.updateRememberedValue(state);
                }

                Function1 factory = (Function1) state;
                boolean changedResize = composerImpl.changedInt(resizeIndex);
                Object listener = composerImpl.rememberedValue();
                if (changedResize || listener == empty) {
                    listener = new ResizeModeLambda(resizeIndex, 5);
                    composerImpl.updateRememberedValue(listener);
                }

                // The AndroidView hosting the PlayerView fills the frame; every later child of
                // this box is emitted after it.
                AndroidViewHost.androidView(factory, fillSize, (Function1) listener, composerImpl, 48, 0);

                // A null channel is allowed here: the type is read only for a non-null channel,
                // and areEqual on null and "radio" is false.
                if (Intrinsics.areEqual(channel != null ? channel.getType() : null, "radio")) {
                    composerImpl.startReplaceGroup(-1606972455);
                    RadioArtwork.show(channel.getName(), channel.getLogo(), fillSize, composerImpl, 384);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-1606704336);
                    composerImpl.endGroup(false);
                }

                // The cast overlay needs castActive and no error, so an error hides it; it darkens
                // the frame with 0.85 alpha black and centres a column of icon, text and optional
                // spinner.
                if (castActive && !hasError) {
                    composerImpl.startReplaceGroup(-1606549708);
                    Modifier infoBox = ComposeHelpers.withBackgroundShape(
                        fillSize,
                        ColorConstants.withAlpha(0.85f, black),
                        rectangle
                    );
                    MeasurePolicy infoPolicy = BoxLayouts.boxPolicy(center, false);
                    int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap infoLocalMap = composerImpl.currentLocalMap();
                    Modifier materializedInfoBox = ModifierUtils.materialize(composerImpl, infoBox);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }

                    NodeUpdates.set(infoPolicy, composerImpl, setMeasurePolicy);
                    NodeUpdates.set(infoLocalMap, composerImpl, setLocalMap);
                    NodeKeyHelper.updateKeyHash(hashCode3, composerImpl, setKeyHash, composerImpl, updateNode);
                    NodeUpdates.set(materializedInfoBox, composerImpl, setModifier);

                    MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(ComposeSupport.centeredArrangement, centerHorizontally, composerImpl, 54);
                    int hashCode4 = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap columnLocalMap = composerImpl.currentLocalMap();
                    Modifier materializedColumn = ModifierUtils.materialize(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }

                    NodeUpdates.set(columnPolicy, composerImpl, setMeasurePolicy);
                    NodeUpdates.set(columnLocalMap, composerImpl, setLocalMap);
                    NodeKeyHelper.updateKeyHash(hashCode4, composerImpl, setKeyHash, composerImpl, updateNode);
                    NodeUpdates.set(materializedColumn, composerImpl, setModifier);

                    // isCasting picks the connected cast icon; while only connecting, the plain
                    // cast icon is shown.
                    ImageVector castIcon = isCasting ? CastConnectedIcons.castConnected() : PlayerIcons.cast();
                    long primary = ThemeColors.primary(composerImpl);
                    IconView.icon(castIcon, null, SizeModifiers.size(modifier, 40.0f), primary, composerImpl, 432, 0);
                    Spacers.spacer(composerImpl, SizeModifiers.height(modifier, 8.0f));
                    String castText;
                    // Connecting shows the cast_connecting string; otherwise casting_to is
                    // formatted with castDeviceName, or an empty string when the name is null.
                    if (isCastConnecting) {
                        castText = ComposeShortcuts.groupedString(composerImpl, 1217051747, R.string.cast_connecting, composerImpl, false);
                    } else {
                        composerImpl.startReplaceGroup(1217054132);
                        castText = Strings.format(R.string.casting_to, new Object[]{castDeviceName == null ? "" : castDeviceName}, composerImpl);
                        composerImpl.endGroup(false);
                    }
                    TextStyle bodyStyle = composerImpl.consume(TypographyLocals.typography).getBodyMedium();
                    Texts.text(castText, null, ColorConstants.white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 384, 0, 131066);
                    // The spinner, 24 in size with stroke 2, is added only while connecting.
                    if (isCastConnecting) {
                        ComposeShortcuts.spacerThenGroup(8.0f, -925768472, composerImpl, composerImpl, modifier);
                        ProgressIndicators.circular(SizeModifiers.size(modifier, 24.0f), ThemeColors.primary(composerImpl), 2.0f, 0L, 0, 0.0f, composerImpl, 390, 56);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-925431161);
                        composerImpl.endGroup(false);
                    }
                    // The three flags mirror the column node, the info box node and the replace
                    // group opened for the cast overlay.
                    GroupEnds.endGroups(composerImpl, true, true, false);
                } else {
                    composerImpl.startReplaceGroup(-1604954448);
                    composerImpl.endGroup(false);
                }

                // The error overlay is emitted after the cast section, with 0.7 alpha black and a
                // centred 32-size error icon, and shows for either error string.
                if (hasError) {
                    composerImpl.startReplaceGroup(-1604820621);
                    Modifier errorBox = ComposeHelpers.withBackgroundShape(
                        fillSize,
                        ColorConstants.withAlpha(0.7f, black),
                        rectangle
                    );
                    MeasurePolicy errorPolicy = BoxLayouts.boxPolicy(center, false);
                    int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap errorLocalMap = composerImpl.currentLocalMap();
                    Modifier materializedErrorBox = ModifierUtils.materialize(composerImpl, errorBox);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }

                    NodeUpdates.set(errorPolicy, composerImpl, setMeasurePolicy);
                    NodeUpdates.set(errorLocalMap, composerImpl, setLocalMap);
                    NodeKeyHelper.updateKeyHash(hashCode3, composerImpl, setKeyHash, composerImpl, updateNode);
                    NodeUpdates.set(materializedErrorBox, composerImpl, setModifier);

                    ImageVector errorIcon = PlayerIcons.error();
                    long errorTint = ColorConstants.errorTint;
                    IconView.icon(errorIcon, null, SizeModifiers.size(modifier, 32.0f), errorTint, composerImpl, 3504, 0);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-1604454480);
                    composerImpl.endGroup(false);
                }

                // A non-null channel adds a label badge in the top-start corner: 12 outer padding,
                // a 4-rounded 0.6 alpha black background, then 8 by 4 inner padding around the
                // channel label.
                if (channel == null) {
                    composerImpl.startReplaceGroup(-1604342199);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-1604342198);
                    Modifier badge = ModifierUtils.paddingSymmetric(
                        ComposeHelpers.withBackgroundShape(
                            ModifierUtils.paddingAll(scope1.align(modifier, topStart), 12.0f),
                            ColorConstants.withAlpha(0.6f, black),
                            RoundedShapes.rounded(4.0f)
                        ),
                        8.0f,
                        4.0f
                    );
                    MeasurePolicy badgePolicy = BoxLayouts.boxPolicy(topStart, false);
                    int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap badgeLocalMap = composerImpl.currentLocalMap();
                    Modifier materializedBadge = ModifierUtils.materialize(composerImpl, badge);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }

                    NodeUpdates.set(badgePolicy, composerImpl, setMeasurePolicy);
                    NodeUpdates.set(badgeLocalMap, composerImpl, setLocalMap);
                    NodeKeyHelper.updateKeyHash(hashCode3, composerImpl, setKeyHash, composerImpl, updateNode);
                    NodeUpdates.set(materializedBadge, composerImpl, setModifier);

                    String label = ChannelLabels.label(channel, composerImpl);
                    TextStyle labelStyle = composerImpl.consume(TypographyLocals.typography).getLabelMedium();
                    Texts.text(label, null, ColorConstants.white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 384, 0, 131066);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                }

                // The top-end button calls onInPictureInPictureClick and its icon lambda receives
                // castActive; changed2 >> 6 & 0xe moves that callback's slot, bits 7-9, to the
                // button's first position.
                ComposeHelpers.iconButton(onInPictureInPictureClick, ModifierUtils.paddingAll(scope1.align(modifier, LayoutDefaults.topEnd), 4.0f), false, null, null,
                        ComposeSupport.rememberLambda(1508265739, new IconContentLambda(castActive, 3), composerImpl),
                        composerImpl, changed2 >> 6 & 0xe | 0x180000, 60);

                // The centred spinner needs buffering with neither cast nor error active, so a
                // cast or error overlay replaces it.
                if (isBuffering && !castActive && !hasError) {
                    composerImpl.startReplaceGroup(-1602613638);
                    ProgressIndicators.circular(scope1.align(modifier, center), ThemeColors.primary(composerImpl), 0.0f, 0L, 0, 0.0f, composerImpl, 0, 60);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-1602438736);
                    composerImpl.endGroup(false);
                }

                // The cast button is added only when onCastClick is non-null; changed2 >> 12 & 0xe
                // forwards its slot from bits 13-15.
                if (onCastClick != null) {
                    composerImpl.startReplaceGroup(-1602305560);
                    ComposeHelpers.iconButton(onCastClick, ModifierUtils.paddingAll(scope1.align(modifier, LayoutDefaults.bottomStart), 4.0f), false, null, null,
                            PlayerOverlaySingletons.castIcon, composerImpl, changed2 >> 12 & 0xe | 0x180000, 60);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-1601467568);
                    composerImpl.endGroup(false);
                }

                // The bottom-centre button calls onPipModeChange and is hidden while casting or
                // showing an error; its icon lambda receives isPipActive, and changed2 >> 18 & 0xe
                // forwards the slot from bits 19-21.
                if (!castActive && !hasError) {
                    composerImpl.startReplaceGroup(-1601346668);
                    ComposeHelpers.iconButton(onPipModeChange, ModifierUtils.paddingAll(scope1.align(modifier, LayoutDefaults.bottomCenter), 4.0f), false, null, null,
                            ComposeSupport.rememberLambda(-1751480607, new IconContentLambda(isPipActive, 4), composerImpl),
                            composerImpl, changed2 >> 18 & 0xe | 0x180000, 60);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-1600427952);
                    composerImpl.endGroup(false);
                }

                // The bottom-end button calls onBackClick in every cast and error state; changed2
                // >> 3 & 0xe forwards its slot from bits 4-6.
                ComposeHelpers.iconButton(onBackClick, ModifierUtils.paddingAll(scope1.align(modifier, LayoutDefaults.bottomEnd), 4.0f), false, null, null,
                        PlayerOverlaySingletons.backIcon, composerImpl, changed2 >> 3 & 0xe | 0x180000, 60);
                composerImpl.endGroup(false);
            } else {
                // Without a selection the frame shows a centred column: a 48-size TV icon in the
                // muted colour, an 8 spacer and the select_channel string.
                composerImpl.startReplaceGroup(-1599569531);
                Modifier selectColumn = scope1.align(modifier, center);
                MeasurePolicy selectPolicy = ColumnLayouts.columnPolicy(ComposeSupport.topArrangement, centerHorizontally, composerImpl, 48);
                int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap selectLocalMap = composerImpl.currentLocalMap();
                Modifier materializedSelectColumn = ModifierUtils.materialize(composerImpl, selectColumn);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }

                NodeUpdates.set(selectPolicy, composerImpl, setMeasurePolicy);
                NodeUpdates.set(selectLocalMap, composerImpl, setLocalMap);
                NodeKeyHelper.updateKeyHash(hashCode3, composerImpl, setKeyHash, composerImpl, updateNode);
                NodeUpdates.set(materializedSelectColumn, composerImpl, setModifier);

                ImageVector tvIcon = ChannelIcons.tv();
                long muted = ThemeColors.muted;
                IconView.icon(tvIcon, null, SizeModifiers.size(modifier, 48.0f), muted, composerImpl, 432, 0);
                Texts.text(ComposeShortcuts.spacerThenString(8.0f, R.string.select_channel, composerImpl, composerImpl, modifier), null, muted, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composerImpl.consume(TypographyLocals.typography).getBodyMedium(), composerImpl, 0, 0, 131066);
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            }

            // These close the player frame node and the outer box node, matching the first two
            // startReusableNode calls.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // PlayerOverlayRestart stores every argument, exoPlayer and onShowControls included,
            // with the caller's mask i.
            endRestartGroup.block = new PlayerOverlayRestart(exoPlayer, playerView, channel, isBuffering, hasSelection, resizeMode, isCastConnecting, isCasting, castDeviceName, errorMessage, errorDetail, onBackClick, onInPictureInPictureClick, onShowControls, onCastClick, isPipActive, onPipModeChange, i);
        }
    }
}
