package app.core;

public final class TimestampPair {
    /**
     * Both fields hold Long.MIN_VALUE + 1 to mark an unset pair.
     */
    public static final TimestampPair UNSET = new TimestampPair(-9223372036854775807L, -9223372036854775807L);
    public final long start;
    public final long end;

    public TimestampPair(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
