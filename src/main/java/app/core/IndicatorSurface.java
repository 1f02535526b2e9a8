package app.core;

import androidx.compose.ui.Modifier;

/**
 * What ProgressIndicator.drawProgress draws: the surface's modifier, its colour, and the colour of the indicator on
 * it (packed Compose colours).
 */
public final class IndicatorSurface {
    public final Modifier modifier;
    public final long color;
    public final long trackColor;

    public IndicatorSurface(Modifier modifier, long color, long trackColor) {
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
    }
}
