package app.core;

import java.util.Comparator;
import java.util.List;
import kotlin.Pair;

/**
 * Name orders of the downloads screen's groups (the bodies are in no file): 8 series groups (a pair of the
 * (account, series) key and its episodes) by the series title, 9 account groups (DownloadGroup) by name; both
 * case-insensitive.
 */
public final class GroupNameOrder implements Comparator<Object> {
    private final int kind;

    public GroupNameOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return String.CASE_INSENSITIVE_ORDER.compare(name(a), name(b));
    }

    private String name(Object item) {
        if (kind == 9) {
            return String.valueOf(((DownloadGroup) item).name);
        }
        List episodes = (List) ((Pair) item).getSecond();
        return episodes.isEmpty() ? "" : String.valueOf(((DownloadEntity) episodes.get(0)).getTitle());
    }
}
