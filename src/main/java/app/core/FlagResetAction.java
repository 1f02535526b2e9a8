/*
 * No-argument callback that launches a delete block for a bandwidth option and then clears a
 * loading flag. Both branches launch StackPageViewModel$deleteEpgSetting$1 in the view model's
 * scope with the option's key. They differ only in the last constructor number: 4 for variant 0
 * and 5 for any other variant.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
public final class FlagResetAction implements Function0 {
    public final int variant;
    public final BandwidthSettingsViewModel scope;
    public final BandwidthOption state;
    public final MutableValue loading;

    public FlagResetAction(BandwidthSettingsViewModel bandwidthSettingsViewModel, BandwidthOption bandwidthOption, MutableValue mutableValue, int variant) {
        this.variant = variant;
        this.scope = bandwidthSettingsViewModel;
        this.state = bandwidthOption;
        this.loading = mutableValue;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BandwidthSettingsViewModel bandwidthSettingsViewModel = this.scope;
                String key = this.state.key;
                CoroutineLauncher.launch(AppResetManager.scopeOf(bandwidthSettingsViewModel), null, null, new StackPageViewModel$deleteEpgSetting$1(bandwidthSettingsViewModel, key, null, 4), 3);
                // The loading value is set to false right after the launch call returns, not from
                // inside the launched block.
                this.loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Every variant other than 0 ends up in this branch.
                BandwidthSettingsViewModel bandwidthSettingsViewModel2 = this.scope;
                String key2 = this.state.key;
                CoroutineLauncher.launch(AppResetManager.scopeOf(bandwidthSettingsViewModel2), null, null, new StackPageViewModel$deleteEpgSetting$1(bandwidthSettingsViewModel2, key2, null, 5), 3);
                this.loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
