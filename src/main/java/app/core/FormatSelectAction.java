package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The clicks of the default image format rows (SettingsLambda's image format settings): mode 22 opens the TV format
 * picker, mode 23 the VOD one, by setting the picker's open state.
 */
public final class FormatSelectAction implements Function0<Unit> {
    private final MutableValue pickerOpen;
    private final int mode;

    public FormatSelectAction(MutableValue pickerOpen, int mode) {
        this.pickerOpen = pickerOpen;
        this.mode = mode;
    }

    @Override
    public Unit invoke() {
        if (mode != 22 && mode != 23) {
            throw new IllegalStateException("FormatSelectAction mode " + mode);
        }
        pickerOpen.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
