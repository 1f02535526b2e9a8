package app.core;

import androidx.room.RoomDatabase;

/**
 * Holds a RoomDatabase together with its own TableInsertAdapter, created once per holder.
 */
public final class RepositoryHolder {
    public final TableInsertAdapter cache;
    public final RoomDatabase source;

    public RepositoryHolder(RoomDatabase source) {
        this.source = source;
        this.cache = new TableInsertAdapter(18);
    }
}
