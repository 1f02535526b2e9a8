// Stands in for the owner of FloatAnimationContinuation's suspend animateTo, a class the snapshot lacks.
package app.core;

import kotlin.coroutines.Continuation;

public interface AnimatableOwner {
    Object animateTo(float target, Continuation continuation);
}
