package app.core;

/** Holds the outlined hashCode/toString helpers the shrinker factored out of the app's data classes. */
public final class SharedOutlines {

    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String stringResource(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer composer2, boolean keepOpen) {
        return ResourceHelpers.groupedString(composer, key, id, composer2, keepOpen);
    }
}
