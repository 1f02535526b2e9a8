/*
 * Set of nine base colours for one theme variant plus a primary colour; three shared constants are
 * built by d64.L from long literals.
 */
package app.core;

public class ColorPalette {
    public static final long accentColor = d64.L(4283215696L);
    public static final long warningColor = d64.L(4294940672L);
    public static final long black = d64.L(4278190080L);

    /** A theme variant's base colours (ThemeColors.buildScheme picks one per variant). */
    public final long background;
    public final long surface;
    public final long surfaceVariant;
    public final long surfaceDim;
    public final long surfaceContainer;
    public final long navigationBar;
    public final long outline;
    public final long outlineVariant;
    public final long border;
    /**
     * The only non-final colour, and not a constructor argument: every palette starts with
     * accentColor, and callers change primary after construction if they need to.
     */
    public long primary = accentColor;

    public ColorPalette(long background, long surface, long surfaceVariant, long surfaceDim, long surfaceContainer,
                        long navigationBar, long outline, long outlineVariant, long border) {
        this.background = background;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.surfaceDim = surfaceDim;
        this.surfaceContainer = surfaceContainer;
        this.navigationBar = navigationBar;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.border = border;
    }
}
