package app.core;

/** One day tab of the programme guide: local midnight to the next midnight, and the tab's label. */
public final class EpgDay {
    public final long start;
    public final long end;
    public final String label;

    public EpgDay(long start, long end, String label) {
        this.start = start;
        this.end = end;
        this.label = label;
    }
}
