package app.core;

/** Outlined data-class helpers (hashCode of an int field, the last long field of toString). */
public final class ValueSupport {

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static String appendLastLong(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
