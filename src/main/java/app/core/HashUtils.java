package app.core;

import java.util.Objects;

/** Holds the outlined hashCode/toString helpers and parameter null checks the shrinker factored out of the app's data classes. */
public final class HashUtils {

    /** Two lines and a close (the icon code's outlined path step, e.g. Filled.FilterList's "L21,6 L3,6 z"). */
    public static void appendSegment(ShapeBuilder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        path.close();
    }

    /** A line, a relative vertical line and a close (Filled.FilterList's "L6,11 v2 z"). */
    public static void appendCorner(ShapeBuilder path, float x, float y, float dy) {
        path.lineTo(x, y);
        path.verticalLineRelative(dy);
        path.close();
    }

    /** prefix + key: a profile's preference name (the outlined concatenation of TaskCoroutine kind 21). */
    public static String prefixed(int id, String prefix) {
        return prefix + id;
    }

    /** Closes the layout nodes a composable opened, innermost first: one endNode per true flag. */
    public static void endNodes(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        if (first) composer.endNode();
        if (second) composer.endNode();
        if (third) composer.endNode();
    }

    public static String prefixed(String prefix, String key) {
        return prefix + key;
    }

    public static void appendFields(StringBuilder builder, boolean first, String label, boolean second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }

    public static void appendFields(StringBuilder builder, String label, long value, String nextLabel) {
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }

    public static void appendIntPair(int first, int second, String label, String nextLabel, StringBuilder builder) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineHashes(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** The same as concat(int, String): an id behind its key prefix, e.g. withPrefix(10, "col_") gives "col_10". */
    public static String withPrefix(int value, String prefix) {
        return concat(value, prefix);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String finishWithInt(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static int mixDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int setHashCode(Iterable<?> elements) {
        int hash = 0;
        for (Object element : elements) {
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }

    public static StringBuilder startBuilder(long value, String prefix, String label) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(label);
        return builder;
    }

    /** The outlined null checks of three constructor parameters: a null one throws NullPointerException. */
    public static void checkNotNull(Object a, Object b, Object c) {
        Objects.requireNonNull(a);
        Objects.requireNonNull(b);
        Objects.requireNonNull(c);
    }

    public static void requireNonNull(Object a, Object b, Object c) {
        checkNotNull(a, b, c);
    }

    /** The key prefix accountId + a + b (R8's outlined StringBuilder chain); the caller appends the rest. */
    public static StringBuilder buildKey(long accountId, String a, String b) {
        StringBuilder key = new StringBuilder();
        key.append(accountId);
        key.append(a);
        key.append(b);
        return key;
    }

    /** accountId + a + b + id (R8's outlined StringBuilder chain, as buildKey with the id appended). */
    public static String joinKey(long accountId, int id, String a, String b) {
        StringBuilder key = buildKey(accountId, a, b);
        key.append(id);
        return key.toString();
    }
}
