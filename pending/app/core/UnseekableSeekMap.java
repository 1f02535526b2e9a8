package app.core;

public final class UnseekableSeekMap implements SeekIndex {
    @Override
    public final boolean isSeekable() {
        // Always reports seekable.
        return true;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        SeekPosition position = new SeekPosition(timeUs, 0L);
        // The same position serves as both seek points for any requested time.
        return new SeekPointPair(position, position);
    }

    @Override
    public final long getDurationUs() {
        // Equals Long.MIN_VALUE + 1, not a real duration.
        return -9223372036854775807L;
    }
}
