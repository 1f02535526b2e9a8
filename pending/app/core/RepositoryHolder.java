package app.core;

/**
 * Holds a Database together with its own TableInsertAdapter, created once per holder.
 */
public final class RepositoryHolder {
    public final TableInsertAdapter cache;
    public final Database source;

    public RepositoryHolder(Database source) {
        this.source = source;
        this.cache = new TableInsertAdapter(18);
    }
}
