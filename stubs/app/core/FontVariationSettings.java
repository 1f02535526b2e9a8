// Stands in for Compose ui-text's FontVariation.Settings as the decompiled font helper (PipUtils.buildVariationSettings)
// reads it: the list of axis settings (FontVariationSetting), in order.
package app.core;

import java.util.List;

public final class FontVariationSettings {
    public final List settings;

    public FontVariationSettings(List settings) {
        this.settings = settings;
    }
}
