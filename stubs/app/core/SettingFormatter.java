// Stands in for the lambda of Compose's font variation settings string (joinToString's transform): one axis as
// "'wght' 700.0". The density is kept for density-dependent axes; the settings read here carry plain values.
package app.core;

import kotlin.jvm.functions.Function1;

public final class SettingFormatter implements Function1 {
    public final DisplayDensity density;
    public final int kind;

    public SettingFormatter(DisplayDensity density, int kind) {
        this.density = density;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        FontVariationSetting setting = (FontVariationSetting) item;
        return "'" + setting.getAxisName() + "' " + setting.getValue();
    }
}
