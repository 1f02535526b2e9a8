package app.core;

public abstract class DataLogTag {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Api28BoundsProvider.truncateWithPrefix("Data");
    }
}
