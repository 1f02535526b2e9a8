package app.core;

/** Holds the outlined hashCode/toString helpers the shrinker factored out of the app's data classes. */
public final class SharedOutlines {

    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
