package app.core;

import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.Map;

/**
 * Makes each FTS table of the map (content table to FTS table) again, with its sync triggers, and
 * refills it from its content table. Run inside a transaction by IPTVDatabase.createFtsTables.
 */
public final class FtsTableTask implements Runnable {
    public final int kind;
    public final Map tables;
    public final SupportSQLiteDatabase database;

    public FtsTableTask(int kind, Map tables, SupportSQLiteDatabase database) {
        this.kind = kind;
        this.tables = tables;
        this.database = database;
    }

    @Override
    public void run() {
        OpenHelperImpl.Companion.recreateFts(database, tables);
    }
}
