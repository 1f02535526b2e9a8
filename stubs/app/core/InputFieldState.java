// Stands in for foundation's LegacyTextFieldState as the text field's focus effect (SwitchedLambda kind 2) reads it:
// whether the field has focus, its edit processor, its value and IME-action callbacks, and the input session it holds.
package app.core;

import androidx.compose.ui.text.input.EditProcessor;

public class InputFieldState {
    public final EditProcessor processor = new EditProcessor();
    public InputCallback onValueChange;
    public InputCallback onImeAction;
    public InputSession inputSession;
    public boolean focused;

    public InputFieldState(InputCallback onValueChange, InputCallback onImeAction) {
        this.onValueChange = onValueChange;
        this.onImeAction = onImeAction;
    }

    public boolean hasFocus() {
        return focused;
    }
}
