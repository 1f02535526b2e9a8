/*
 * An abstract set whose size() calls the subclass's size2(), so a subclass supplies only the
 * count.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Set;

public abstract class BaseSet extends AbstractSet implements Set, ServiceMarker {
    public BaseSet() {}

    @Override
    public final int size() {
        return size2();
    }

    public abstract int size2();

    /**
     * The int argument is never used.
     */
    public BaseSet(int i) {}
}
