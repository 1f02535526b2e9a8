// Stands in for Compose's platform autofill value wrapper (androidx.compose.ui.autofill) under its shrunk name.
package app.core;

import android.view.autofill.AutofillValue;

public final class AutofillValueWrapper {
    public final AutofillValue value;

    public AutofillValueWrapper(AutofillValue value) {
        this.value = value;
    }
}
