// Stands in for ui-text's ImeOptions as the text field hands them to startInput.
package app.core;

import androidx.compose.ui.text.input.ImeOptions;

public final class ImeConfig {
    public final ImeOptions options;

    public ImeConfig(ImeOptions options) {
        this.options = options;
    }
}
