/*
 * Renders one row of a lazy list of series, as a four-argument function of list scope, item index,
 * composer and change flags. caseIndex, fixed at construction, picks one of three variants that
 * differ in how the highlight is worked out and which open, menu and focus actions they build.
 * Each variant looks up the series at the index, decides whether it is selected, remembers three
 * callbacks in the composer so they are rebuilt only when their inputs change, and passes
 * everything to PointerBinder.renderItem. When the composer says there is nothing to do, the row
 * is skipped.
 */
package app.core;

import android.content.Context;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;

public final class RadioStationLambda implements Function4 {
    /**
     * Supplies the current list of series; the item index is looked up in it on every call.
     */
    public final ValueSupplier items;
    public final boolean isEnabled;
    public final Context context;
    /**
     * Fallback selection of series objects, consulted only when selectedSet yields null.
     */
    public final Set keys;
    public final Function2 onSelect;
    public final CoroutineScope dispatcher;
    public final SeriesViewModel viewModel;
    public final ValueSupplier isSelected;
    public final ValueSupplier isLoading;
    public final ValueSupplier isPremium;
    public final ConfigHolder scope;
    /**
     * 0 and 1 pick their own variants; any other value uses the default branch.
     */
    public final int caseIndex;
    public final ValueSupplier sourceState;
    public final MutableValue menuState;
    public final MutableValue loadingState;
    public final MutableValue errorState;
    public final MutableValue dialogState;
    public final MutableValue selectedIndex;
    public final MutableValue sortState;
    public final MutableValue pendingState;
    public final MutableValue visibleState;
    /**
     * Supplies a set checked by account id and series id; when its value is null, selection falls
     * back to keys.
     */
    public final ValueSupplier selectedSet;

