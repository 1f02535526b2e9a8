/*
 * Central colours for the app theme: static aliases of Colors values, composer-based reads of the
 * current theme, the seed colour list, and the scheme builders. buildScheme turns a ThemeVariant
 * and a seed into an AppThemeConfig. It picks a nine-colour dark base palette by the variant's
 * ordinal, chooses black or white as the on-colour from the seed's luminance, and derives a
 * lighter and a darker tint of the seed. schemeByName maps each name in schemeNames to a variant
 * and seed. forTheme repackages that result as a Kotlin pair, and resolve feeds it to buildScheme.
 * LocalColors starts at defaultScheme.
 */
package app.core;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.ProvidedValue;

public abstract class ThemeColors {

    /** The theme's primary colour, in the palette a ThemeLocals.colors read hands out (ThemeSchemeColors). */
    public long primary;

    // The app palette's fixed colours and theme reads (Colors), as the download badges and hub cards read them here.
    public static final long textPrimary = Colors.textPrimary;
    /**
     * Aliases under the names callers use. Many fields below resolve to just Colors.textPrimary or
     * Colors.textSecondary.
     */
    public static final long CONTENT = Colors.textPrimary, DIVIDER = Colors.textSecondary;

    /**
     * Forwards the composer to Colors, so the value follows the current theme rather than a fixed
     * constant.
     */
    public static long accent(androidx.compose.runtime.Composer composer) {
        return Colors.accent(composer);
    }
    public static final long brightText = Colors.textPrimary, dimText = Colors.textSecondary, TEXT_COLOR = Colors.textPrimary;

    /**
     * Returns the fixed primary text colour regardless of the composer, unlike the composer reads
     * around it.
     */
    public static long onBackground(androidx.compose.runtime.Composer composer) {
        return Colors.textPrimary;
    }
    public static long contentColor(androidx.compose.runtime.Composer composer) {
        return Colors.contentColor(composer);
    }
    /** A sheet's content colour (the channel toolbar sheet's text and icons). */
    public static final long defaultColor = Colors.textPrimary;
    public static final long textSecondary = Colors.textSecondary;
    public static final long hint = Colors.textSecondary;
    public static final long warning = Colors.warning;
    public static final long success = Colors.success;
    public static final long error = Colors.error;
    public static final long TEXT_PRIMARY = Colors.textPrimary;
    public static final long TEXT_SECONDARY = Colors.textSecondary;
    /** Content on the app's dark surfaces (its primary text colour). */
    public static final long ON_SURFACE = Colors.textPrimary;
    /**
     * Same value as ON_SURFACE, under the lower-case name.
     */
    public static final long onSurface = ON_SURFACE;
    /** A row's secondary line (the player settings rows' subtitles). */
    public static final long secondaryText = Colors.textSecondary;

    public static long primary(androidx.compose.runtime.Composer composer) {
        return Colors.primary(composer);
    }

    /** A selected row's background: the primary colour at [alpha], read in its own replace group ([key]). */
    public static long selectedBackground(androidx.compose.runtime.Composer composer, int key, androidx.compose.runtime.Composer same, float alpha, boolean unused) {
        composer.startReplaceGroup(key);
        long color = ColorConstants.withAlpha(alpha, primary(composer));
        composer.endReplaceGroup();
        return color;
    }

    /** A selected row's text colour: the primary colour, read in its own replace group ([key]). */
    public static long selectedContent(androidx.compose.runtime.Composer composer, int key, androidx.compose.runtime.Composer same, boolean unused) {
        composer.startReplaceGroup(key);
        long color = primary(composer);
        composer.endReplaceGroup();
        return color;
    }

    public static long background(androidx.compose.runtime.Composer composer) {
        return Colors.background(composer);
    }

    public static long surface(androidx.compose.runtime.Composer composer) {
        return Colors.surface(composer);
    }

    public static final hi2 typography = new hi2(0, new ProviderValue(18));

    /** Muted (secondary) text, as the colour bag names it (ColorScheme2.mutedTextColor). */
    public static final long muted = Colors.textSecondary;

