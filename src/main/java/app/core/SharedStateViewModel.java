/*
 * View model that turns repository and settings flows into StateFlows held in its viewModelScope.
 * Each shared flow uses WhileSubscribed with a 60000 ms stop timeout and a replay expiration of
 * Long.MAX_VALUE. Upstream work therefore keeps running for a minute after the last collector
 * leaves, and the last value is never reset to the initial one. loadState and errorState are
 * writable inputs that feed summaryFlow.
 */
package app.core;

import java.util.LinkedHashMap;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

public final class SharedStateViewModel extends ViewModel {
    public final ChannelRepository3 scope;
    public final StateFlow stateFlow;
    public final StateFlow countFlow;
    public final StateFlow totalFlow;
    public final MutableStateFlow loadState;
    public final MutableStateFlow errorState;
    public final StateFlow summaryFlow;
    public final ChannelRepository repository;
    public final SortOrderFlow cache;
    public final LinkedHashMap entries;

    public SharedStateViewModel(final ChannelRepository3 scope, final BatchFetcher batchFetcher, final ChannelRepository repository, final SettingsRepository settings, final FeatureFlags featureFlags) {
        super();
        // getClass on each argument throws NullPointerException for a null, so construction fails
        // before any flow is set up.
        scope.getClass();
        batchFetcher.getClass();
        repository.getClass();
        settings.getClass();
        featureFlags.getClass();
        this.scope = scope;
        this.repository = repository;
        // Holds false until the enabled flow emits.
        this.stateFlow = CoroutineLauncher.stateIn(settings.enabledFlow, ViewModelKt.getViewModelScope(this), (kotlinx.coroutines.flow.SharingStarted.Companion).WhileSubscribed(60000L, Long.MAX_VALUE), Boolean.FALSE);
        this.countFlow = CoroutineLauncher.stateIn(new LoadPageAction(scope.observeChannels(), ((FeatureFlags) featureFlags).observeFlag(23), new ScanParams(3, null, 0), 0), ViewModelKt.getViewModelScope(this), (kotlinx.coroutines.flow.SharingStarted.Companion).WhileSubscribed(60000L, Long.MAX_VALUE), EmptyList.INSTANCE);
        this.totalFlow = CoroutineLauncher.stateIn(batchFetcher.observe(), ViewModelKt.getViewModelScope(this), (kotlinx.coroutines.flow.SharingStarted.Companion).WhileSubscribed(60000L, Long.MAX_VALUE), EmptyList.INSTANCE);
        MutableStateFlow loadState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.loadState = loadState;
        MutableStateFlow errorState = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.errorState = errorState;
        // Built from loadState and errorState, it emits only once 250 ms pass without a newer
        // value, drops a result equal to the previous one, and maps through RefreshLambda; until
        // then it holds an empty map.
        this.summaryFlow = CoroutineLauncher.stateIn(
                AsyncBuilder.map(
                        FlowKt.distinctUntilChanged(FlowKt.debounce(new LoadPageAction(loadState, errorState, new ScanParams(3, null, 1), 0), 250L)), new RefreshLambda(null, this, 4)), ViewModelKt.getViewModelScope(this), (kotlinx.coroutines.flow.SharingStarted.Companion).WhileSubscribed(60000L, Long.MAX_VALUE), MapsKt.emptyMap());
        this.cache = new SortOrderFlow(settings.settingsSource, 5);
        this.entries = new LinkedHashMap();
    }
}
