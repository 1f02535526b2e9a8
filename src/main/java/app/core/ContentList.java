/*
 * A read-only, random-access list over an array of ByteString items; size and get read the array
 * directly.
 */
package app.core;

import java.util.RandomAccess;
import okio.ByteString;

public final class ContentList extends ReadOnlyList implements RandomAccess {
    public final ByteString[] items;
    public final int[] indices;

    public ContentList(ByteString[] items, int[] indices) {
        super(0);
        this.items = items;
        this.indices = indices;
    }

    @Override
    public int getSize() {
        return this.items.length;
    }

    @Override
    public boolean contains(Object obj) {
        // Non-ByteString arguments return false here, or -1 in the index lookups, before reaching
        // the inherited search, which takes a ByteString.
        if (!(obj instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) obj);
    }

    @Override
    public Object get(int i) {
        // An index outside 0 to items.length - 1 throws ArrayIndexOutOfBoundsException from the
        // array access.
        return this.items[i];
    }

    @Override
    public int indexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) obj);
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) obj);
    }
}
