// Stands in for foundation-layout's IntrinsicSize under its shrunk name (Min, Max).
package app.core;

import androidx.compose.foundation.layout.IntrinsicSize;

public final class y54 {
    private y54() {}

    public static final IntrinsicSize Min = IntrinsicSize.Min;
    public static final IntrinsicSize Max = IntrinsicSize.Max;
}
