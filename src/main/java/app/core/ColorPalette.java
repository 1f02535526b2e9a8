package app.core;

public abstract class ColorPalette {
    public static final long accentColor = d64.L(4283215696L);
    public static final long warningColor = d64.L(4294940672L);
}
