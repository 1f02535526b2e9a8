/*
 * Four commands for starting or stopping input and for showing or hiding the keyboard.
 */
package app.core;

public enum InputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard;
}
