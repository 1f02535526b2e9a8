// Stands in for the default factories of SectionRendererKt's two static locals: 11 = not expressive (false), 12 = the motion springs.
package app.core;

import kotlin.jvm.functions.Function0;

public final class ThemeDefaults implements Function0<Object> {
    private final int kind;

    public ThemeDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 11 ? Boolean.FALSE : SpringSpecs2.INSTANCE;
    }
}
