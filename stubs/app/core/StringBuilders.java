// Stands in for the shrunk Kotlin string-template helpers that start a data class's toString, and join two texts.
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

    /** A builder holding a + b + c + d + e, e.g. "VideoFormatOption(mode=" 1 ", labelRes=" 7 ", descriptionRes=". */
    public static StringBuilder start(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b).append(c).append(d).append(e);
        return builder;
    }

    /** The two texts joined (Kotlin's string template a + b), e.g. "No initializer set for given class " and a name. */
    /** Opens the replace group [key] and reads the theme's primary colour at [alpha] there; closes it unless keepOpen. */
    public static long colorWithAlpha(androidx.compose.runtime.Composer composer, int key, androidx.compose.runtime.Composer composer2,
            float alpha, boolean keepOpen) {
        composer.startReplaceGroup(key);
        long color = ColorUtils.withAlpha(alpha, Colors.primary(composer2));
        if (!keepOpen) {
            composer.endReplaceGroup();
        }
        return color;
    }

    /** A spacer of [height] in the column, then [modifier] filling [fraction] of the width. */
    public static androidx.compose.ui.Modifier spacedFraction(androidx.compose.ui.Modifier spacerModifier, float height,
            androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, float fraction) {
        Spacers.spacer(composer, PaddingHelper.height(spacerModifier, height));
        return PaddingHelper.fillMaxWidth(modifier, fraction);
    }

    /** The same five-part template as startWithInts, as the text layout's range checks name it ("Found paragraph index " ...). */
    public static StringBuilder message(int first, String prefix, String middle, String suffix, int second) {
        return startWithInts(first, prefix, middle, suffix, second);
    }

    public static String concat(int a, String b) {
        return a + b;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** A builder holding the five texts in order (a string template's start), as the SQL builders name it. */
    public static StringBuilder of(String a, String b, String c, String d, String e) {
        return start(a, b, c, d, e);
    }

    /** Appends the four texts in order and returns the builder. */
    public static StringBuilder appendAll(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d);
    }

    /** A settings section's title after a spacer [spacing] dp high (GeneralSettingsContent: every title but the first). */
    public static String spacedTitle(float spacing, int id, androidx.compose.runtime.Composer composer, androidx.compose.runtime.Composer composer2, Object modifier) {
        StackBase.spacer(composer, SizeModifiers.height((androidx.compose.ui.Modifier) modifier, spacing));
        return CursorUtil.getText(composer2, id);
    }

    /** The string [id] read inside a group under [key] (the EPG settings rows' labels). */
    public static String stringRes(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer composer2, boolean keepOpen) {
        return ResourceHelpers.groupedString(composer, key, id, composer2, keepOpen);
    }

    /** prefix + value + suffix, e.g. "+" 2 "h". */
    public static String surroundInt(int value, String prefix, String suffix) {
        return SharedOutlines.concat(value, prefix, suffix);
    }
}
