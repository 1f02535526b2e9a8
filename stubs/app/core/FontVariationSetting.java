// Stands in for Compose ui-text's FontVariation.SettingFloat as the decompiled font helper reads it: an axis tag
// ("wght", "wdth" ...) and its value.
package app.core;

public final class FontVariationSetting {
    private final String axisName;
    private final float value;

    public FontVariationSetting(String axisName, float value) {
        this.axisName = axisName;
        this.value = value;
    }

    public String getAxisName() {
        return axisName;
    }

    public float getValue() {
        return value;
    }
}
