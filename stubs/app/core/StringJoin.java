// Stands in for the shrunk Kotlin string-template helpers: prefix + values joined by a separator.
package app.core;

public final class StringJoin {
    private StringJoin() {
    }

    /** prefix + first + separator + second, e.g. ("_titan_epg_", 12, "_", 3) gives "_titan_epg_12_3". */
    public static String joinIntLong(int first, long second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /** prefix + first + separator + second, e.g. ("_titan_epg_", 7L, "_", 12) gives "_titan_epg_7_12". */
    public static String joinIntLong(long first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }
}
