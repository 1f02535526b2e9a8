package app.core;

import app.core.cm2;
import app.core.d96;
import app.core.kz4;
import app.core.le4;
import app.core.nj7;
import app.core.pz4;
import app.core.qz4;

public final class ContentLayoutModifier extends d96 implements le4 {
    public float value;
    public Object data;

    // Measures the child with the incoming constraints and lays out at the child's size.
    @Override
    public final pz4 measure_3p2s80s(qz4 measureScope, kz4 measurable, long constraints) {
        nj7 placeable = measurable.D(constraints);
        int width = placeable.a;
        int height = placeable.b;
        PlacementBlock placementBlock = new PlacementBlock(3, placeable, this);
        return measureScope.w0(width, height, cm2.a, placementBlock);
    }
}
