// Stands in for a shrunk Compose animation-core bag: a copy of an animation vector.
package app.core;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;

public final class vtb {
    private vtb() {}

    public static AnimationVector q(AnimationVector vector) {
        return AnimationVectorsKt.copy(vector);
    }
}
