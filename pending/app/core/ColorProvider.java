/*
 * Resolves a ripple color from the wrapped node in three tiers: the node's own color spec, then a
 * ripple configuration read from the composition, then the local content color. A value of 16 at a
 * tier makes it fall through to the next.
 */
package app.core;

public final class ColorProvider implements ColorSource {
    public final Object source;

    public ColorProvider(Object obj) {
        this.source = obj;
    }

    public long getColorOrDefault() {
        RippleNode state = (RippleNode) this.source;
        long color = ((RippleColorSpec) state.colorHolder.current).color;
        if (color != 16) {
            return color;
        }
        RippleConfiguration rippleConfiguration = (RippleConfiguration) ComposeHelpers.readCompositionLocal(state, ShapeDefaults.defaultState);
        if (rippleConfiguration != null) {
            long j = rippleConfiguration.color;
            if (j != 16) {
                return j;
            }
        }
        return ((ColorConstants) ComposeHelpers.readCompositionLocal(state, ContentColor.LOCAL)).value;
    }
}
