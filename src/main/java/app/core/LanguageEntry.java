package app.core;

/**
 * One entry of a title index (MapHolder's lists, grouped by the first word of the simplified title): the
 * simplified title sent as the provider's query argument, the key it stands for and the value stored with a match.
 */
public final class LanguageEntry {
    public final String queryArg;
    public final int key;
    public final int value;

    public LanguageEntry(String queryArg, int key, int value) {
        this.queryArg = queryArg;
        this.key = key;
        this.value = value;
    }
}
