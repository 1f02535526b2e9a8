// Stands in for a shrunk name of material3's Slider (value, onValueChange, modifier, enabled, onValueChangeFinished, colors, interaction source, thumb, track, range): hands on with steps 0, masks unchanged.
package app.core;

public final class SliderComposables {
    @SuppressWarnings("unchecked")
    public static void slider(float value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            kotlin.jvm.functions.Function0 onValueChangeFinished, androidx.compose.material3.SliderColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource source, kotlin.jvm.functions.Function3 thumb,
            kotlin.jvm.functions.Function3 track, kotlin.ranges.ClosedFloatingPointRange range, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int mask) {
        androidx.compose.material3.SliderKt.Slider(value, onValueChange, modifier, enabled, onValueChangeFinished, colors, source, 0, thumb, track,
                range, composer, changed, changed1, mask);
    }
}
