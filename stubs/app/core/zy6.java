// Stands in for Compose's OffsetMapping as the shrunk text field tap handler calls it: m = transformedToOriginal.
package app.core;

import androidx.compose.ui.text.input.OffsetMapping;

public final class zy6 {
    public final OffsetMapping mapping;

    public zy6(OffsetMapping mapping) {
        this.mapping = mapping;
    }

    public int m(int offset) {
        return mapping.transformedToOriginal(offset);
    }
}
