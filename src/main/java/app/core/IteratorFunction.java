/*
 * A function reference to ItemSequence.iterator(). The shared ITERATOR instance casts its one
 * argument to ItemSequence and returns that sequence's iterator. Any other argument type fails
 * with ClassCastException.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IteratorFunction extends FunctionReferenceImpl implements Function1 {
    public static final IteratorFunction ITERATOR = new IteratorFunction(1, ItemSequence.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    public IteratorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        ItemSequence sequence = (ItemSequence) obj;
        return sequence.iterator();
    }
}
