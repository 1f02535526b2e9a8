// Stands in for material3's ButtonDefaults object under the name the settings lambdas read it by (no member read).
package app.core;

import androidx.compose.material3.ButtonDefaults;

public final class ButtonDefaultValues {
    public final ButtonDefaults defaults = ButtonDefaults.INSTANCE;
}
