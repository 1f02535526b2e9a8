/*
 * Supplies the content for each grid item, shared by two screens chosen by variant: 0 uses a
 * VodViewModel and VodItem cards, and any other value uses a SeriesViewModel and SeriesItem cards.
 * Each call reads the entry at the given index from itemSource. It then draws a header row, a card
 * with remembered click, long-press and focus handlers, or an empty group when the entry is null.
 * The constructor supplies every state holder and callback. They are only read here and handed on
 * to the action objects.
 */
package app.core;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;

public final class SeasonEpisodesContent implements Function4 {
    /**
     * 0 selects the VOD branch; every other value selects the series branch.
     */
    public final int variant;
    /**
     * Indexed by the index passed to invoke. Each entry is cast to GridEntry, so itemAt must
     * return a GridEntry or null.
     */
    public final app.core.Repository itemSource;
    public final androidx.lifecycle.ViewModel viewModel;
    public final app.core.ConfigHolder navigator;
    public final kotlinx.coroutines.CoroutineScope callbacks;
    public final kotlin.jvm.functions.Function2 onClick;
    public final android.content.Context context;
    public final app.core.ValueSupplier loadingState;
    public final app.core.ValueSupplier errorState;
    public final app.core.ValueSupplier visibleState;
    public final app.core.ValueSupplier retryState;
    /**
     * Passed to the long-press handlers and compared before those handlers are rebuilt.
     */
    public final app.core.MutableValue longPressState;
    /**
     * Compared with changedBoolean, so toggling it rebuilds the long-press handler.
     */
    public final boolean enabled;
    public final app.core.MutableValue onPlay;
    public final app.core.MutableValue onDownload;
    public final app.core.MutableValue onShare;
    public final app.core.MutableValue onAddToList;
    public final app.core.MutableValue onOpenSeason;
    public final app.core.MutableValue onRemove;
    public final app.core.MutableValue onSelect;
    
    public SeasonEpisodesContent(app.core.Repository itemSource, androidx.lifecycle.ViewModel viewModel,
            app.core.ConfigHolder navigator, kotlinx.coroutines.CoroutineScope callbacks, kotlin.jvm.functions.Function2 onClick,
            android.content.Context context, app.core.ValueSupplier loadingState, app.core.ValueSupplier errorState,
            app.core.ValueSupplier visibleState, app.core.ValueSupplier retryState, app.core.MutableValue longPressState,
            boolean enabled, app.core.MutableValue onPlay, app.core.MutableValue onDownload,
            app.core.MutableValue onShare, app.core.MutableValue onAddToList, app.core.MutableValue onOpenSeason,
            app.core.MutableValue onRemove, app.core.MutableValue onSelect, int variant) {
        super();
        this.variant = variant;
        this.itemSource = itemSource;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.callbacks = callbacks;
        this.onClick = onClick;
        this.context = context;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.visibleState = visibleState;
        this.retryState = retryState;
        this.longPressState = longPressState;
        this.enabled = enabled;
        this.onPlay = onPlay;
        this.onDownload = onDownload;
        this.onShare = onShare;
        this.onAddToList = onAddToList;
        this.onOpenSeason = onOpenSeason;
        this.onRemove = onRemove;
        this.onSelect = onSelect;
    }
    
