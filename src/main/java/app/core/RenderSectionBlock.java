// The restart of SectionRendererKt.renderSection (a scope's update block with the same arguments).
package app.core;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart body for renderSection. It keeps the arguments of the last call so the composition can
 * run the section again with the same values when its scope is invalidated.
 */
public final class RenderSectionBlock implements Function2<Object, Object, Object> {
    private final ColorScheme colors;
    private final SpringSpecs2 motion;
    private final Shapes shapes;
    private final Typography typography;
    private final Function2 content;
    private final int changed;

    public RenderSectionBlock(ColorScheme colors, SpringSpecs2 motion, Shapes shapes, Typography typography, Function2 content, int changed, int kind) {
        this.colors = colors;
        this.motion = motion;
        this.shapes = shapes;
        this.typography = typography;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is ORed into the captured changed flags, which is the force bit, so the rerun is
        // not skipped. The Composer comes from the first argument, and the second argument is
        // ignored.
        SectionRendererKt.renderSection(colors, motion, shapes, typography, content, (Composer) composer, PlayerAppHelpers.interleaveBits(changed | 1));
        return Unit.INSTANCE;
    }
}
