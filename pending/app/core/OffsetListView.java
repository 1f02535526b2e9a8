/*
 * A read-only window over a Formatter2 that covers source indices from offset up to offset+size;
 * reads go to the source and nothing is copied.
 */
package app.core;

import java.util.List;

public final class OffsetListView extends ReadOnlyList {
    public final int offset;
    public final Formatter2 source;
    public final int size;

    public OffsetListView(Formatter2 source, int i, int i2) {
        super(0);
        this.source = source;
        this.offset = i;
        // The start and end bounds are checked against the source size before size is taken as end
        // minus start.
        InsertionAdapter.checkRange(i, i2, source.getSize());
        this.size = i2 - i;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        InsertionAdapter.checkIndex(i, this.size);
        return this.source.get(this.offset + i);
    }

    @Override
    public final List subList(int i, int i2) {
        InsertionAdapter.checkRange(i, i2, this.size);
        int i3 = this.offset;
        // Nested sublists rebase onto the same source: with offset 5, subList(1, 3) views source
        // indices 6 up to 8.
        return new OffsetListView(this.source, i + i3, i3 + i2);
    }
}
