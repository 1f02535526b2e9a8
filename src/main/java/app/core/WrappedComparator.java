// A movie or series order applied to catalogue list items: kind 1 compares EpisodeItems by movie, any other SeriesItems by series.
package app.core;

import java.util.Comparator;

public final class WrappedComparator implements Comparator {
    public final Comparator order;
    public final int kind;

    public WrappedComparator(Comparator order, int kind) {
        this.order = order;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return kind == 1 ? order.compare(((EpisodeItem) first).movie, ((EpisodeItem) second).movie)
                : order.compare(((SeriesItem) first).series, ((SeriesItem) second).series);
    }
}
