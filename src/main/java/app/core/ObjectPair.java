/*
 * Immutable pair of two values with null-safe value equality, a hash built from both, and "(first,
 * second)" as text. It is Serializable, which in Java succeeds only when both stored values are
 * serializable too.
 */
package app.core;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectPair<A, B> implements Serializable {
    public final B second;

    public final A first;

    public ObjectPair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int hashCode() {
        // Example: first hashing to 1 and second to 2 give 1 * 31 + 2 = 33; a null element counts
        // as 0, so (null, null) hashes to 0.
        int firstHash;
        Object first = this.first;
        int secondHash = 0;
        if (first == null) {
            firstHash = 0;
        } else {
            firstHash = first.hashCode();
        }
        Object second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }
        return firstHash * 31 + secondHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type arguments are erased at run time, so pairs with different declared types are equal
        // whenever their values are.
        if (!(obj instanceof ObjectPair)) {
            return false;
        }
        ObjectPair other = (ObjectPair) obj;
        if (!Intrinsics.areEqual(this.first, other.first)) {
            return false;
        }
        return Intrinsics.areEqual(this.second, other.second);
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }

    /** The first element, for Kotlin's destructuring (val (a, b) = pair). */
    public final A component1() {
        return this.first;
    }

    /** The second element, for Kotlin's destructuring. */
    public final B component2() {
        return this.second;
    }
}
