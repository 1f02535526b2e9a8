// Stands in for a shrunk foundation-layout name of the row scope instance (the compiled code only
// null-checks it).
package app.core;

import androidx.compose.foundation.layout.RowScopeInstance;

public final class ib1 {
    private ib1() {}

    public static final RowScopeInstance j = RowScopeInstance.INSTANCE;
}
