/*
 * Holds one theme: a key and thirteen colors kept as longs, plus three fields that copy
 * primaryLight, secondaryContainer and divider. All fields are final and set once in the
 * constructor. equals, hashCode and toString walk the key and the thirteen colors in declaration
 * order, and leave out the three copies because they always match their sources.
 */
package app.core;

// An immutable data class used to hold all color values for a single application theme.

public final class AppThemeConfig {

    /** A unique key identifier for the theme. */
    public final String key;
    
    /**
     * Each color is a long. equals compares it through ColorComparison.equalValues, hashCode mixes
     * it through HashUtils.combine, and toString renders it through ColorConstants.format.
     */
    public final long background;
    public final long surface;
    public final long surfaceVariant;
    public final long primaryLight;
    public final long onPrimary;
    public final long secondary;
    public final long secondaryContainer;
    public final long drawerBackground;
    public final long dialogBackground;
    public final long settingsBackground;
    public final long divider;
    public final long borderGray;
    public final long progressTrack;
    /** The seed (primaryLight), its dark tint (secondaryContainer) and the divider, as the theme composable names them. */
    public final long primary;
    public final long primaryContainer;
    public final long outline;

    /**
     * Takes fourteen arguments, key first, then the colors in field order. The last three fields
     * are filled from values already passed in, so they can never differ from their sources.
     */
    public AppThemeConfig(String key, long background, long surface, long surfaceVariant,
                          long primaryLight, long onPrimary, long secondary, long secondaryContainer,
                          long drawerBackground, long dialogBackground, long settingsBackground,
                          long divider, long borderGray, long progressTrack) {
        this.key = key;
        this.background = background;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.primaryLight = primaryLight;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.secondaryContainer = secondaryContainer;
        this.drawerBackground = drawerBackground;
        this.dialogBackground = dialogBackground;
        this.settingsBackground = settingsBackground;
        this.divider = divider;
        this.borderGray = borderGray;
        this.progressTrack = progressTrack;
        // Assigned last, from the same parameters as primaryLight, secondaryContainer and divider.
        this.primary = primaryLight;
        this.primaryContainer = secondaryContainer;
        this.outline = divider;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; null and any other type give false.
        if (this == other) return true;
        if (!(other instanceof AppThemeConfig)) return false;
        AppThemeConfig that = (AppThemeConfig) other;
        
        long oBg = that.background;
        int t = ColorConstants.stable;
        
        // The key is compared with String.equals, so a null key on this side throws here. The
        // colors then follow in declaration order, and the && chain stops at the first mismatch.
        return this.key.equals(that.key) &&
               ColorComparison.equalValues(this.background, oBg) &&
               ColorComparison.equalValues(this.surface, that.surface) &&
               ColorComparison.equalValues(this.surfaceVariant, that.surfaceVariant) &&
               ColorComparison.equalValues(this.primaryLight, that.primaryLight) &&
               ColorComparison.equalValues(this.onPrimary, that.onPrimary) &&
               ColorComparison.equalValues(this.secondary, that.secondary) &&
               ColorComparison.equalValues(this.secondaryContainer, that.secondaryContainer) &&
               ColorComparison.equalValues(this.drawerBackground, that.drawerBackground) &&
               ColorComparison.equalValues(this.dialogBackground, that.dialogBackground) &&
               ColorComparison.equalValues(this.settingsBackground, that.settingsBackground) &&
               ColorComparison.equalValues(this.divider, that.divider) &&
               ColorComparison.equalValues(this.borderGray, that.borderGray) &&
               ColorComparison.equalValues(this.progressTrack, that.progressTrack);
    }

    @Override
    public final int hashCode() {
        // Starts from the key hash times 31; for example, a key hash of 5 gives 155 before any
        // color is mixed in. A null key throws here.
        int result = this.key.hashCode() * 31;
        
        int stable = ColorConstants.stable;

        // The first twelve colors pass through HashUtils.combine one after another, each with the
        // running result and 31, in the same order equals uses.
        result = HashUtils.combine(result, this.background, 31);
        result = HashUtils.combine(result, this.surface, 31);
        result = HashUtils.combine(result, this.surfaceVariant, 31);
        result = HashUtils.combine(result, this.primaryLight, 31);
        result = HashUtils.combine(result, this.onPrimary, 31);
        result = HashUtils.combine(result, this.secondary, 31);
        result = HashUtils.combine(result, this.secondaryContainer, 31);
        result = HashUtils.combine(result, this.drawerBackground, 31);
        result = HashUtils.combine(result, this.dialogBackground, 31);
        result = HashUtils.combine(result, this.settingsBackground, 31);
        result = HashUtils.combine(result, this.divider, 31);
        result = HashUtils.combine(result, this.borderGray, 31);

        // progressTrack is added last with no multiplier. Long.hashCode XORs its high and low 32
        // bits, so 0x100000001L contributes 0.
        return Long.hashCode( this.progressTrack ) + result;
    }

    @Override
    public final String toString() {
        long background = this.background;
        long surface = this.surface;
        long surfaceVariant = this.surfaceVariant;
        long primaryLight = this.primaryLight;
        long onPrimary = this.onPrimary;
        long secondary = this.secondary;
        long secondaryContainer = this.secondaryContainer;
        long drawerBackground = this.drawerBackground;
        long dialogBackground = this.dialogBackground;
        long settingsBackground = this.settingsBackground;
        long divider = this.divider;
        long borderGray = this.borderGray;
        long progressTrack = this.progressTrack;

        // Each color is formatted first, so the text shows what ColorConstants.format renders
        // rather than the raw long.
        String bg_s = ColorConstants.format(background);
        String sfc_s = ColorConstants.format(surface);
        String sfcv_s = ColorConstants.format(surfaceVariant);
        String pl_s = ColorConstants.format(primaryLight);
        String onPrm_s = ColorConstants.format(onPrimary);
        String onPrS_s = ColorConstants.format(secondary);
        String onPrSc_s = ColorConstants.format(secondaryContainer);
        String drwBg_s = ColorConstants.format(drawerBackground);
        String dlgBg_s = ColorConstants.format(dialogBackground);
        String setBg_s = ColorConstants.format(settingsBackground);
        String divBg_s = ColorConstants.format(divider);
        String bdrGrBg_s = ColorConstants.format(borderGray);
        String prgTrBg_s = ColorConstants.format(progressTrack);
        
        // The label literals passed to the StringBuilderUtils calls name the key and the thirteen
        // colors in declaration order, ending with ")". primary, primaryContainer and outline are
        // not printed.
        StringBuilder sb = StringBuilderUtils.start("AppThemeConfig(key=", this.key, ", background=", bg_s, ", surface=");
        StringBuilderUtils.appendPair(sb, sfc_s, ", surfaceVariant=", sfcv_s, ", primaryLight=");
        StringBuilderUtils.appendPair(sb, pl_s, ", onPrimary=", onPrm_s, ", secondary=");
        StringBuilderUtils.appendPair(sb, onPrS_s, ", secondaryContainer=", onPrSc_s, ", drawerBackground=");
        StringBuilderUtils.appendPair(sb, drwBg_s, ", dialogBackground=", dlgBg_s, ", settingsBackground=");
        StringBuilderUtils.appendPair(sb, setBg_s, ", divider=", divBg_s, ", borderGray=");
        return StringBuilderUtils.concat(sb, bdrGrBg_s, ", progressTrack=", prgTrBg_s, ")");
    }
}
