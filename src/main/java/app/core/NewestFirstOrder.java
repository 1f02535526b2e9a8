package app.core;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * The downloads lists' order (kind: 0 recordings, 1 movies, 2 replays, 3 active downloads): newest first by the
 * sort key given (compareByDescending). The bodies are in no file; all four lists read as the same order.
 */
public final class NewestFirstOrder implements Comparator<Object> {
    private final int kind;
    private final Function1 key;

    public NewestFirstOrder(int kind, Function1 key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        return ComparisonsKt.compareValues((Comparable) key.invoke(b), (Comparable) key.invoke(a));
    }
}
