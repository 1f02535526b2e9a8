package app.core;

/** A count with its unit, as the track labels show it (6 and "ch" give "6ch"). */
public final class Labels {
    private Labels() {
    }

    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }
}
