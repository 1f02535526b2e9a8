// Stands in for foundation's OverscrollConfiguration: the glow colour and the drawing padding.
package app.core;

import androidx.compose.foundation.layout.PaddingValues;

public final class OverscrollConfig {
    public final long glowColor;
    public final PaddingValues padding;

    public OverscrollConfig(long glowColor, PaddingValues padding) {
        this.glowColor = glowColor;
        this.padding = padding;
    }
}
