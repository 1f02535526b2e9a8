package app.core;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click actions of the settings dialogs' buttons (SettingsLambda cases 11, 13 and 14), by mode:
 * 4, a choice dialog's button: the value becomes the state's, is reported to onChange, and the dialog closes;
 * 11, a text dialog's submit: the focus holders give up focus (keyboard hidden), then onSubmit gets the trimmed text;
 * 12, a two-field confirmation (a new PIN and its repeat): equal and not blank, onSubmit gets it; else the
 * mismatch counter goes up and the repeat is cleared.
 * Mode 24 (SettingsLambda case 18, a profile's remove button: view model, profile, two follow-up actions) waits for
 * ProfileViewModel, which is in no file; until then it is refused.
 */
public final class ButtonClickAction implements Function0<Unit> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final int mode;

    public ButtonClickAction(Object first, Object second, Object third, Object fourth, int mode) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.mode = mode;
    }

    @Override
    public Unit invoke() {
        switch (mode) {
            case 4: {
                Function1 onChange = (Function1) first;
                Function0 onDismiss = (Function0) second;
                MutableValue state = (MutableValue) third;
                String value = (String) fourth;
                state.setValue(value);
                onChange.invoke(value);
                onDismiss.invoke();
                break;
            }
            case 11: {
                releaseFocus(second);
                releaseFocus(third);
                String text = String.valueOf(((MutableValue) fourth).getValue()).trim();
                ((Function1) first).invoke(text);
                break;
            }
            case 12: {
                Function1 onSubmit = (Function1) first;
                IntValueState mismatches = (IntValueState) second;
                MutableValue entered = (MutableValue) third;
                MutableValue repeated = (MutableValue) fourth;
                String value = String.valueOf(entered.getValue());
                if (!value.isBlank() && value.equals(String.valueOf(repeated.getValue()))) {
                    onSubmit.invoke(value);
                } else {
                    mismatches.setValue(mismatches.getIntValue() + 1);
                    repeated.setValue("");
                }
                break;
            }
            default:
                throw new IllegalStateException("ButtonClickAction mode " + mode);
        }
        return Unit.INSTANCE;
    }

    /** Gives up the focus a field holds: a focus manager clears it, a keyboard controller hides the keyboard. */
    private static void releaseFocus(Object holder) {
        if (holder instanceof FocusManager) {
            ((FocusManager) holder).clearFocus(false);
        } else if (holder instanceof SoftwareKeyboardController) {
            ((SoftwareKeyboardController) holder).hide();
        }
    }
}
