// Stands in for a shrunk foundation-layout step: a weight in a row.
package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

public final class fk8 {
    private fk8() {}

    public static Modifier c(RowScope scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }
}
