/*
 * Gives k90 the index range 0 to size - 1 of a gs3 list. h returns baseOffset plus the e of the
 * segment at index c, and n adds that segment's c to it.
 */
package app.core;

import java.util.List;

import app.core.gs3;
import app.core.k90;

public final class SegmentedLongProgression extends k90 {
    public final long baseOffset;
    public final List segments;

    public SegmentedLongProgression(long j, List list) {
        super(0L, list.size() - 1);
        this.baseOffset = j;
        this.segments = list;
    }

    @Override
    public final long h() {
        a();
        return this.baseOffset + ((gs3) this.segments.get((int) this.c)).e;
    }

    @Override
    public final long n() {
        a();
        gs3 segment = (gs3) this.segments.get((int) this.c);
        return this.baseOffset + segment.e + segment.c;
    }
}
