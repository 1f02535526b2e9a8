// Stands in for Compose's FontVariation.Settings (androidx.compose.ui.text.font) under its shrunk name: the font's
// variation settings in order.
package app.core;

import java.util.List;

public final class VariationSettings {
    public final List<VariationSetting> settings;

    public VariationSettings(List<VariationSetting> settings) {
        this.settings = settings;
    }
}
