/*
 * A zero-argument callback whose behaviour is chosen by kind. Each branch casts the four captured
 * objects to the types it expects, then updates state holders, calls callbacks, or launches
 * coroutines on a view model's scope. The captured values are fixed at construction and only read
 * in invoke, so an instance runs with the same inputs every time it is called. Three branches run
 * one shared category-resolution routine, each against a different view model. Several others
 * start a load and then reset loading and error state. Every branch returns Unit.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DispatchTask6 implements Function0 {
    /**
     * Picks the branch in invoke: values 0 to 28 each have a case, and any other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * The meaning of each captured slot depends on kind, and a slot that does not match its
     * branch's cast throws ClassCastException when invoked.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Stores the four values in parameter order, captured0 through captured3.
     */
    public DispatchTask6(Object cap0, Object cap1, Object cap2, Object cap3, int kind) {
        this.kind = kind;
        this.captured0 = cap0;
        this.captured1 = cap1;
        this.captured2 = cap2;
        this.captured3 = cap3;
    }

    /**
     * The MutableValue parameter comes fourth but is stored in captured1, so callers pass
     * captured0, captured2, captured3, then captured1.
     */
    public DispatchTask6(Object cap0, Object cap2, Object cap3, MutableValue captured1, int kind) {
        this.kind = kind;
        this.captured0 = cap0;
        this.captured2 = cap2;
        this.captured3 = cap3;
        this.captured1 = captured1;
    }

    /**
     * Here the MutableValue third parameter lands in captured1 and the fourth in captured3, so the
     * order is captured0, captured2, captured1, captured3.
     */
    public DispatchTask6(Object cap0, Object cap2, MutableValue captured1, Object cap3, int kind) {
        this.kind = kind;
        this.captured0 = cap0;
        this.captured2 = cap2;
        this.captured1 = captured1;
        this.captured3 = cap3;
    }

    /**
     * Both MutableValue parameters fill captured1 and captured2, and the second argument goes to
     * captured3.
     */
    public DispatchTask6(Object cap0, Object cap3, MutableValue captured1, MutableValue captured2, int kind) {
        this.kind = kind;
        this.captured0 = cap0;
        this.captured3 = cap3;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    /**
     * Runs the branch for kind once per call; nothing is stored between calls, so repeated
     * invocations repeat the same side effects.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        EmptyList emptyList = EmptyList.INSTANCE;
        // fallback stays null throughout and is what case 4 passes when the query gives no new
        // text.
        String fallback = null;
        Unit unit = Unit.INSTANCE;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        Object captured3 = this.captured3;
        Object captured0 = this.captured0;
        switch (kind) {
            case 0: {
                // Trims each of the three text values and passes them in the same order, so "  a
                // ", "b", " c" reach the function as "a", "b", "c".
                Function3 function = (Function3) captured0;
                ValueSupplier first = (MutableValue) captured1;
                ValueSupplier second = (MutableValue) captured2;
                ValueSupplier third = (MutableValue) captured3;
                function.invoke(StringsKt.trim((String) first.getValue()).toString(), StringsKt.trim((String) second.getValue()).toString(), StringsKt.trim((String) third.getValue()).toString());
                return unit;
            }
            // Forwards the captured callback, event and layout direction unchanged to the router.
            case 1: {
                ((InteractionRouter) captured0).handle((Function0) captured1, (InteractionEvent) captured2, (LayoutDirection) captured3);
                return unit;
            }
            case 2: {
                SettingsViewModel2 settings = (SettingsViewModel2) captured0;
                ValueSupplier isReady = (ValueSupplier) captured2;
                MutableValue flag = (MutableValue) captured1;
                ValueSupplier enabled = (ValueSupplier) captured3;
                // If the ready check is false, only the flag is raised. If it is true and enabled
                // is false, a CloudSyncRunner is launched. When both are true nothing happens.
                if (!ComposeHelpers2.getBooleanValue(isReady)) {
                    flag.setValue(Boolean.TRUE);
                } else if (!((Boolean) enabled.getValue()).booleanValue()) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settings), null, null, new CloudSyncRunner(1, null, settings), 3);
                }
                return unit;
            }
            case 3: {
                Float start = (Float) captured0;
                RangeValueState state = (RangeValueState) captured1;
                Float end = (Float) captured2;
                RangeSpec range = (RangeSpec) captured3;
                // Float.equals compares values, so the state is rewritten only when the pair
                // actually changes; for example, stored 0.0 to 1.0 with a new end of 0.5 updates,
                // and an identical pair does nothing.
                if (!start.equals(state.start) || !end.equals(state.end)) {
                    state.start = start;
                    state.end = end;
                    // A new change job is created for the range, then changedState is raised and
                    // settled and pending are set so the holder treats the pair as an unsettled
                    // pending change.
                    state.changeJob = new ValueChangeJob(range, ChangeReason.DEFAULT, start, end, null);
                    state.holder.changedState.setValue(Boolean.TRUE);
                    state.settled = false;
                    state.pending = true;
                }
                return unit;
            }
            case 4: {
                Function1 callback = (Function1) captured0;
                Function0 onDone = (Function0) captured2;
                ValueSupplier query = (MutableValue) captured1;
                String previous = (String) captured3;
                // The callback gets the trimmed query only when it is non-empty and differs from
                // previous. For example, " cats " with previous "cats" trims to "cats", matches,
                // and passes null.
                String trimmed = StringsKt.trim((String) query.getValue()).toString();
                callback.invoke(trimmed.length() > 0 && !trimmed.equals(previous) ? trimmed : fallback);
                // onDone runs after the callback in every case, including when null was passed.
                onDone.invoke();
                return unit;
            }
            case 5: {
                // Switches the logo source to the captured info's URL, marks the source type as
                // URL, and lowers the flag.
                SourceInfo info = (SourceInfo) captured0;
                MutableValue sourceState = (MutableValue) captured1;
                MutableValue urlState = (MutableValue) captured2;
                MutableValue flagState = (MutableValue) captured3;
                sourceState.setValue(info.url);
                urlState.setValue(LogoSourceType.URL);
                flagState.setValue(Boolean.FALSE);
                return unit;
            }
            case 6: {
                // Resolves a pending category only when the current selection is "all" and the
                // stored position is above zero; the key comes from CategoryIds.keyFor(position,
                // "all").
                LiveChannelViewModel viewModel = (LiveChannelViewModel) captured0;
                MutableValue pendingId = (MutableValue) captured1;
                MutableValue pendingName = (MutableValue) captured2;
                MutableValue doneState = (MutableValue) captured3;
                MutableStateFlow selectedCategory = viewModel.categoryIdState;
                if (Intrinsics.areEqual(selectedCategory.getValue(), "all")) {
                    long longValue = ((Number) viewModel.positionState.getValue()).longValue();
                    if (longValue > 0) {
                        CategoryIds.INSTANCE.getClass();
                        String categoryKey = CategoryIds.keyFor(longValue, "all");
                        Iterable items = (Iterable) viewModel.filteredChannelsFlow.current.getValue();
                        // An empty collection skips the scan, and a non-collection iterable is
                        // always scanned.
                        if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                            Iterator iterator = items.iterator();
                            do {
                                // Reaching the end without a matching key clears the pending
                                // values and returns without changing the selection.
                                if (!iterator.hasNext()) {
                                    pendingId.setValue(null);
                                    pendingName.setValue(null);
                                    doneState.setValue(Boolean.TRUE);
                                    return unit;
                                }
                            } while (!Intrinsics.areEqual(((CategoryEntry) iterator.next()).getKey(), categoryKey));
                            // A match selects that category and resets the channel index to 0.
                            selectedCategory.setValue(categoryKey);
                            ChannelUtil.resetIndex(0, viewModel.channelIndexHolder, null);
                        }
                    }
                }
                // Every path ends with the pending id and name cleared and doneState set to TRUE,
                // whether or not a category was selected.
                pendingId.setValue(null);
                pendingName.setValue(null);
                doneState.setValue(Boolean.TRUE);
                return unit;
            }
            case 7: {
                // When either flag is true, the session's error is cleared, the session is reset,
                // and playback resumes through the player cast to PlayerControl. Otherwise the
                // view model stops everything.
                LiveChannelViewModel viewModel = (LiveChannelViewModel) captured0;
                CastSessionManager session = viewModel.castSession;
                ExoPlayer player = (ExoPlayer) captured3;
                ValueSupplier flagA = (MutableValue) captured1;
                ValueSupplier flagB = (MutableValue) captured2;
                if (((Boolean) flagA.getValue()).booleanValue() || ((Boolean) flagB.getValue()).booleanValue()) {
                    session.clearError();
                    session.reset();
                    ((PlayerControl) player).setPlaying(true);
                } else {
                    viewModel.stopAll();
                }
                return unit;
            }
            case 8: {
                // Passes the current value to the callback before clearing the checked state and
                // emptying the items, so the callback still sees the value being submitted.
                Function1 callback = (Function1) captured0;
                ValueSupplier valueState = (MutableValue) captured1;
                MutableValue checkedState = (MutableValue) captured2;
                MutableValue itemsState = (MutableValue) captured3;
                callback.invoke((String) valueState.getValue());
                ChannelPlayerScreen.setChecked(checkedState, false);
                itemsState.setValue(emptyList);
                return unit;
            }
            case 9: {
                // Launches a SearchSuspendLambda2 for the channel's stream id with variant 5, then
                // sets loading to false and clears the error in the same call.
                LiveChannelViewModel viewModel = (LiveChannelViewModel) captured0;
                Channel2 channel = (Channel2) captured3;
                MutableValue loadingState = (MutableValue) captured1;
                MutableValue errorState = (MutableValue) captured2;
                int streamId = channel.getStreamId();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SearchSuspendLambda2(viewModel, streamId, null, 5), 3);
                loadingState.setValue(Boolean.FALSE);
                errorState.setValue(null);
                return unit;
            }
            case 10: {
                // Seeks to the target's stream and account, then sets loadingState to true and
                // marks the step done.
                LiveChannelViewModel viewModel = (LiveChannelViewModel) captured0;
                StartupChannelTarget target = (StartupChannelTarget) captured3;
                MutableValue loadingState = (MutableValue) captured1;
                MutableValue doneState = (MutableValue) captured2;
                viewModel.seekTo(target.streamId, target.accountId);
                loadingState.setValue(true);
                doneState.setValue(Boolean.TRUE);
                return unit;
            }
            case 11: {
                // Blank text does nothing. Otherwise the trimmed text is passed with each
                // repository's resolved formatter and an empty list.
                Function4 content = (Function4) captured0;
                Repository left = (Repository) captured2;
                Repository right = (Repository) captured3;
                ValueSupplier textState = (MutableValue) captured1;
                if (!StringsKt.isBlank((String) textState.getValue())) {
                    String text = StringsKt.trim((String) textState.getValue()).toString();
                    Formatter2 leftFormatter = NodeListUtils.resolve(left).formatter;
                    // getClass() throws a NullPointerException when right is null, before it is
                    // resolved.
                    right.getClass();
                    content.invoke(text, leftFormatter, NodeListUtils.resolve(right).formatter, emptyList);
                }
                return unit;
            }
            case 12: {
                Function1 callback = (Function1) captured0;
                // state must be a ReadyItem, or the cast fails.
                IntValueState state = (IntValueState) captured3;
                MutableValue valueState = (MutableValue) captured1;
                MutableValue resultState = (MutableValue) captured2;
                ReadyItem item = (ReadyItem) state;
                valueState.setValue(item.getCurrent());
                // The callback is optional, but valueState is updated and resultState lowered
                // either way.
                if (callback != null) {
                    callback.invoke(item.getCurrent());
                }
                resultState.setValue(Boolean.FALSE);
                return unit;
            }
            case 13: {
                // Unboxes the position, which throws a NullPointerException if it is null, then
                // refreshes the series season before calling onDone.
                SeriesViewModel viewModel = (SeriesViewModel) captured0;
                Long position = (Long) captured1;
                Series series = (Series) captured2;
                Function0 onDone = (Function0) captured3;
                long longValue = position.longValue();
                viewModel.refreshSeason(series.getSeriesId(), longValue);
                onDone.invoke();
                return unit;
            }
            case 14: {
                // Marks the movie watched at the given position, then calls onDone.
                VodHomeViewModel viewModel = (VodHomeViewModel) captured0;
                Long position = (Long) captured1;
                Movie movie = (Movie) captured2;
                Function0 onDone = (Function0) captured3;
                long longValue = position.longValue();
                viewModel.markWatched(movie.getStreamId(), longValue);
                onDone.invoke();
                return unit;
            }
            case 15: {
                // Stores the label first, then the selected series.
                Series series = (Series) captured0;
                String label = (String) captured3;
                MutableValue nameState = (MutableValue) captured1;
                MutableValue selectedState = (MutableValue) captured2;
                nameState.setValue(label);
                selectedState.setValue(series);
                return unit;
            }
            case 16: {
                // Same as case 15, but selects a movie.
                Movie movie = (Movie) captured0;
                String label = (String) captured3;
                MutableValue titleState = (MutableValue) captured1;
                MutableValue selectedState = (MutableValue) captured2;
                titleState.setValue(label);
                selectedState.setValue(movie);
                return unit;
            }
            case 17: {
                // When skipState is true, only doneState is set. Otherwise the callback gets the
                // id of the details' download item, and doneState is left unchanged.
                EnrichedMovieDetails details = (EnrichedMovieDetails) captured0;
                Function1 callback = (Function1) captured2;
                ValueSupplier skipState = (ValueSupplier) captured3;
                MutableValue doneState = (MutableValue) captured1;
                if (((Boolean) skipState.getValue()).booleanValue()) {
                    doneState.setValue(Boolean.TRUE);
                } else {
                    callback.invoke(details.toDownloadItem().getId());
                }
                return unit;
            }
            case 18: {
                // Like case 14, but clears doneState to null instead of calling a callback.
                VodHomeViewModel viewModel = (VodHomeViewModel) captured0;
                Long position = (Long) captured2;
                Movie movie = (Movie) captured3;
                MutableValue doneState = (MutableValue) captured1;
                long longValue = position.longValue();
                viewModel.markWatched(movie.getStreamId(), longValue);
                doneState.setValue(null);
                return unit;
            }
            case 19: {
                // Reads the current position once and uses it for both launches.
                PlayerViewModel6 viewModel = (PlayerViewModel6) captured0;
                CoroutineScope scope = (CoroutineScope) captured3;
                MutableValue positionState = (MutableValue) captured1;
                MutableValue loadingState = (MutableValue) captured2;
                long longValue = ((Number) positionState.getValue()).longValue();
                PlayerViewModel6 loadedViewModel;
                // The progress job runs on the view model's own scope.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ProgressJob(2, longValue, null, loadedViewModel = viewModel), 3);
                // The list loader runs on the captured scope and receives both state holders to
                // update.
                CoroutineLauncher.launch(scope, null, null, new LiveListLoader(loadedViewModel, positionState, loadingState, null, 1), 3);
                return unit;
            }
            case 20: {
                // Same as case 9 for PlayerViewModel6, with variant 2.
                PlayerViewModel6 viewModel = (PlayerViewModel6) captured0;
                Channel2 channel = (Channel2) captured3;
                MutableValue loadingState = (MutableValue) captured1;
                MutableValue errorState = (MutableValue) captured2;
                int streamId = channel.getStreamId();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SearchSuspendLambda2(viewModel, streamId, null, 2), 3);
                loadingState.setValue(Boolean.FALSE);
                errorState.setValue(null);
                return unit;
            }
            case 21: {
                // Runs the same category resolution as case 6, using filterState,
                // seekPositionState, selectedSourceFlow and indexState.
                PlayerViewModel6 viewModel = (PlayerViewModel6) captured0;
                MutableValue pendingId = (MutableValue) captured1;
                MutableValue pendingName = (MutableValue) captured2;
                MutableValue doneState = (MutableValue) captured3;
                MutableStateFlow selectedCategory = viewModel.filterState;
                if (Intrinsics.areEqual(selectedCategory.getValue(), "all")) {
                    long longValue = ((Number) viewModel.seekPositionState.getValue()).longValue();
                    if (longValue > 0) {
                        CategoryIds.INSTANCE.getClass();
                        String categoryKey = CategoryIds.keyFor(longValue, "all");
                        Iterable items = (Iterable) viewModel.selectedSourceFlow.current.getValue();
                        if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                            Iterator iterator = items.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    pendingId.setValue(null);
                                    pendingName.setValue(null);
                                    doneState.setValue(Boolean.TRUE);
                                    return unit;
                                }
                            } while (!Intrinsics.areEqual(((CategoryEntry) iterator.next()).getKey(), categoryKey));
                            selectedCategory.setValue(categoryKey);
                            ChannelUtil.resetIndex(0, viewModel.indexState, null);
                        }
                    }
                }
                pendingId.setValue(null);
                pendingName.setValue(null);
                doneState.setValue(Boolean.TRUE);
                return unit;
            }
            case 22: {
                // Same as case 10, but calls seekToItem.
                PlayerViewModel6 viewModel = (PlayerViewModel6) captured0;
                StartupChannelTarget target = (StartupChannelTarget) captured3;
                MutableValue loadingState = (MutableValue) captured1;
                MutableValue doneState = (MutableValue) captured2;
                viewModel.seekToItem(target.streamId, target.accountId);
                loadingState.setValue(true);
                doneState.setValue(Boolean.TRUE);
                return unit;
            }
            case 23: {
                // The selection and name are reset even when profile is null; a SyncTask is
                // launched only for a non-null profile's id.
                ProfileEntity profile = (ProfileEntity) captured0;
                MutableValue selectedIdState = (MutableValue) captured1;
                MutableValue nameState = (MutableValue) captured2;
                SettingsViewModel viewModel = (SettingsViewModel) captured3;
                selectedIdState.setValue(null);
                nameState.setValue((String) ListUtils.firstOf(DefaultLabel.VALUES));
                if (profile != null) {
                    long id = profile.getId();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SyncTask(viewModel, id, null, 5), 3);
                }
                return unit;
            }
            case 24: {
                // profile must be non-null, since its id is read directly. onDone and onFail are
                // wrapped into FlowCallbacks for the launched continuation.
                SettingsViewModel viewModel = (SettingsViewModel) captured0;
                ProfileEntity profile = (ProfileEntity) captured1;
                Function0 onDone = (Function0) captured2;
                Function0 onFail = (Function0) captured3;
                long id = profile.getId();
                FlowCallbacks callbacks = new FlowCallbacks(onDone, onFail, 0);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new StateMachineContinuation2(callbacks, viewModel, id, null, 9), 3);
                return unit;
            }
            case 25: {
                // Like case 13, but clears loadingState to null instead of calling a callback.
                SeriesViewModel viewModel = (SeriesViewModel) captured0;
                Long position = (Long) captured2;
                Series series = (Series) captured3;
                MutableValue loadingState = (MutableValue) captured1;
                long longValue = position.longValue();
                viewModel.refreshSeason(series.getSeriesId(), longValue);
                loadingState.setValue(null);
                return unit;
            }
            case 26: {
                // Same two-launch pattern as case 19 for VlcPlayerViewModel2, using ProgressTask
                // and ReleaseListUpdater.
                VlcPlayerViewModel2 viewModel = (VlcPlayerViewModel2) captured0;
                CoroutineScope scope = (CoroutineScope) captured3;
                MutableValue positionState = (MutableValue) captured1;
                MutableValue loadingState = (MutableValue) captured2;
                long longValue = ((Number) positionState.getValue()).longValue();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ProgressTask(viewModel, longValue, null, 2), 3);
                CoroutineLauncher.launch(scope, null, null, new ReleaseListUpdater(viewModel, positionState, loadingState, null, 1), 3);
                return unit;
            }
            case 27: {
                // Same as case 9 for VlcPlayerViewModel2, launching a VlcIndexedTask.
                VlcPlayerViewModel2 viewModel = (VlcPlayerViewModel2) captured0;
                Channel2 channel = (Channel2) captured3;
                MutableValue loadingState = (MutableValue) captured1;
                MutableValue errorState = (MutableValue) captured2;
                int streamId = channel.getStreamId();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new VlcIndexedTask(viewModel, streamId, null, 0), 3);
                loadingState.setValue(Boolean.FALSE);
                errorState.setValue(null);
                return unit;
            }
            case 28: {
                // Same category resolution as case 6, for VlcPlayerViewModel2.
                VlcPlayerViewModel2 viewModel = (VlcPlayerViewModel2) captured0;
                MutableValue pendingId = (MutableValue) captured1;
                MutableValue pendingName = (MutableValue) captured2;
                MutableValue doneState = (MutableValue) captured3;
                MutableStateFlow categoryIdState = viewModel.categoryIdState;
                if (Intrinsics.areEqual(categoryIdState.getValue(), "all")) {
                    long longValue = ((Number) viewModel.positionState.getValue()).longValue();
                    if (longValue > 0) {
                        CategoryIds.INSTANCE.getClass();
                        String categoryKey = CategoryIds.keyFor(longValue, "all");
                        Iterable items = (Iterable) viewModel.filteredChannelsFlow.current.getValue();
                        if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                            Iterator iterator = items.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    pendingId.setValue(null);
                                    pendingName.setValue(null);
                                    doneState.setValue(Boolean.TRUE);
                                    return unit;
                                }
                            } while (!Intrinsics.areEqual(((CategoryEntry) iterator.next()).getKey(), categoryKey));
                            categoryIdState.setValue(categoryKey);
                            ChannelUtil.resetIndex(0, viewModel.channelIndexHolder, null);
                        }
                    }
                }
                pendingId.setValue(null);
                pendingName.setValue(null);
                doneState.setValue(Boolean.TRUE);
                return unit;
            }
            // Runs for any kind outside 0 to 28 and calls updateProgress with the target's stream
            // and account ids.
            default: {
                VlcPlayerViewModel2 viewModel = (VlcPlayerViewModel2) captured0;
                StartupChannelTarget target = (StartupChannelTarget) captured3;
                MutableValue loadingState = (MutableValue) captured1;
                MutableValue doneState = (MutableValue) captured2;
                viewModel.updateProgress(target.streamId, target.accountId);
                loadingState.setValue(true);
                doneState.setValue(Boolean.TRUE);
                return unit;
            }
        }
    }
}
