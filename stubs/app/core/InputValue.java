// Stands in for ui-text's TextFieldValue as the text field hands it to startInput: the text with its selection.
package app.core;

import androidx.compose.ui.text.input.TextFieldValue;

public final class InputValue {
    public final TextFieldValue value;

    public InputValue(TextFieldValue value) {
        this.value = value;
    }
}
