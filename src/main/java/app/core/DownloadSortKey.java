package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Sort keys of PersonIcons' downloads lists (a lambda bag; kind picks the key; the bodies are in no file, these read
 * the lists they sort): 11 when a download was added (createdAt), 12 an episode's season, 13 its episode number
 * (missing numbers sort first).
 */
public final class DownloadSortKey implements Function1<Object, Comparable<?>> {
    private final int kind;

    public DownloadSortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Comparable<?> invoke(Object item) {
        DownloadEntity download = (DownloadEntity) item;
        switch (kind) {
            case 11:
                return download.getCreatedAt();
            case 12:
                return download.getSeasonNumber() == null ? 0 : download.getSeasonNumber();
            case 13:
                return download.getEpisodeNumber() == null ? 0 : download.getEpisodeNumber();
            default:
                throw new IllegalStateException("sort key " + kind);
        }
    }
}
