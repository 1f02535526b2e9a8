/*
 * Static helpers that build text for the data classes' toString output and a float step of their
 * hashCode. Most helpers append their arguments to a StringBuilder in the order given. Some return
 * the finished string, and others return the open builder so a finish helper can append the last
 * field. The rest forward Compose key-hash steps.
 */
package app.core;

/** Holds the outlined hashCode/toString helpers the shrinker factored out of the app's data classes. */
public final class StringBuilderUtils {

    // The anchor type is an enum the shrinker turned into its ordinal + 1 (0 stands for null); this is its name().
    public static String anchorTypeName(int type) {
        // For example, 3 gives "TOP". Any value outside 1 to 9 throws NullPointerException, 0
        // included.
        switch (type) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw new NullPointerException();
        }
    }

    /**
     * The four strings are appended in order and the full text is returned. The builder still
     * holds that text afterwards.
     */
    public static String appendAndBuild(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, String label, String value, String suffix) {
        builder.append(label);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * This appends like the others but returns nothing, so the caller keeps building with the same
     * builder.
     */
    public static void appendPair(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * The append order differs from the parameter order: prefix, first, label, second, nextLabel.
     * For example, concat(2, "Size(w=", ", h=", ")", 5) builds "Size(w=2, h=5)".
     */
    public static StringBuilder concat(int first, String prefix, String label, String nextLabel, int second) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }

    /**
     * The builder's current text goes after the prefix, and the builder itself is not changed.
     */
    public static String concat(String prefix, StringBuilder value) {
        return prefix + value;
    }

    public static String concat(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static StringBuilder concat(String prefix, String first, String label, String second, String nextLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }

    /**
     * The float's hash is added to the running hash before multiplying, and int arithmetic wraps
     * on overflow. For example, 0.0f (hash 0) with hash 5 and multiplier 31 gives 155.
     */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static StringBuilder start(String prefix) {
        return new StringBuilder(prefix);
    }

    /**
     * This returns the builder unfinished, so a finish helper can add the last value and the
     * closing text.
     */
    public static StringBuilder start(String prefix, Object first, String label, Object second, String nextLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }

    /**
     * For example, wrap(42, "id=", ";") gives "id=42;".
     */
    public static String wrap(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    // The shrinker also outlined a layout's key-hash step here: the node's composite key hash set, then the
    // node step that follows it (NodeUpdates.setKeyAndInit).
    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, Object setter,
            androidx.compose.runtime.Composer composer2, Object block) {
        // The arguments go unchanged to NodeUpdates.setKeyAndInit. updateCompositeKeyHash and
        // applyKeyHash do exactly the same.
        NodeUpdates.setKeyAndInit(hash, composer, setter, composer2, block);
    }

    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, Object setter,
            androidx.compose.runtime.Composer composer2, Object block) {
        NodeUpdates.setKeyAndInit(hash, composer, setter, composer2, block);
    }

    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, Object setter,
            androidx.compose.runtime.Composer composer2, Object block) {
        NodeUpdates.setKeyAndInit(hash, composer, setter, composer2, block);
    }

    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer composer2, Object block) {
        // This goes through s, which reaches the same NodeUpdates.setKeyAndInit call.
        s(hash, composer, setter, composer2, block);
    }

    public static void s(int hash, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer composer2, Object block) {
        NodeUpdates.setKeyAndInit(hash, composer, setter, composer2, block);
    }

    /** Updater's composite key hash and the node step after it (MathUtils.s). */
    public static void setHash(int hash, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer composer2, Object block) {
        MathUtils.s(hash, composer, setter, composer2, block);
    }
}