    // Selectable seed colors
    public static final List seedColors = CollectionsKt.listOf(new ColorConstants[]{
        new ColorConstants(ComposeDrawer.color(0xFFE1BEE7L)),
        new ColorConstants(ComposeDrawer.color(0xFFCE93D8L)),
        new ColorConstants(ComposeDrawer.color(0xFFD0BCFFL)),
        new ColorConstants(ComposeDrawer.color(0xFFBB86FCL)),
        new ColorConstants(ComposeDrawer.color(0xFFAB47BCL)),
        new ColorConstants(ComposeDrawer.color(0xFF9C27B0L)),
        new ColorConstants(ComposeDrawer.color(0xFF7B1FA2L)),
        new ColorConstants(ComposeDrawer.color(0xFF6A1B9AL)),
        new ColorConstants(ComposeDrawer.color(0xFF82B1FFL)),
        new ColorConstants(ComposeDrawer.color(0xFF448AFFL)),
        new ColorConstants(ComposeDrawer.color(0xFF2196F3L)),
        new ColorConstants(ComposeDrawer.color(0xFF03A9F4L)),
        new ColorConstants(ComposeDrawer.color(0xFF1976D2L)),
        new ColorConstants(ComposeDrawer.color(0xFF1565C0L)),
        new ColorConstants(ComposeDrawer.color(0xFF0D47A1L)),
        new ColorConstants(ComposeDrawer.color(0xFF40C4FFL)),
        new ColorConstants(ComposeDrawer.color(0xFF80DEEAL)),
        new ColorConstants(ComposeDrawer.color(0xFF4DD0E1L)),
        new ColorConstants(ComposeDrawer.color(0xFF26C6DAL)),
        new ColorConstants(ComposeDrawer.color(0xFF00BCD4L)),
        new ColorConstants(ComposeDrawer.color(0xFF00ACC1L)),
        new ColorConstants(ComposeDrawer.color(0xFF0097A7L)),
        new ColorConstants(ComposeDrawer.color(0xFF00838FL)),
        new ColorConstants(ComposeDrawer.color(0xFF00E5FFL)),
        new ColorConstants(ComposeDrawer.color(0xFFA5D6A7L)),
        new ColorConstants(ComposeDrawer.color(0xFF81C784L)),
        new ColorConstants(ComposeDrawer.color(0xFF66BB6AL)),
        new ColorConstants(ComposeDrawer.color(0xFF4CAF50L)),
        new ColorConstants(ComposeDrawer.color(0xFF43A047L)),
        new ColorConstants(ComposeDrawer.color(0xFF388E3CL)),
        new ColorConstants(ComposeDrawer.color(0xFF2E7D32L)),
        new ColorConstants(ComposeDrawer.color(0xFF00C853L)),
        new ColorConstants(ComposeDrawer.color(0xFFFFEB3BL)),
        new ColorConstants(ComposeDrawer.color(0xFFFFC107L)),
        new ColorConstants(ComposeDrawer.color(0xFFFFB300L)),
        new ColorConstants(ComposeDrawer.color(0xFFFF9800L)),
        new ColorConstants(ComposeDrawer.color(0xFFFF8A65L)),
        new ColorConstants(ComposeDrawer.color(0xFFF57C00L)),
        new ColorConstants(ComposeDrawer.color(0xFFFF6F00L)),
        new ColorConstants(ComposeDrawer.color(0xFFFF5722L)),
        new ColorConstants(ComposeDrawer.color(0xFFFF8A80L)),
        new ColorConstants(ComposeDrawer.color(0xFFF44336L)),
        new ColorConstants(ComposeDrawer.color(0xFFE53935L)),
        new ColorConstants(ComposeDrawer.color(0xFFC62828L)),
        new ColorConstants(ComposeDrawer.color(0xFFE91E63L)),
        new ColorConstants(ComposeDrawer.color(0xFFEC407AL)),
        new ColorConstants(ComposeDrawer.color(0xFFF50057L)),
        new ColorConstants(ComposeDrawer.color(0xFFFF4081L))
    });

    /**
     * Same seed as violet_night and defaultScheme. schemeByName returns it for any name it does
     * not know.
     */
    public static final long fallbackSeed = ComposeDrawer.color(0xFFD0BCFFL);

    /**
     * Built during class initialisation and supplied lazily as LocalColors' starting palette.
     */
    public static final AppThemeConfig defaultScheme = buildScheme(
        ThemeVariant.DARK_DEFAULT,
        ComposeDrawer.color(0xFFD0BCFFL)
    );

