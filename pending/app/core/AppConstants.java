package app.core;

public abstract class AppConstants {
    public static final int FLAGS;

    static {
        FLAGS = 0;
        ConversionUtils.convert("");
    }
}
