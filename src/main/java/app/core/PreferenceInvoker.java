/*
 * Runs one fixed action on a SeriesPlayerViewModel, chosen by opCode at construction. Codes 0 and
 * 3 return the current progress and duration as Long, 1 returns the auto-play flag, 2 pauses the
 * player, and any other code seeks to position 0. Each read takes the state flow's value at call
 * time.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PreferenceInvoker implements Function0 {
    public final int opCode;
    public final SeriesPlayerViewModel settings;

    public PreferenceInvoker(SeriesPlayerViewModel seriesPlayerViewModel, int opCode) {
        this.opCode = opCode;
        this.settings = seriesPlayerViewModel;
    }

    @Override
    public final Object invoke() {
        int opCode = this.opCode;
        Unit unit = Unit.INSTANCE;
        SeriesPlayerViewModel seriesPlayerViewModel = this.settings;
        switch (opCode) {
            case 0:
                return Long.valueOf(((Number) seriesPlayerViewModel.progressState.flow.getValue()).longValue());
            case 1:
                Boolean value = (Boolean) seriesPlayerViewModel.autoPlayState.flow.getValue();
                // A null auto-play value throws NullPointerException here instead of being
                // returned.
                value.getClass();
                return Boolean.valueOf(value.booleanValue());
            case 2:
                seriesPlayerViewModel.playerHolder.pause();
                return unit;
            case 3:
                return Long.valueOf(((Number) seriesPlayerViewModel.durationState.flow.getValue()).longValue());
            default:
                seriesPlayerViewModel.playerHolder.seekTo(0L);
                return unit;
        }
    }
}
