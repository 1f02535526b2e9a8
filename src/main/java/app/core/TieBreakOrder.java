package app.core;

import java.util.Comparator;

/**
 * Tie-breakers after another comparator (kind: 7 then by title, case-insensitive; 8 then by id), as the recordings
 * list chains them. The bodies are in no file.
 */
public final class TieBreakOrder implements Comparator<Object> {
    private final Comparator<Object> first;
    private final int kind;

    @SuppressWarnings("unchecked")
    public TieBreakOrder(Comparator first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = first.compare(a, b);
        if (result != 0) {
            return result;
        }
        DownloadEntity x = (DownloadEntity) a;
        DownloadEntity y = (DownloadEntity) b;
        return kind == 7 ? String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(x.getTitle()), String.valueOf(y.getTitle()))
                : Long.compare(x.getId(), y.getId());
    }
}
