package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content of ProgressIndicator's surface: the indeterminate circular indicator in the surface's track colour. */
public final class ProgressContent implements Function2<Composer, Integer, Unit> {
    private final IndicatorSurface surface;
    private final int kind;

    public ProgressContent(IndicatorSurface surface, int kind) {
        this.surface = surface;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ComposerImpl impl = ComposerImpl.of(composer);
        if (impl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Colour and track as given; stroke width, cap and gap at material3's defaults (mask bits 2, 4, 5).
            ProgressIndicators.circular(null, surface.trackColor, 0.0F, surface.color, 0, 0.0F, impl, 0, 0x35);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
