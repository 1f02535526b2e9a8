// Stands in for material3's SegmentedButtonDefaults under its shrunk name: a = BorderWidth (in dp), c = ContentPadding.
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SegmentedButtonDefaults;

public final class nt8 {
    private nt8() {}

    public static final float a = 1.0F;
    public static final PaddingValues c = SegmentedButtonDefaults.INSTANCE.getContentPadding();
}
