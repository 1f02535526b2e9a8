// Stands in for a shrunk foundation-layout step: a weight in a column.
package app.core;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;

public final class d61 {
    private d61() {}

    public static Modifier a(ColumnScope scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }
}
