/*
 * One operation over a scroll scope, two float bounds and a callback, called as a Kotlin suspend
 * function through its Continuation parameter.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import androidx.compose.foundation.gestures.ScrollScope;

public interface ItemCombiner {
    Object combine(ScrollScope scope, Float start, Float end, Function1 block, Continuation continuation);
}
