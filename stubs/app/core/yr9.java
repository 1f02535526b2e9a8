// Stands in for material3's SheetValue under its shrunk name: Expanded hands on to the real value.
package app.core;

import androidx.compose.material3.SheetValue;

public final class yr9 {
    public static final SheetValue Expanded = SheetValue.Expanded;

    private yr9() {
    }
}
