// Stands in for protobuf's AbstractProtobufList (package-private in protobuf-javalite) as the shrunk code reads
// it: a is the list's mutable flag, c its size, c(capacity) a mutable copy of at least that capacity.
package app.core;

import com.google.protobuf.Internal;
import java.util.AbstractList;

public abstract class o4c<E> extends AbstractList<E> implements Internal.ProtobufList<E> {
    public boolean a = true;
    public int c;

    public abstract Internal.ProtobufList<E> c(int capacity);

    @Override
    public final boolean isModifiable() {
        return a;
    }

    @Override
    public final void makeImmutable() {
        a = false;
    }

    @Override
    public final Internal.ProtobufList<E> mutableCopyWithCapacity(int capacity) {
        return c(capacity);
    }

    @Override
    public final int size() {
        return c;
    }
}
