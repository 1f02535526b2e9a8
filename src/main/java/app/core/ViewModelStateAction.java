// Kind 0: the EPG settings' time-format click, which switches between the 24-hour and the 12-hour clock.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelStateAction implements Function0 {
    private final SettingsViewModel2 viewModel;
    private final ValueSupplier use12Hour;

    public ViewModelStateAction(SettingsViewModel2 viewModel, ValueSupplier use12Hour, int kind) {
        this.viewModel = viewModel;
        this.use12Hour = use12Hour;
    }

    @Override
    public Object invoke() {
        viewModel.setUse12Hour(!Boolean.TRUE.equals(use12Hour.getValue()));
        return Unit.INSTANCE;
    }
}
