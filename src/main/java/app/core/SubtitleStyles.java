/*
 * Turns a subtitle ReaderStyle into an ordered list of option name and string value pairs covering
 * font size, boldness, text color, border style and color, shadow offset and vertical position.
 */
package app.core;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import java.util.List;

public final class SubtitleStyles {
    /** The same options, under the name the style collectors call (DelegatingCollector cases 11 and 12). */
    public static List buildStyleSettings(ReaderStyle style) {
        return buildSubtitleOptions(style);
    }

    public static List buildSubtitleOptions(ReaderStyle style) {
        List options = CollectionsKt.createListBuilder();
        // The scale times 55 is truncated and floored at 8; e.g. scale 1.2 gives 66, while 0.1
        // gives 5, which is raised to 8.
        int fontSize = (int) (style.getFontScale() * 55.0F);
        String fontSizeValue = String.valueOf(fontSize < 8 ? 8 : fontSize);
        options.add(new ObjectPair("sub-font-size", fontSizeValue));
        String boldValue = style.isBold() ? "yes" : "no";
        options.add(new ObjectPair("sub-bold", boldValue));
        Object[] textColorArgs = new Object[1];
        // The mask drops the alpha byte; e.g. a parsed 0xFF12AB34 prints as #12AB34.
        textColorArgs[0] = ReaderStyle.Companion.parseColor(4294967295L, style.getTextColor()) & 0xffffff;
        String textColor = String.format("#%06X", Arrays.copyOf(textColorArgs, 1));
        options.add(new ObjectPair("sub-color", textColor));
        // Only the exact string transparent selects the outline mode; any other value is parsed as
        // a box color.
        if (Intrinsics.areEqual(style.getBackgroundColor(), "transparent")) {
            options.add(new ObjectPair("sub-border-style", "outline-and-shadow"));
            options.add(new ObjectPair("sub-back-color", "#FF000000"));
        } else {
            options.add(new ObjectPair("sub-border-style", "background-box"));
            Object[] backColorArgs = new Object[1];
            backColorArgs[0] = ReaderStyle.Companion.parseColor(4294967295L, style.getBackgroundColor()) & 0xffffff;
            // The hex digits are prefixed with FF after the # is removed, so alpha is forced fully
            // opaque; e.g. a parsed 0x80336699 becomes #FF336699.
            String backColor = "#FF".concat(StringsKt.removePrefix(String.format("#%06X", Arrays.copyOf(backColorArgs, 1)), "#"));
            options.add(new ObjectPair("sub-back-color", backColor));
        }
        String edgeType = style.getEdgeType();
        // Any edge type other than none or drop_shadow takes the outline branch, which uses the
        // edge size and edge color.
        if (Intrinsics.areEqual(edgeType, "none")) {
            options.add(new ObjectPair("sub-border-size", "0"));
            options.add(new ObjectPair("sub-shadow-offset", "0"));
        } else if (Intrinsics.areEqual(edgeType, "drop_shadow")) {
            options.add(new ObjectPair("sub-border-size", "0"));
            options.add(new ObjectPair("sub-shadow-offset", "1.5"));
        } else {
            int edgeSize = style.getEdgeSize();
            // String.valueOf on a double always uses a dot, e.g. edge size 2 gives 3.0.
            String borderSize = String.valueOf(edgeSize * 1.5);
            options.add(new ObjectPair("sub-border-size", borderSize));
            Object[] borderColorArgs = new Object[1];
            borderColorArgs[0] = ReaderStyle.Companion.parseColor(4278190080L, style.getEdgeColor()) & 0xffffff;
            String borderColor = "#FF".concat(StringsKt.removePrefix(String.format("#%06X", Arrays.copyOf(borderColorArgs, 1)), "#"));
            options.add(new ObjectPair("sub-border-color", borderColor));
            options.add(new ObjectPair("sub-shadow-offset", "0"));
        }
        // The position is 100 minus the vertical offset, clamped to 50..100; e.g. offset 10 gives
        // 90, offset 70 gives 50, and offset -5 gives 100.
        String position = String.valueOf(RangesKt.coerceIn(100 - style.getVerticalOffset(), 50, 100));
        options.add(new ObjectPair("sub-pos", position));
        return CollectionsKt.build(options);
    }
}
