/*
 * An action with no arguments that reads the current DownloadEntity from a mutable value and, if
 * one is present, launches a SubtitleSyncJob for its id in the view model's coroutine scope. The
 * variant picks the job's last argument: 0 passes 3 and any other value passes 2. With no entity,
 * nothing is launched and Unit is returned.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class ValueLaunchAction implements Function0 {
    public final int variant;
    public final MutableValue entityState;
    public final SeriesDetailsViewModel viewModel;

    public ValueLaunchAction(int i, MutableValue mutableValue, SeriesDetailsViewModel seriesDetailsViewModel) {
        this.variant = i;
        this.entityState = mutableValue;
        this.viewModel = seriesDetailsViewModel;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // The value is read each time the action is invoked, so the entity used is whatever is
        // current at that moment.
        ValueSupplier mutableValue = this.entityState;
        switch (variant) {
            case 0: {
                DownloadEntity downloadEntity = (DownloadEntity) mutableValue.getValue();
                // A null entity launches nothing.
                if (downloadEntity != null) {
                    long id = downloadEntity.getId();
                    SeriesDetailsViewModel seriesDetailsViewModel = this.viewModel;
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(seriesDetailsViewModel), null, null, new SubtitleSyncJob(seriesDetailsViewModel, id, null, 3), 3);
                }
                return unit;
            }
            default: {
                DownloadEntity downloadEntity = (DownloadEntity) mutableValue.getValue();
                if (downloadEntity != null) {
                    long id = downloadEntity.getId();
                    SeriesDetailsViewModel seriesDetailsViewModel = this.viewModel;
                    // Same launch as case 0, but the job gets 2 instead of 3 as its last argument.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(seriesDetailsViewModel), null, null, new SubtitleSyncJob(seriesDetailsViewModel, id, null, 2), 3);
                }
                return unit;
            }
        }
    }
}
