// Stands in for ui-text's PlatformTextInputService: starts input of a value with IME options, edit commands going to
// the handler, IME actions to the callback.
package app.core;

public interface PlatformInput {
    void startInput(InputValue value, ImeConfig imeConfig, EditHandler onEditCommand, InputCallback onImeAction);

    void stopInput();
}