    static {
        // The same variant and seed pairs that schemeByName returns for ocean_blue, cinema_red,
        // emerald_green and amoled_pure.
        buildScheme(ThemeVariant.MIDNIGHT_BLUE, ComposeDrawer.color(0xFF4DA8DAL));
        buildScheme(ThemeVariant.DARK_DEFAULT, ComposeDrawer.color(0xFFE53935L));
        buildScheme(ThemeVariant.DARK_DEFAULT, ComposeDrawer.color(0xFF4CAF50L));
        buildScheme(ThemeVariant.AMOLED_BLACK, ComposeDrawer.color(0xFFBB86FCL));
    }

    /**
     * Each name here has its own case in schemeByName.
     */
    public static final List schemeNames = CollectionsKt.listOf(new String[]{
        "violet_night", "ocean_blue", "cinema_red", "emerald_green", "amoled_pure"
    });

    /**
     * Picks black or white for content drawn on the seed, from the seed's relative luminance.
     * Example: D0BCFF linearises to about 0.631, 0.503 and 1.0, giving a luminance of about 0.566,
     * so black. E53935 gives about 0.198, so white.
     */
    public static final long onColorFor(long seed) {
        float lin_r = linearizeChannel(ColorConstants.red(seed));
        float lin_g = linearizeChannel(ColorConstants.green(seed));
        float lin_b = linearizeChannel(ColorConstants.blue(seed));
        // Rec. 709 weights: green counts most, blue least. The result stays in 0..1 when the
        // channels do.
        float luminance = 0.2126f * lin_r + 0.7152f * lin_g + 0.0722f * lin_b;
        return luminance > 0.5f ? ColorConstants.black : ColorConstants.white;
    }

    /**
     * Converts an sRGB channel in 0..1 to linear light. Values below the threshold are scaled
     * linearly and the rest use the 2.4 power curve. Example: 0.02 gives about 0.00155, and 1.0
     * stays 1.0.
     */
    public static final float linearizeChannel(float c) {
        return c < 0.03928f
            ? c / 12.92f
            : (float) Math.pow((c + 0.055f) / 1.055f, 2.4);
    }

