package app.core;

import java.util.Objects;

/** Holds the outlined hashCode/toString helpers and parameter null checks the shrinker factored out of the app's data classes. */
public final class DataClassSupport {

    public static int hashString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
