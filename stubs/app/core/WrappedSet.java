// Stands in for Compose's internal ScatterSetWrapper (a Set view of a scatter set whose set the apply observer
// walks directly, ComposeLambda3 case 28).
package app.core;

import androidx.collection.MutableScatterSet;
import java.util.AbstractSet;
import java.util.Iterator;

public class WrappedSet extends AbstractSet<Object> {
    public final MutableScatterSet set;

    public WrappedSet(MutableScatterSet set) {
        this.set = set;
    }

    @Override
    public Iterator<Object> iterator() {
        return set.asSet().iterator();
    }

    @Override
    public int size() {
        return set.getSize();
    }
}
