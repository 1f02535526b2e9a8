// Stands in for material3's ButtonDefaults object as the shrunk screens hold it before reading its colours.
package app.core;

import androidx.compose.material3.ButtonDefaults;

public final class ButtonDefaultsHolder extends ButtonConfig {
    public final ButtonDefaults defaults = ButtonDefaults.INSTANCE;

    ButtonDefaultsHolder() {
    }
}