    /**
     * Build an AppThemeConfig from the variant's base palette and a seed color.
     * Also derives the on-seed color and a lighter and a darker tint of the seed.
     */
    public static AppThemeConfig buildScheme(ThemeVariant themeVariant, long seed) {
        ColorPalette colors;
        // Dispatches on the enum ordinal, so reordering the ThemeVariant constants changes which
        // palette each variant gets. Ordinals above 7 reach the default branch.
        switch (themeVariant.ordinal()) {
            case 0:
                colors = new ColorPalette(
                    ComposeDrawer.color(0xFF0A0A0AL),
                    ComposeDrawer.color(0xFF181924L),
                    ComposeDrawer.color(0xFF23243AL),
                    ComposeDrawer.color(0xFF121527L),
                    ComposeDrawer.color(0xFF1E1E1EL),
                    ComposeDrawer.color(0xFF1A1A2EL),
                    ComposeDrawer.color(0xFF2A2A2AL),
                    ComposeDrawer.color(0xFF333333L),
                    ComposeDrawer.color(0xFF3A3A3AL)
                );
                break;
            case 1:
                colors = new ColorPalette(
                    ComposeDrawer.color(0xFF000000L),
                    ComposeDrawer.color(0xFF0A0A0AL),
                    ComposeDrawer.color(0xFF141414L),
                    ComposeDrawer.color(0xFF060606L),
                    ComposeDrawer.color(0xFF0E0E0EL),
                    ComposeDrawer.color(0xFF0A0A0AL),
                    ComposeDrawer.color(0xFF1A1A1AL),
                    ComposeDrawer.color(0xFF222222L),
                    ComposeDrawer.color(0xFF252525L)
                );
                break;
            case 2:
                colors = new ColorPalette(
                    ComposeDrawer.color(0xFF0B1622L),
                    ComposeDrawer.color(0xFF122032L),
                    ComposeDrawer.color(0xFF1A2C42L),
                    ComposeDrawer.color(0xFF0E1A2CL),
                    ComposeDrawer.color(0xFF152235L),
                    ComposeDrawer.color(0xFF112040L),
                    ComposeDrawer.color(0xFF3A5068L),
                    ComposeDrawer.color(0xFF3A5068L),
                    ComposeDrawer.color(0xFF2A3F5AL)
                );
                break;
            case 3:
                colors = new ColorPalette(
                    ComposeDrawer.color(0xFF1A1A1AL),
                    ComposeDrawer.color(0xFF242424L),
                    ComposeDrawer.color(0xFF2E2E2EL),
                    ComposeDrawer.color(0xFF1F1F1FL),
                    ComposeDrawer.color(0xFF262626L),
                    ComposeDrawer.color(0xFF202020L),
                    ComposeDrawer.color(0xFF3A3A3AL),
                    ComposeDrawer.color(0xFF454545L),
                    ComposeDrawer.color(0xFF4A4A4AL)
                );
                break;
            case 4:
                colors = new ColorPalette(
                    ComposeDrawer.color(0xFF121212L),
                    ComposeDrawer.color(0xFF1C1C1EL),
                    ComposeDrawer.color(0xFF2A2A2DL),
                    ComposeDrawer.color(0xFF161618L),
                    ComposeDrawer.color(0xFF1F1F22L),
                    ComposeDrawer.color(0xFF18181AL),
                    ComposeDrawer.color(0xFF2F2F32L),
                    ComposeDrawer.color(0xFF3A3A3FL),
                    ComposeDrawer.color(0xFF3E3E42L)
                );
                break;
            case 5:
                colors = new ColorPalette(
                    ComposeDrawer.color(0xFF0C1410L),
                    ComposeDrawer.color(0xFF142019L),
                    ComposeDrawer.color(0xFF1D2C24L),
                    ComposeDrawer.color(0xFF101814L),
                    ComposeDrawer.color(0xFF17221CL),
                    ComposeDrawer.color(0xFF132019L),
                    ComposeDrawer.color(0xFF2F4034L),
                    ComposeDrawer.color(0xFF3A4F40L),
                    ComposeDrawer.color(0xFF263A30L)
                );
                break;
            case 6:
                colors = new ColorPalette(
                    ComposeDrawer.color(0xFF1A100AL),
                    ComposeDrawer.color(0xFF221912L),
                    ComposeDrawer.color(0xFF2E221AL),
                    ComposeDrawer.color(0xFF1D130DL),
                    ComposeDrawer.color(0xFF251A12L),
                    ComposeDrawer.color(0xFF1F1610L),
                    ComposeDrawer.color(0xFF3A2A20L),
                    ComposeDrawer.color(0xFF4A3528L),
                    ComposeDrawer.color(0xFF453225L)
                );
                break;
            case 7:
                colors = new ColorPalette(
                    ComposeDrawer.color(0xFF1A0A0EL),
                    ComposeDrawer.color(0xFF231016L),
                    ComposeDrawer.color(0xFF301720L),
                    ComposeDrawer.color(0xFF1E0D12L),
                    ComposeDrawer.color(0xFF25131AL),
                    ComposeDrawer.color(0xFF200E14L),
                    ComposeDrawer.color(0xFF3D1F28L),
                    ComposeDrawer.color(0xFF4C2832L),
                    ComposeDrawer.color(0xFF45222CL)
                );
                break;
            default:
                // The default branch calls ExceptionUtil.unreachable and returns null.
                ExceptionUtil.unreachable();
                return null;
        }

        // Key is the variant id, an underscore, and 8 lower-case hex digits. Masking to 32 bits
        // keeps a negative int from printing as a longer sign-extended value. Example: if toArgb
        // gives 0xFFD0BCFF, the key ends in _ffd0bcff.
        String key = ChannelUtil.concat(
            themeVariant.id,
            "_",
            String.format("%08x", Arrays.copyOf(new Object[]{Long.valueOf(ComposeDrawer.toArgb(seed) & 4294967295L)}, 1))
        );
        long onColor = onColorFor(seed);

        // The arguments run: key, three base colours, seed, on-colour, lighter tint, darker tint,
        // then six more base colours. The lighter tint moves each channel 25% toward 1, so 0.816
        // becomes 0.862. The darker tint scales each channel to 35%, so 0.816 becomes 0.286. Both
        // keep the seed's alpha.
        return new AppThemeConfig(
            key,
            colors.background,
            colors.surface,
            colors.surfaceVariant,
            seed,
            onColor,
            ComposeDrawer.colorFromComponents(
                RangesKt.coerceIn(ColorConstants.red(seed) + (1.0f - ColorConstants.red(seed)) * 0.25f, 0.0f, 1.0f),
                RangesKt.coerceIn(ColorConstants.green(seed) + (1.0f - ColorConstants.green(seed)) * 0.25f, 0.0f, 1.0f),
                RangesKt.coerceIn(ColorConstants.blue(seed) + (1.0f - ColorConstants.blue(seed)) * 0.25f, 0.0f, 1.0f),
                ColorConstants.alpha(seed), 16
            ),
            ComposeDrawer.colorFromComponents(
                RangesKt.coerceIn(ColorConstants.red(seed) * 0.35000002f, 0.0f, 1.0f),
                RangesKt.coerceIn(ColorConstants.green(seed) * 0.35000002f, 0.0f, 1.0f),
                RangesKt.coerceIn(ColorConstants.blue(seed) * 0.35000002f, 0.0f, 1.0f),
                ColorConstants.alpha(seed), 16
            ),
            colors.surfaceDim,
            colors.surfaceContainer,
            colors.navigationBar,
            colors.outline,
            colors.outlineVariant,
            colors.border
        );
    }

