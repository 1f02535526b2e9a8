package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click that sets one remembered flag (one lambda class, told apart by kind). The player overlay
 * (PlaybackSettings.SettingsSheet): 8 to 15 close its speed sheet, picker, item sheet, audio sheet, subtitle sheet,
 * track dialog, aspect sheet and speed sheet; 16 to 18 open the aspect sheet, the track dialog and the player picker
 * (EpgSettingsContent's 17 and 18 open its frequency and past-days dialogs the same way); 19 flips its flag: it closes
 * the overlay's quick menu and opens EpgSettingsContent's offset dialog. The other files' kinds (4, 22, 25 to 28, and
 * SectionContent2's eleven-state form) are not written yet.
 */
public final class StateAction implements Function0 {
    private final MutableValue state;
    private final int kind;

    public StateAction(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind >= 8 && kind <= 15) {
            state.setValue(Boolean.FALSE);
        } else if (kind >= 16 && kind <= 18) {
            state.setValue(Boolean.TRUE);
        } else if (kind == 19) {
            state.setValue(!Boolean.TRUE.equals(state.getValue()));
        } else {
            throw new UnsupportedOperationException("StateAction kind " + kind + " is not written yet");
        }
        return Unit.INSTANCE;
    }
}
