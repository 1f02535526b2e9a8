package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Theme setting: a stored theme name picks a background variant and a seed colour
 * (ThemeColors.schemeByName), and the variant's palette with the seed makes the app's colours (buildScheme).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ThemeSchemeTest {
    @Test
    public void oceanBlueIsTheMidnightBackgroundWithItsSeed() {
        ObjectPair pair = ThemeColors.schemeByName("ocean_blue");
        assertSame(ThemeVariant.MIDNIGHT_BLUE, pair.first);
        long seed = ((ColorConstants) pair.second).value;
        assertEquals(0xFF4DA8DA, ComposeDrawer.toArgb(seed));

        AppThemeConfig scheme = ThemeColors.buildScheme(ThemeVariant.MIDNIGHT_BLUE, seed);
        assertEquals("midnight_ff4da8da", scheme.key);
        assertEquals(0xFF0B1622, ComposeDrawer.toArgb(scheme.background));
        assertEquals(seed, scheme.primaryLight);
    }

    @Test
    public void unknownOrMiscasedNamesFallBackToVioletNight() {
        ObjectPair pair = ThemeColors.schemeByName("Ocean_Blue");
        assertSame(ThemeVariant.DARK_DEFAULT, pair.first);
        assertEquals(ThemeColors.fallbackSeed, ((ColorConstants) pair.second).value);
        assertEquals("dark_ffd0bcff", ThemeColors.defaultScheme.key);
    }

    @Test
    public void contentOnTheSeedIsBlackOnLightSeedsAndWhiteOnDarkOnes() {
        // 0xFFD0BCFF has a luminance of about 0.57, over 0.5: black content.
        assertEquals(ColorConstants.black, ThemeColors.onColorFor(ComposeDrawer.color(0xFFD0BCFFL)));
        assertEquals(ColorConstants.white, ThemeColors.onColorFor(ComposeDrawer.color(0xFF0D47A1L)));
    }
}
