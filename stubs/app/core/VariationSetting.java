// Stands in for Compose's FontVariation.Setting (androidx.compose.ui.text.font) under its shrunk name: one axis of a
// variable font ("wght", "wdth" ...) and its value.
package app.core;

public final class VariationSetting {
    private final String axisName;
    private final float value;

    public VariationSetting(String axisName, float value) {
        this.axisName = axisName;
        this.value = value;
    }

    public String axisName() {
        return axisName;
    }

    public float value() {
        return value;
    }
}
