/*
 * A single Function1 that performs one player view-model action on each call, with the action
 * fixed by kind at construction. The argument is cast to the type that kind expects, so a
 * mismatched argument throws ClassCastException. Most kinds update view-model state or launch a
 * coroutine in its viewModelScope, then return Unit. Kind 5 instead returns a new ViewModelEffect,
 * and kind 7 returns a new PlayerSurfaceView.
 */
package app.core;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;

public final class ViewModelActionHandler implements Function1 {
    public final int kind;
    public final PlayerViewModel6 viewModel;

    public ViewModelActionHandler(PlayerViewModel6 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 8 are handled explicitly; every other value, negatives included, takes the
        // category-selection branch at the end.
        switch (this.kind) {
            case 0: {
                int index = ((Integer) obj).intValue();
                this.viewModel.playItemAt(index);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) obj;
                MutableStateFlow mutable = this.viewModel.loadingFlagState;
                mutable.setValue(list);
                return Unit.INSTANCE;
            }
            case 2: {
                String query = (String) obj;
                MutableStateFlow mutable = this.viewModel.searchQueryState;
                mutable.setValue(query);
                return Unit.INSTANCE;
            }
            case 3: {
                long seekMs = ((Long) obj).longValue();
                PlayerViewModel6 viewModel = this.viewModel;
                // Kinds 3 and 6 differ only in the mode passed to ProgressJob (5 and 3), and each
                // call launches a new coroutine.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ProgressJob(5, seekMs, null, viewModel), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                SortOrder item = (SortOrder) obj;
                PlayerViewModel6 viewModel = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PlaybackAction(14, viewModel, item, null), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                return new ViewModelEffect(this.viewModel, 14);
            }
            case 6: {
                long positionMs = ((Long) obj).longValue();
                PlayerViewModel6 viewModel2 = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new ProgressJob(3, positionMs, null, viewModel2), 3);
                return Unit.INSTANCE;
            }
            case 7: {
                Context context = (Context) obj;
                // Each call builds a new view and attaches the player returned by
                // getOrCreatePlayer.
                PlayerSurfaceView surfaceView = new PlayerSurfaceView(context);
                surfaceView.setPlayer(this.viewModel.getOrCreatePlayer());
                return surfaceView;
            }
            case 8: {
                float volume = ((Float) obj).floatValue();
                MpvPlayer mpvPlayer = this.viewModel.player;
                // Before the player exists, the volume is dropped and not stored for later.
                if (mpvPlayer != null) {
                    mpvPlayer.setVolume(volume);
                }
                return Unit.INSTANCE;
            }
            default: {
                int index = ((Integer) obj).intValue();
                // The index is looked up in selectedSourceFlow's current list; an out-of-range
                // index returns Unit with no state change.
                CategoryEntry category = (CategoryEntry) CollectionsKt.getOrNull((List) this.viewModel.selectedSourceFlow.state.getValue(), index);
                if (category == null) {
                    return Unit.INSTANCE;
                }
                this.viewModel.filterState.setValue(category.getId());
                // indexState is passed position 0 before the category's position in sourceListFlow
                // is searched.
                ChannelUtil.scrollToIndex(0, this.viewModel.indexState, null);
                Iterator iterator = ((List) this.viewModel.sourceListFlow.state.getValue()).iterator();
                int filteredIndex = 0;
                // Linear search by id. For a selected list [A, B, C], argument 1 picks B. If
                // sourceListFlow holds [X, B, Y] the loop stops at 1, and if B is missing it sets
                // -1.
                while (true) {
                    if (iterator.hasNext()) {
                        boolean equals = Intrinsics.areEqual(((CategoryEntry) iterator.next()).getId(), category.getId());
                        if (!equals) {
                            filteredIndex++;
                            continue;
                        }
                    } else {
                        filteredIndex = -1;
                    }
                    break;
                }
                Integer index2 = filteredIndex;
                if (filteredIndex < 0) {
                    index2 = null;
                }
                // selectedIndex is moved only when the category was found in sourceListFlow.
                if (index2 != null) {
                    int selectIndex = index2.intValue();
                    ChannelUtil.scrollToIndex(selectIndex, this.viewModel.selectedIndex, null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
