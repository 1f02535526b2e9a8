/*
 * Pairs a state holder with a function and exposes the holder's key, captured at construction, as
 * its render key. Two instances are equal when their holders' keys are equal and they hold the
 * very same function object; hashCode combines the same two parts.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class KeyedLambda implements KeyProvider {
    public final StateHolder state;
    public final Function1 lambda;
    public final Object renderKey;

    public KeyedLambda(StateHolder animation, Function1 lambda) {
        this.state = animation;
        this.lambda = lambda;
        this.renderKey = state.key;
    }

    /** The kind-2 form MediaHelpers.keyedLambda builds (an R8 bag whose body is in no file; no file reads it). */
    public KeyedLambda(int kind) { this.state = null; this.lambda = null; this.renderKey = kind; }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof KeyedLambda) {
            // equals reads the holder's key at call time, while getKey returns the value captured
            // earlier, so the two differ if the holder's key is replaced.
            Object thisKey = this.state.key;
            KeyedLambda that = (KeyedLambda) o;
            // The function is compared by reference, so distinct but equivalent function objects
            // do not match.
            if (Intrinsics.areEqual(thisKey, that.state.key) && this.lambda == that.lambda)
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.lambda.hashCode() + (this.state.key.hashCode() * 31);
    }

    @Override
    public final Object getKey() {
        return this.renderKey;
    }
}
