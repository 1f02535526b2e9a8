package app.core;

import androidx.compose.ui.graphics.vector.PathBuilder;

/** Holds the outlined hashCode/toString helpers the shrinker factored out of the app's data classes (and of its icon paths). */
public final class ComposeStrings {

    public static void appendAll(StringBuilder builder, String label, String value, String nextLabel) {
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }

    public static String concat(int value, String suffix) {
        return value + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String prefix, int first, int second, String label) {
        return prefix + first + label + second;
    }

    public static String finish(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finish(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // The value is an enum the shrinker turned into an int; its hash is the int itself.
    public static int hashCodeOf(int value) {
        return value;
    }

    public static String join(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }

    public static String join(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // Enum calls after the shrinker turned the enums into ints: a value is its ordinal + 1, 0 stands for null.
    // Enum.compareTo(): the difference of the ordinals; a null (0) on either side throws.
    public static int compareKinds(int first, int second) {
        if (first == 0 || second == 0) {
            throw new NullPointerException();
        }
        return first - second;
    }

    // Bundle field keys (Integer.toString(n, 36)) built in a static initializer and then dropped.
    public static void intsOf(int first, int second, int third, int fourth, int fifth) {
        Integer.toString(first, Character.MAX_RADIX);
        Integer.toString(second, Character.MAX_RADIX);
        Integer.toString(third, Character.MAX_RADIX);
        Integer.toString(fourth, Character.MAX_RADIX);
        Integer.toString(fifth, Character.MAX_RADIX);
    }

    public static void ofInts(int first, int second, int third, int fourth, int fifth) {
        intsOf(first, second, third, fourth, fifth);
    }

    /** A vector path builder (mf7) begun with a move to (x, y), as the material icon builders start each path. */
    public static mf7 startPath(float x, float y) {
        mf7 path = new mf7();
        path.i(x, y);
        return path;
    }

    /** The outlined start of an icon path: a new path moved to (x, y). */
    public static PathBuilder pathMovedTo(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }

    /** The end of a draw transform: the canvas restored and the draw context's size set back to [size] (packed). */
    public static void restoreDrawContext(r45 context, long size) {
        context.restore(size);
    }

    /** A new MutableInteractionSource, remembered in the slot the caller just read empty. */
    public static androidx.compose.foundation.interaction.MutableInteractionSource newInteraction(androidx.compose.runtime.Composer composer) {
        androidx.compose.foundation.interaction.MutableInteractionSource source = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
    /** remember { MutableInteractionSource() }'s first pass (the caller found the slot empty): a new source, remembered. */
    public static InteractionTracker rememberInteraction(androidx.compose.runtime.Composer composer) {
        InteractionTracker source = new InteractionTracker();
        composer.updateRememberedValue(source);
        return source;
    }
}
