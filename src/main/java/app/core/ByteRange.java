package app.core;

/** An inclusive byte range of a resource, as an HTTP Range header asks for it (start..end, both served). */
public final class ByteRange {
    public final long start;
    public final long end;

    public ByteRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    /** How many bytes the range covers. */
    public long length() {
        return end - start + 1L;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteRange && ((ByteRange) other).start == start && ((ByteRange) other).end == end;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(start) * 31 + Long.hashCode(end);
    }

    @Override
    public String toString() {
        return "ByteRange(start=" + start + ", end=" + end + ")";
    }
}
