/*
 * Checks how SubtitleStyles.buildSubtitleOptions turns a ReaderStyle into the player engine's
 * sub-* options. The returned list of pairs is folded into a map keyed by option name, and single
 * entries are asserted for three styles: a fully chosen one, the default outline look, and values
 * out of range that must be clamped.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A subtitle style chosen in the settings becomes the MPV engine's sub-* options. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SubtitleStylesTest {

    /**
     * Each element is cast to ObjectPair. LinkedHashMap keeps the list's order, and a repeated
     * option name would keep only its later value.
     */
    private static Map<Object, Object> options(ReaderStyle style) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (Object o : (List<?>) SubtitleStyles.buildSubtitleOptions(style)) {
            ObjectPair pair = (ObjectPair) o;
            map.put(pair.first, pair.second);
        }
        return map;
    }

    @Test
    public void chosenStyleBecomesEngineOptions() {
        // The font size is the first argument as a percent of 55: 150 gives 82.5, which is
        // truncated to 82.
        ReaderStyle chosen = new ReaderStyle(150, true, "yellow", "blue", "drop_shadow", 2, "black", 10);
        Map<Object, Object> o = options(chosen);
        assertEquals("82", o.get("sub-font-size")); // 1.5 x 55, truncated
        assertEquals("yes", o.get("sub-bold"));
        assertEquals("#FFFF00", o.get("sub-color"));
        // A non-transparent background switches the border style to a box. The box colour goes
        // into sub-back-color with full alpha, and the border size drops to 0.
        assertEquals("background-box", o.get("sub-border-style"));
        assertEquals("#FF0000FF", o.get("sub-back-color"));
        assertEquals("0", o.get("sub-border-size"));
        assertEquals("1.5", o.get("sub-shadow-offset"));
        // The position is 100 minus the last argument: 100 - 10 = 90.
        assertEquals("90", o.get("sub-pos"));
        // The eight keys asserted above are the whole list, so this boxed style yields no
        // sub-border-color.
        assertEquals(8, o.size());
    }

    @Test
    public void defaultStyleDrawsAnOutlineWithoutABox() {
        // With a transparent background no box is drawn, yet sub-back-color is still opaque black.
        Map<Object, Object> o = options(new ReaderStyle(100, false, "white", "transparent", "outline", 2, "black", 0));
        assertEquals("55", o.get("sub-font-size"));
        assertEquals("no", o.get("sub-bold"));
        assertEquals("#FFFFFF", o.get("sub-color"));
        assertEquals("outline-and-shadow", o.get("sub-border-style"));
        assertEquals("#FF000000", o.get("sub-back-color"));
        assertEquals("3.0", o.get("sub-border-size"));
        assertEquals("#FF000000", o.get("sub-border-color"));
        assertEquals("100", o.get("sub-pos"));
    }

    @Test
    public void tinyTextAndOutOfRangePositionsAreClamped() {
        // A size of 5% of 55 falls under the floor of 8. A last argument of 80 gives 100 - 80 =
        // 20, which is raised to 50.
        Map<Object, Object> o = options(new ReaderStyle(5, false, "#80FF0000", "transparent", "none", 2, "black", 80));
        assertEquals("8", o.get("sub-font-size")); // floor of 8
        assertEquals("#FF0000", o.get("sub-color")); // alpha dropped
        assertEquals("0", o.get("sub-border-size"));
        assertEquals("50", o.get("sub-pos")); // held at 50
    }
}
