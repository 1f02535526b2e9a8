/*
 * Exposes four StateFlows, each made with stateIn in the view model's scope. Two come from
 * ChannelSyncRepository and start as false. Two mirror the settings title and subtitle sources and
 * start from the cached defaults.
 */
package app.core;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

public final class StateViewModel extends ViewModel {
    public final PlayServicesChecker host;
    public final StateStream primaryFlow;
    public final StateStream secondaryFlow;
    public final StateStream subtitleFlow;
    public final StateStream titleFlow;

    public StateViewModel(ChannelSyncRepository channelSyncRepository, SettingsRepository settingsRepository, PlayServicesChecker playServicesChecker) {
        // getClass() throws NullPointerException for a null argument before any field is set.
        channelSyncRepository.getClass();
        settingsRepository.getClass();
        playServicesChecker.getClass();
        this.host = playServicesChecker;
        // WhileSubscribed(5000, Long.MAX_VALUE) keeps the upstream alive for five seconds after
        // the last collector leaves and never drops the cached value, so a quick resubscribe
        // reuses it.
        this.primaryFlow = CoroutineLauncher.stateIn(new LoadPageAction(channelSyncRepository.combinedFlow(), channelSyncRepository.observeAll(), new ChannelSuspendAction(this, channelSyncRepository, null), 0), ViewModelKt.getViewModelScope(this), (kotlinx.coroutines.flow.SharingStarted.Companion).WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);
        this.secondaryFlow = CoroutineLauncher.stateIn(new MappedFlow(channelSyncRepository.combinedFlow(), 11), ViewModelKt.getViewModelScope(this), (kotlinx.coroutines.flow.SharingStarted.Companion).WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);
        // Eagerly starts collecting at construction, so the title stays current even with no
        // collector.
        this.titleFlow = CoroutineLauncher.stateIn(settingsRepository.titleSource, ViewModelKt.getViewModelScope(this), (kotlinx.coroutines.flow.SharingStarted.Companion).getEagerly(), settingsRepository.settingsCache().defaultTitle);
        this.subtitleFlow = CoroutineLauncher.stateIn(settingsRepository.subtitleSource, ViewModelKt.getViewModelScope(this), (kotlinx.coroutines.flow.SharingStarted.Companion).getEagerly(), settingsRepository.settingsCache().defaultSubtitle);
    }
}