    @java.lang.Override()
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Added to the changed flags when the index compares equal; 32 is added instead when the
        // index differs.
        int unchangedFlag = 16;
        Object empty = RememberSlots.EMPTY;
        MutableValue onSelect = this.onSelect;
        MutableValue onRemove = this.onRemove;
        ViewModel viewModel = this.viewModel;
        Repository itemSource = this.itemSource;
        boolean highlight = true;
        switch (variant) {
            case 0:
                {
                    VodViewModel vodViewModel = (VodViewModel) viewModel;
                    // The index arrives boxed. It both selects the entry in itemSource and is
                    // compared for change below.
                    int index = (Integer) indexArg;
                    int changed = (Integer) changedArg;
                    // The index is compared only when bits 0x30 are clear; a caller that already
                    // set 16 or 32 keeps that value.
                    if ((changed & 0x30) == 0) {
                        changed |= (UiComposerImpl.of(composerArg)).changedInt(index) ? 32 : unchangedFlag;
                    }
                    // Rendering may be skipped only if bits 0x80 and 0x10 are set and bit 1 is
                    // clear. For example, a changedArg of 0x80 with an unchanged index becomes
                    // 0x90, which is 144, so shouldRender is false. The same argument with a
                    // changed index gives 0xA0, so shouldRender is true.
                    boolean shouldRender = (changed & 0x91) != 144;
                    int forceFlag = changed & 1;
                    UiComposerImpl composer = UiComposerImpl.of(composerArg);
                    // When shouldRun returns false, skipToGroupEnd keeps the previous output and
                    // nothing is read from itemSource.
                    if (composer.shouldRun(forceFlag, shouldRender)) {
                        // Each branch opens a group with its own key, so the composer can tell
                        // header, item and empty content apart at the same index.
                        GridEntry entry = (GridEntry) itemSource.itemAt(index);
                        if (entry instanceof GridHeaderEntry) {
                            composer.startGroup(1948929046);
                            // The header's items list and its remembered handler go to headerRow,
                            // with 0 and null fixed.
                            List items = ((GridHeaderEntry) entry).items();
                            boolean viewModelChanged = composer.changedInstance(vodViewModel);
                            // The header handler depends only on the view model instance. It is
                            // rebuilt when that instance changes or when the slot is still empty
                            // on first composition.
                            Object headerAction = composer.rememberedValue();
                            if (viewModelChanged || headerAction == empty) {
                                headerAction = new VodHeaderAction(vodViewModel, 3);
                                composer.updateRememberedValue(headerAction);
                            }
                            CommonViews.headerRow(0, items, composer, (ValueCallback) headerAction, null);
                            composer.endGroup(false);
                        } else if (entry instanceof GridItemEntry) {
                            composer.startGroup(287446330);
                            // The entry's value is cast to VodItem; any other value type fails
                            // here.
                            VodItem item = (VodItem) ((GridItemEntry) entry).value();
                            ValueSupplier visibleState = this.visibleState;
                            boolean shown = VodViews.isVodShown(visibleState);
                            ValueSupplier loadingState = this.loadingState;
                            // A card is active only while the item is shown and loading is false.
                            // For example, shown with loading true gives false.
                            boolean active = shown && !(Boolean) loadingState.getValue();
                            CoroutineScope callbacks = this.callbacks;
                            // Non-short-circuit OR runs every changed call each time, so the
                            // composer records all of these comparisons whatever the earlier
                            // results are.
                            boolean clickInvalid = composer.changedInstance(callbacks) | composer.changedInstance(vodViewModel);
                            Function2 onClick = this.onClick;
                            clickInvalid = clickInvalid | composer.changedObject(onClick);
                            Context context = this.context;
                            clickInvalid = clickInvalid | composer.changedInstance(context) | composer.changedObject(loadingState);
                            ValueSupplier errorState = this.errorState;
                            clickInvalid = clickInvalid | composer.changedObject(errorState) | composer.changedObject(visibleState);
                            ValueSupplier retryState = this.retryState;
                            clickInvalid = clickInvalid | composer.changedObject(retryState) | composer.changedObject(item);
                            // Remembered slots are read in a fixed order: click handler,
                            // long-press handler, then focus handler. That order must stay the
                            // same across compositions.
                            Object clickValue = composer.rememberedValue();
                            MutableValue onDownload = this.onDownload;
                            MutableValue onShare = this.onShare;
                            // The click handler is rebuilt when callbacks, the view model,
                            // onClick, the context, the loading, error, visible or retry supplier,
                            // or the item changed.
                            if (clickInvalid || clickValue == empty) {
                                ItemClickAction action = new ItemClickAction(4, context, callbacks, onClick, item,
                                        vodViewModel, onPlay, onDownload, onShare, onAddToList, loadingState, errorState,
                                        visibleState, retryState);
                                composer.updateRememberedValue(action);
                                clickValue = action;
                            }
                            Callback clickAction = (Callback) clickValue;
                            MutableValue longPressState = this.longPressState;
                            boolean longPressChanged = composer.changedObject(longPressState);
                            boolean enabled = this.enabled;
                            // The long-press handler depends on longPressState, enabled, the view
                            // model and the item.
                            boolean longPressInvalid = longPressChanged | composer.changedBoolean(enabled)
                                    | composer.changedInstance(vodViewModel) | composer.changedObject(item);
                            Object longPressValue = composer.rememberedValue();
                            if (longPressInvalid || longPressValue == empty) {
                                ItemLongClickAction action = new ItemLongClickAction(enabled, vodViewModel, item,
                                        longPressState, onDownload, onShare, onOpenSeason, 14);
                                composer.updateRememberedValue(action);
                                longPressValue = action;
                            }
                            Callback longPressAction = (Callback) longPressValue;
                            boolean itemChanged = composer.changedObject(item);
                            Object focusValue = composer.rememberedValue();
                            // The focus handler is rebuilt only when the item changes.
                            if (itemChanged || focusValue == empty) {
                                focusValue = new ItemFocusAction(item, onRemove, onSelect, 12);
                                composer.updateRememberedValue(focusValue);
                            }
                            Callback focusAction = (Callback) focusValue;
                            // The card receives the three remembered handlers and the active flag,
                            // with true and 560 passed as fixed values.
                            VodViews.vodCard(item, true, this.navigator, active, clickAction, longPressAction, focusAction,
                                    composer, 560);
                            composer.endGroup(false);
                        } else {
                            // A null entry draws an empty group. Any entry type other than header
                            // or item ends composition with the exception from invalidBranch.
                            if (entry != null) {
                                throw ComposeOutlines.invalidBranch(1948927296, composer, false);
                            }
                            composer.startGroup(288820219);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Follows the same flow as variant 0 with series types. Every variant other
                    // than 0 reaches here, and a view model that is not a SeriesViewModel fails
                    // this cast.
                    SeriesViewModel seriesViewModel = (SeriesViewModel) viewModel;
                    int index = (Integer) indexArg;
                    int changedIn = (Integer) changedArg;
                    // Computes the same flags as variant 0 in a single expression.
                    int changed = (changedIn & 0x30) == 0
                            ? changedIn | ((UiComposerImpl.of(composerArg)).changedInt(index) ? 32 : unchangedFlag)
                            : changedIn;
                    boolean shouldRender = (changed & 0x91) != 144;
                    int forceFlag = changed & 1;
                    UiComposerImpl composer = UiComposerImpl.of(composerArg);
                    if (composer.shouldRun(forceFlag, shouldRender)) {
                        GridEntry entry = (GridEntry) itemSource.itemAt(index);
                        if (entry instanceof GridHeaderEntry) {
                            composer.startGroup(-1299685975);
                            List items = ((GridHeaderEntry) entry).items();
                            boolean viewModelChanged = composer.changedInstance(seriesViewModel);
                            Object headerAction = composer.rememberedValue();
                            if (viewModelChanged || headerAction == empty) {
                                headerAction = new SeriesHeaderAction(seriesViewModel, 1);
                                composer.updateRememberedValue(headerAction);
                            }
                            CommonViews.headerRow(0, items, composer, (ValueCallback) headerAction, null);
                            composer.endGroup(false);
                        } else if (entry instanceof GridItemEntry) {
                            composer.startGroup(-1635371203);
                            // The entry's value must be a SeriesItem for this cast to succeed.
                            SeriesItem item = (SeriesItem) ((GridItemEntry) entry).value();
                            ValueSupplier visibleState = this.visibleState;
                            boolean shown = CommonViews.isSeriesShown(visibleState);
                            ValueSupplier loadingState = this.loadingState;
                            // highlight starts true and becomes false when the series is not shown
                            // or is loading, which is the same rule as active in variant 0.
                            if (!shown || (Boolean) loadingState.getValue()) {
                                highlight = false;
                            }
                            CoroutineScope callbacks = this.callbacks;
                            boolean clickInvalid = composer.changedInstance(callbacks) | composer.changedInstance(seriesViewModel);
                            Function2 onClick = this.onClick;
                            clickInvalid = clickInvalid | composer.changedObject(onClick);
                            Context context = this.context;
                            clickInvalid = clickInvalid | composer.changedInstance(context) | composer.changedObject(loadingState);
                            ValueSupplier errorState = this.errorState;
                            clickInvalid = clickInvalid | composer.changedObject(errorState) | composer.changedObject(visibleState);
                            ValueSupplier retryState = this.retryState;
                            clickInvalid = clickInvalid | composer.changedObject(retryState) | composer.changedObject(item);
                            Object clickValue = composer.rememberedValue();
                            MutableValue onDownload = this.onDownload;
                            MutableValue onShare = this.onShare;
                            // Rebuilt on the same inputs as the VOD click handler, using the
                            // series item and view model.
                            if (clickInvalid || clickValue == empty) {
                                clickValue = new SeriesClickAction(1, context, callbacks, onClick, onPlay, onDownload,
                                        onShare, onAddToList, item, seriesViewModel, loadingState, errorState, visibleState,
                                        retryState);
                                composer.updateRememberedValue(clickValue);
                            }
                            Callback clickAction = (Callback) clickValue;
                            MutableValue longPressState = this.longPressState;
                            boolean longPressChanged = composer.changedObject(longPressState);
                            boolean enabled = this.enabled;
                            boolean longPressInvalid = longPressChanged | composer.changedBoolean(enabled)
                                    | composer.changedInstance(seriesViewModel) | composer.changedObject(item);
                            Object longPressValue = composer.rememberedValue();
                            // Invalidated by longPressState, enabled, the view model and the item,
                            // as in variant 0.
                            if (longPressInvalid || longPressValue == empty) {
                                SeriesLongClickAction action = new SeriesLongClickAction(enabled, seriesViewModel, item,
                                        longPressState, onDownload, onShare, onOpenSeason, 10);
                                composer.updateRememberedValue(action);
                                longPressValue = action;
                            }
                            Callback longPressAction = (Callback) longPressValue;
                            boolean itemChanged = composer.changedObject(item);
                            Object focusValue = composer.rememberedValue();
                            if (itemChanged || focusValue == empty) {
                                focusValue = new SeriesFocusAction(item, onRemove, onSelect, 8);
                                composer.updateRememberedValue(focusValue);
                            }
                            Callback focusAction = (Callback) focusValue;
                            CommonViews.seriesCard(item, true, this.navigator, highlight, clickAction, longPressAction,
                                    focusAction, composer, 560);
                            composer.endGroup(false);
                        } else {
                            // Unknown entry types throw here too; null draws an empty group.
                            if (entry != null) {
                                throw ComposeOutlines.invalidBranch(-1299687715, composer, false);
                            }
                            composer.startGroup(-1633987704);
                            composer.endGroup(false);
                        }
                    } else {
                        // Skipping keeps the last series output without reading itemSource.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
