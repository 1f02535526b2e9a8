// Stands in for the shrunk Kotlin string-template helpers that start a data class's toString.
package app.core;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder holding prefix + first + middle + second + suffix, e.g. "Season(id=" 3 ", number=" 1 ", name=". */
    public static StringBuilder startWithInts(int first, String prefix, String middle, String suffix, int second) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(middle).append(second).append(suffix);
        return builder;
    }
}