    /**
     * Look up a scheme by name.
     * Returns DARK_DEFAULT + fallbackSeed for unknown names.
     */
    public static final ObjectPair schemeByName(String str) {
        // Switches on hashCode, then equals confirms the match, so another string with a colliding
        // hash falls through to the default. A null name throws NullPointerException here.
        switch (str.hashCode()) {
            case -1986856381:
                if (str.equals("cinema_red")) {
                    return new ObjectPair(
                        ThemeVariant.DARK_DEFAULT,
                        new ColorConstants(ComposeDrawer.color(0xFFE53935L))
                    );
                }
                break;
            case -1293172648:
                if (str.equals("violet_night")) {
                    return new ObjectPair(
                        ThemeVariant.DARK_DEFAULT,
                        new ColorConstants(ComposeDrawer.color(0xFFD0BCFFL))
                    );
                }
                break;
            case 176168699:
                if (str.equals("ocean_blue")) {
                    return new ObjectPair(
                        ThemeVariant.MIDNIGHT_BLUE,
                        new ColorConstants(ComposeDrawer.color(0xFF4DA8DAL))
                    );
                }
                break;
            case 427907951:
                if (str.equals("amoled_pure")) {
                    return new ObjectPair(
                        ThemeVariant.AMOLED_BLACK,
                        new ColorConstants(ComposeDrawer.color(0xFFBB86FCL))
                    );
                }
                break;
            case 974992680:
                if (str.equals("emerald_green")) {
                    return new ObjectPair(
                        ThemeVariant.DARK_DEFAULT,
                        new ColorConstants(ComposeDrawer.color(0xFF4CAF50L))
                    );
                }
                break;
        }
        // Unknown names get DARK_DEFAULT with fallbackSeed, the same pair as violet_night.
        return new ObjectPair(
            ThemeVariant.DARK_DEFAULT,
            new ColorConstants(fallbackSeed)
        );
    }

    /** The palette of the current theme, provided by PersonIcons.applyAccountTheme (default: violet_night's). */
    public static final hi2<AppThemeConfig> LocalColors = new hi2<>(1, () -> defaultScheme);

    /** The palette of variant with seed (buildScheme, under the name the theme composable calls). */
    public static AppThemeConfig resolve(ThemeVariant variant, long seed) {
        return buildScheme(variant, seed);
    }

    /** schemeByName as a Kotlin pair of the variant and the boxed seed colour. */
    public static kotlin.Pair<ThemeVariant, f51> forTheme(String name) {
        ObjectPair pair = schemeByName(name);
        // Unboxes the seed's raw value from ColorConstants into f51 for the Kotlin pair.
        return new kotlin.Pair<>((ThemeVariant) pair.first, new f51(((ColorConstants) pair.second).value));
    }
}
