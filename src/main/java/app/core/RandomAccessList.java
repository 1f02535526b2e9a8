/*
 * WrappedList that also carries the RandomAccess marker and passes every constructor argument
 * straight to WrappedList.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends WrappedList implements RandomAccess {
    public RandomAccessList(MapBasedMultimap multimap, Object obj, List list, WrappedList ancestor) {
        super(multimap, obj, list, ancestor);
    }
}
