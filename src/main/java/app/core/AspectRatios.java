/*
 * Names the aspect-ratio modes as string constants and converts the three fixed ratio names into
 * width-to-height floats.
 */
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AspectRatios {
    public static final int $stable = 0;
    public static final String FILL = "fill";
    public static final String FIT = "";
    public static final AspectRatios INSTANCE = new AspectRatios();
    public static final String MANUAL = "manual";
    public static final String R16_9 = "16:9";
    public static final String R235 = "2.35:1";
    public static final String R4_3 = "4:3";
    public static final String ZOOM = "zoom";
    private static final List<String> ALL = CollectionsKt.listOf(new String[]{"", "zoom", "fill", "16:9", "4:3", "2.35:1", "manual"});

    private AspectRatios() {
    }

    public static Float toAspectRatio(String str) {
        // A null input throws NullPointerException.
        str.getClass();
        // The hash narrows the candidate and equals confirms it, since different strings can share
        // a hash. "16:9" yields 1.7777778 (16/9), while zoom, fill, manual or any unknown string
        // gives null.
        int iHashCode = str.hashCode();
        if (iHashCode == 51821) {
            if (str.equals("4:3")) {
                return Float.valueOf(1.3333334f);
            }
        } else if (iHashCode != 1513508) {
            if (iHashCode == 1475511637 && str.equals("2.35:1")) {
                return Float.valueOf(2.35f);
            }
        } else if (str.equals("16:9")) {
            return Float.valueOf(1.7777778f);
        }
        return null;
    }
}
