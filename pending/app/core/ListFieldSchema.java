/*
 * Manages a list-typed field stored at a raw offset inside a message object, reading and writing
 * it through UnsafeAccess: it freezes the list, merges another message's list into it, and swaps
 * in a writable copy when needed.
 */
package app.core;

import java.util.List;

public final class ListFieldSchema extends ListSchema {
    @Override // app.core.ListSchema
    public final void makeImmutable(long offset, Object message) {
        AbstractValueList list = (AbstractValueList) (ValueList) UnsafeAccess.getObject(offset, message);
        if (list.isMutable) {
            list.isMutable = false;
        }
    }

    @Override // app.core.ListSchema
    public final void mergeLists(Object message, long offset, Object newMessage) {
        ValueList list = (ValueList) UnsafeAccess.getObject(offset, message);
        List other = (ValueList) UnsafeAccess.getObject(offset, newMessage);
        int size = list.size();
        int size2 = other.size();
        if (size > 0 && size2 > 0) {
            if (!((AbstractValueList) list).isMutable) {
                list = list.copyWithCapacity(size2 + size);
            }
            list.addAll(other);
        }
        // An empty list here takes newMessage's list object itself; e.g. sizes 0 and 3 store
        // other, while sizes 2 and 0 keep list.
        UnsafeAccess.putObject(message, offset, size > 0 ? list : other);
    }

    @Override // app.core.ListSchema
    public final List mutableList(long offset, Object message) {
        ValueList list = (ValueList) UnsafeAccess.getObject(offset, message);
        if (!((AbstractValueList) list).isMutable) {
            int size = list.size();
            // An immutable list is replaced by a copy with capacity 10 when empty, else double the
            // size, e.g. 4 items give capacity 8.
            list = list.copyWithCapacity(size == 0 ? 10 : size * 2);
            UnsafeAccess.putObject(message, offset, list);
        }
        return list;
    }
}
