// Stands in for a shrunk Compose animation-core bag: a copy of an animation vector; O = CoroutineScope.isActive.
package app.core;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;

public final class vtb {
    private vtb() {}

    public static AnimationVector q(AnimationVector vector) {
        return AnimationVectorsKt.copy(vector);
    }

    /** kotlinx.coroutines' CoroutineScope.isActive (IptvSyncRoutine's polling loops). */
    public static boolean O(kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }
}