    /**
     * Parameter names differ from the fields they fill, and the assignments below decide the
     * binding: previewPrograms goes to isSelected, visibleItemCount to sourceState, epgDurationMs
     * to isLoading, isPinned to isPremium, series to items, selectedSeriesKeys to selectedSet,
     * configHolder to scope, loadingProgress to pendingState, loadingErrorMessage to visibleState
     * and sortDirection to sortState.
     */
    public RadioStationLambda(int caseIndex, Context context, Set selectedIds, CoroutineScope scope, Function2 onSelect, MutableValue menuState, MutableValue loadingItems, MutableValue errorMessage, MutableValue dialogState, MutableValue selectedSeriesId, MutableValue loadingProgress, MutableValue loadingErrorMessage, MutableValue sortDirection, SeriesViewModel viewModel, ConfigHolder configHolder, ValueSupplier previewPrograms, ValueSupplier visibleItemCount, ValueSupplier epgDurationMs, ValueSupplier isPinned, ValueSupplier series, ValueSupplier selectedSeriesKeys, boolean enabled) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.keys = selectedIds;
        this.dispatcher = scope;
        this.onSelect = onSelect;
        this.menuState = menuState;
        this.loadingState = loadingItems;
        this.errorState = errorMessage;
        this.dialogState = dialogState;
        this.selectedIndex = selectedSeriesId;
        this.pendingState = loadingProgress;
        this.visibleState = loadingErrorMessage;
        this.sortState = sortDirection;
        this.viewModel = viewModel;
        this.scope = configHolder;
        this.isSelected = previewPrograms;
        this.sourceState = visibleItemCount;
        this.isLoading = epgDurationMs;
        this.isPremium = isPinned;
        this.isEnabled = enabled;
        this.items = series;
        this.selectedSet = selectedSeriesKeys;
    }

    @Override
    public final Object invoke(Object lazyItems, Object itemIndex, Object composer, Object changed) {
        // Locals shared by the branches: converters is the ComposerEmpty.EMPTY marker that, when
        // returned by rememberedValue, forces a fresh action just as a changed input does, and the
        // two MutableValues go to every FocusAction.
        int invoke = this.caseIndex;
        ValueSupplier flowUtil = this.items;
        Unit unit = Unit.INSTANCE;
        Object converters = ComposerEmpty.EMPTY;
        MutableValue mutableState = this.sortState;
        MutableValue mutableState3 = this.visibleState;
        ValueSupplier provider = this.selectedSet;
        Set set = this.keys;
        switch (invoke) {
            // Variant 0: the row is highlighted only when loading is set and isSelected is false;
            // its menu action is an IndexedMenuAction that captures the position, so it also
            // depends on the items supplier and the index.
            case 0: {
                int itemPosition = (Integer) itemIndex;
                Composer composer0 = (Composer) composer;
                int dirty = (Integer) changed;
                // When the caller's flags say nothing about the index (bits 0x30 both clear), the
                // composer is asked: 32 if the index changed since the last pass, 16 if not.
                if ((dirty & 0x30) == 0) {
                    dirty |= (UiComposerImpl.of(composer0)).changedInt(itemPosition) ? 32 : 16;
                }
                // 0x91 covers bits 1, 16 and 128; the masked value equals 144 only with 16 and 128
                // set and 1 clear, the one case reported as no change. Dirty 0x90 gives false;
                // dirty 0xA0 (32 + 128) masks to 128 and gives true.
                boolean hasChanges = (dirty & 0x91) != 144;
                UiComposerImpl composerImpl = UiComposerImpl.of(composer0);
                // When shouldExecute declines, the else branch skips the rest of the group instead
                // of rendering the row.
                if (composerImpl.shouldExecute(dirty & 1, hasChanges)) {
                    // itemPosition must be a valid index into the current list, or List.get throws
                    // IndexOutOfBoundsException.
                    Series series = (Series) ((List) flowUtil.getValue()).get(itemPosition);
                    Set selectedKeys = (Set) provider.getValue();
                    // Selection is tested by account id and series id in the supplied set when it
                    // exists, otherwise by the series object's membership in keys.
                    boolean selected = selectedKeys != null
                            ? ChannelUtil.containsEntry(Long.valueOf(series.getAccountId()),
                                    Integer.valueOf(series.getSeriesId()), selectedKeys)
                            : CollectionsKt.contains(set, series);
                    ValueSupplier loading = this.isLoading;
                    boolean loadingSet = PointerBinder.isSet(loading);
                    ValueSupplier selectedState = this.isSelected;
                    // isSelected's value is unboxed here, so it must hold a non-null Boolean; it
                    // is read only when loading is set, because && stops early.
                    boolean highlighted = loadingSet && !(Boolean) selectedState.getValue();
                    CoroutineScope dispatcher = this.dispatcher;
                    // Each input the open action captures is checked and joined with | rather than
                    // ||, so every changed call runs on every pass; the action is rebuilt if any
                    // input changed or nothing is remembered yet.
                    boolean openChanged = composerImpl.changedInstance(dispatcher);
                    SeriesViewModel viewModel = this.viewModel;
                    openChanged = openChanged | composerImpl.changedInstance(viewModel);
                    Function2 onSelect = this.onSelect;
                    openChanged = openChanged | composerImpl.changed(onSelect);
                    Context context = this.context;
                    openChanged = openChanged | composerImpl.changedInstance(context) | composerImpl.changed(selectedState);
                    ValueSupplier source = this.sourceState;
                    openChanged = openChanged | composerImpl.changed(source) | composerImpl.changed(loading);
                    ValueSupplier premium = this.isPremium;
                    openChanged = openChanged | composerImpl.changed(premium) | composerImpl.changed(series);
                    // Remembered values are read by position, so the open, menu and focus actions
                    // must be read and updated in this same order on every pass.
                    Object openAction = composerImpl.rememberedValue();
                    MutableValue error = this.errorState;
                    MutableValue dialog = this.dialogState;
                    if (openChanged || openAction == converters) {
                        // The leading 4 here, against 2 and 6 in the other branches, is the only
                        // argument that sets this variant's open action apart; the captured values
                        // are the same.
                        openAction = new OpenItemAction(4, context, dispatcher, onSelect, this.loadingState, error, dialog,
                                this.selectedIndex, series, viewModel, selectedState, source, loading, premium);
                        composerImpl.updateRememberedValue(openAction);
                    }
                    Function0 onOpen = (Function0) openAction;
                    MutableValue menu = this.menuState;
                    boolean menuChanged = composerImpl.changed(menu);
                    boolean enabled = this.isEnabled;
                    // (dirty & 0x70) == 32 holds only when the index-changed bit 32 is set and 16
                    // and 64 are clear, so the position captured by IndexedMenuAction is refreshed
                    // when the row's index changes.
                    menuChanged = menuChanged | composerImpl.changedBoolean(enabled) | composerImpl.changedInstance(viewModel)
                            | composerImpl.changed(flowUtil) | (dirty & 0x70) == 32;
                    Object menuAction = composerImpl.rememberedValue();
                    if (menuChanged || menuAction == converters) {
                        IndexedMenuAction action = new IndexedMenuAction(enabled, viewModel, itemPosition, menu, flowUtil,
                                error, dialog, this.pendingState);
                        composerImpl.updateRememberedValue(action);
                        menuAction = action;
                    }
                    Function0 onMenu = (Function0) menuAction;
                    boolean seriesChanged = composerImpl.changed(series);
                    Object focusAction = composerImpl.rememberedValue();
                    // The focus action is rebuilt only when the series changes; the two
                    // MutableValues it captures are not checked.
                    if (seriesChanged || focusAction == converters) {
                        focusAction = new FocusAction(series, mutableState3, mutableState, 14);
                        composerImpl.updateRememberedValue(focusAction);
                    }
                    Function0 onFocus = (Function0) focusAction;
                    PointerBinder.renderItem(series, selected, this.scope, highlighted, onOpen, onMenu, onFocus, composerImpl, 512);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Variant 1: the row is highlighted when loading is set or isPremium is true; its menu
            // is a MenuAction over the series itself, so neither the index nor the items supplier
            // is among its inputs.
            case 1: {
                int itemPosition = (Integer) itemIndex;
                Composer composer0 = (Composer) composer;
                int changedFlags = (Integer) changed;
                // The same index flag rule as variant 0, written as one expression.
                int dirty = (changedFlags & 0x30) == 0
                        ? changedFlags | ((UiComposerImpl.of(composer0)).changedInt(itemPosition) ? 32 : 16)
                        : changedFlags;
                boolean hasChanges = (dirty & 0x91) != 144;
                UiComposerImpl composerImpl = UiComposerImpl.of(composer0);
                if (composerImpl.shouldExecute(dirty & 1, hasChanges)) {
                    Series series = (Series) ((List) flowUtil.getValue()).get(itemPosition);
                    Set selectedKeys = (Set) provider.getValue();
                    boolean selected = selectedKeys != null
                            ? ChannelUtil.containsEntry(Long.valueOf(series.getAccountId()),
                                    Integer.valueOf(series.getSeriesId()), selectedKeys)
                            : CollectionsKt.contains(set, series);
                    ValueSupplier loading = this.isLoading;
                    boolean loadingSet = PointerBinder.isSet(loading);
                    ValueSupplier premium = this.isPremium;
                    // isPremium's value is unboxed, so it must hold a non-null Boolean; it is read
                    // only when loading is not set, because || stops early.
                    boolean highlighted = loadingSet || (Boolean) premium.getValue();
                    CoroutineScope dispatcher = this.dispatcher;
                    boolean openChanged = composerImpl.changedInstance(dispatcher);
                    SeriesViewModel viewModel = this.viewModel;
                    openChanged = openChanged | composerImpl.changedInstance(viewModel);
                    Function2 onSelect = this.onSelect;
                    openChanged = openChanged | composerImpl.changed(onSelect);
                    Context context = this.context;
                    openChanged = openChanged | composerImpl.changedInstance(context);
                    ValueSupplier selectedState = this.isSelected;
                    openChanged = openChanged | composerImpl.changed(selectedState);
                    ValueSupplier source = this.sourceState;
                    // The open action checks the same inputs as in variant 0 and differs only in
                    // its leading 2.
                    openChanged = openChanged | composerImpl.changed(source) | composerImpl.changed(loading)
                            | composerImpl.changed(premium) | composerImpl.changed(series);
                    Object openAction = composerImpl.rememberedValue();
                    MutableValue error = this.errorState;
                    MutableValue dialog = this.dialogState;
                    if (openChanged || openAction == converters) {
                        openAction = new OpenItemAction(2, context, dispatcher, onSelect, this.loadingState, error, dialog,
                                this.selectedIndex, series, viewModel, selectedState, source, loading, premium);
                        composerImpl.updateRememberedValue(openAction);
                    }
                    Function0 onOpen = (Function0) openAction;
                    MutableValue menu = this.menuState;
                    boolean menuChanged = composerImpl.changed(menu);
                    boolean enabled = this.isEnabled;
                    // The menu action is rebuilt when menu state, the enabled flag, the view model
                    // or the series changes.
                    menuChanged = menuChanged | composerImpl.changedBoolean(enabled) | composerImpl.changedInstance(viewModel)
                            | composerImpl.changed(series);
                    Object menuAction = composerImpl.rememberedValue();
                    if (menuChanged || menuAction == converters) {
                        menuAction = new MenuAction(enabled, viewModel, series, menu, error, dialog, this.pendingState, 11);
                        composerImpl.updateRememberedValue(menuAction);
                    }
                    Function0 onMenu = (Function0) menuAction;
                    boolean seriesChanged = composerImpl.changed(series);
                    Object focusAction = composerImpl.rememberedValue();
                    if (seriesChanged || focusAction == converters) {
                        focusAction = new FocusAction(series, mutableState3, mutableState, 9);
                        composerImpl.updateRememberedValue(focusAction);
                    }
                    Function0 onFocus = (Function0) focusAction;
                    // renderItem gets the same arguments in every branch; only the highlight and
                    // the three remembered actions differ.
                    PointerBinder.renderItem(series, selected, this.scope, highlighted, onOpen, onMenu, onFocus, composerImpl, 512);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Any caseIndex other than 0 and 1 lands here: the highlight is only whether loading
            // is set, though isSelected and isPremium are still captured by the open action.
            default: {
                int itemPosition = (Integer) itemIndex;
                Composer composer0 = (Composer) composer;
                int changedFlags = (Integer) changed;
                int dirty = (changedFlags & 0x30) == 0
                        ? changedFlags | ((UiComposerImpl.of(composer0)).changedInt(itemPosition) ? 32 : 16)
                        : changedFlags;
                boolean hasChanges = (dirty & 0x91) != 144;
                UiComposerImpl composerImpl = UiComposerImpl.of(composer0);
                if (composerImpl.shouldExecute(dirty & 1, hasChanges)) {
                    Series series = (Series) ((List) flowUtil.getValue()).get(itemPosition);
                    Set selectedKeys = (Set) provider.getValue();
                    boolean selected = selectedKeys != null
                            ? ChannelUtil.containsEntry(Long.valueOf(series.getAccountId()),
                                    Integer.valueOf(series.getSeriesId()), selectedKeys)
                            : CollectionsKt.contains(set, series);
                    ValueSupplier loading = this.isLoading;
                    // Neither isSelected nor isPremium is read here, so unlike the other branches
                    // neither needs a non-null value for rendering.
                    boolean highlighted = PointerBinder.isSet(loading);
                    CoroutineScope dispatcher = this.dispatcher;
                    boolean openChanged = composerImpl.changedInstance(dispatcher);
                    SeriesViewModel viewModel = this.viewModel;
                    openChanged = openChanged | composerImpl.changedInstance(viewModel);
                    Function2 onSelect = this.onSelect;
                    openChanged = openChanged | composerImpl.changed(onSelect);
                    Context context = this.context;
                    openChanged = openChanged | composerImpl.changedInstance(context);
                    ValueSupplier selectedState = this.isSelected;
                    openChanged = openChanged | composerImpl.changed(selectedState);
                    ValueSupplier source = this.sourceState;
                    openChanged = openChanged | composerImpl.changed(source) | composerImpl.changed(loading);
                    ValueSupplier premium = this.isPremium;
                    openChanged = openChanged | composerImpl.changed(premium) | composerImpl.changed(series);
                    Object openAction = composerImpl.rememberedValue();
                    MutableValue error = this.errorState;
                    MutableValue dialog = this.dialogState;
                    if (openChanged || openAction == converters) {
                        openAction = new OpenItemAction(6, context, dispatcher, onSelect, this.loadingState, error, dialog,
                                this.selectedIndex, series, viewModel, selectedState, source, loading, premium);
                        composerImpl.updateRememberedValue(openAction);
                    }
                    Function0 onOpen = (Function0) openAction;
                    MutableValue menu = this.menuState;
                    boolean menuChanged = composerImpl.changed(menu);
                    boolean enabled = this.isEnabled;
                    menuChanged = menuChanged | composerImpl.changedBoolean(enabled) | composerImpl.changedInstance(viewModel)
                            | composerImpl.changed(series);
                    Object menuAction = composerImpl.rememberedValue();
                    if (menuChanged || menuAction == converters) {
                        // Same MenuAction inputs as variant 1, differing only in its last
                        // argument.
                        menuAction = new MenuAction(enabled, viewModel, series, menu, error, dialog, this.pendingState, 16);
                        composerImpl.updateRememberedValue(menuAction);
                    }
                    Function0 onMenu = (Function0) menuAction;
                    boolean seriesChanged = composerImpl.changed(series);
                    Object focusAction = composerImpl.rememberedValue();
                    if (seriesChanged || focusAction == converters) {
                        // Same focus inputs as the other branches; only the last argument differs.
                        focusAction = new FocusAction(series, mutableState3, mutableState, 16);
                        composerImpl.updateRememberedValue(focusAction);
                    }
                    Function0 onFocus = (Function0) focusAction;
                    PointerBinder.renderItem(series, selected, this.scope, highlighted, onOpen, onMenu, onFocus, composerImpl, 512);
                } else {
                    // A skipped row still returns Unit, as every branch does.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
