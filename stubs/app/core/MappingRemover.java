// Stands in for a snapshot apply observer's owner (ComposeLambda3 case 25): the lock its table walk runs under and
// the scatter set of entries it watches.
package app.core;

import androidx.collection.MutableScatterSet;

public class MappingRemover {
    public final Object lock = new Object();
    public final MutableScatterSet map = new MutableScatterSet();
}
