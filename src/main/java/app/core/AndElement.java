/*
 * Modifier that joins two modifiers, with first placed ahead of second. Traversals, equality and
 * hashing all delegate to the two halves in a fixed order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class AndElement implements Modifier {
    public final Modifier first;
    public final Modifier second;

    public AndElement(Modifier first, Modifier second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        // Folds first, then second, feeding the result of the first fold in as the start value.
        return this.second.foldIn(this.first.foldIn(initial, operation), operation);
    }

    @Override
    public final boolean all(Function1 predicate) {
        // Stops at first if it already fails, so second is not visited.
        return this.first.all(predicate) && this.second.all(predicate);
    }

    @Override
    public final Object foldOut(Object initial, Function2 operation) {
        // Runs in the reverse order of foldIn: second is folded before first.
        return this.first.foldOut(this.second.foldOut(initial, operation), operation);
    }

    @Override
    public final boolean any(Function1 predicate) {
        return this.first.any(predicate) || this.second.any(predicate);
    }

    @Override
    public final boolean equals(Object obj) {
        // Order matters: a pair (a, b) does not equal (b, a).
        if (obj instanceof AndElement) {
            AndElement andElement = (AndElement) obj;
            if (this.first.equals(andElement.first) && Intrinsics.areEqual(this.second, andElement.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.first.hashCode() + (this.second.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Starts the fold from an opening bracket and appends the closing one afterwards;
        // ToStringFolder decides how each element is written.
        return ((StringBuilder) foldIn(new StringBuilder("["), new ToStringFolder(15))).append("]").toString();
    }
}
