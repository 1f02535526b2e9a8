/*
 * Runs one of two schema jobs on a SQLite database, chosen by step. Step 0 drops the triggers
 * matching room_fts_% on the movies, series and channels tables, then drops the listed indexes on
 * those tables. Every other step creates the indexes, including three on replay_channels, and
 * rebuilds four full-text tables. The trigger and index statements use IF EXISTS or IF NOT EXISTS,
 * so they do not fail on objects already dropped or already present.
 */
package app.core;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * step and database are fixed at construction, so one instance always runs the same job on the
 * same database.
 */
public final class SearchIndexMigration implements Runnable {
    public final int step;
    public final SupportSQLiteDatabase database;

    public SearchIndexMigration(SupportSQLiteDatabase database, int step) {
        this.step = step;
        this.database = database;
    }

    @Override
    public final void run() {
        SupportSQLiteDatabase database = this.database;
        int i = this.step;
        // Only 0 selects the drop job; any other value, negative ones included, runs the
        // create-and-rebuild job.
        switch (i) {
            case 0: {
                // LIKE treats '_' as a one-character wildcard, so 'room_fts_%' matches "room", any
                // character, "fts", any character, then anything. The tbl_name filter limits
                // matches to the three tables.
                Cursor query = database.query("SELECT name FROM sqlite_master WHERE type = 'trigger' AND name LIKE 'room_fts_%' AND (tbl_name = 'movies' OR tbl_name = 'series' OR tbl_name = 'channels')");

                // Names are collected and the cursor is closed before any DROP runs, so
                // sqlite_master is not altered while the query over it is still open.
                ArrayList arrayList = new ArrayList();
                while (query.moveToNext()) {
                    String string = query.getString(0);
                    arrayList.add(string);
                }
                query.close();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // Backticks make SQLite read the name as a quoted identifier.
                    database.execSQL("DROP TRIGGER IF EXISTS `" + ((String) it.next()) + "`");
                }
                // IF EXISTS makes each drop a no-op when the index is already missing.
                ChannelUtil.executeAll(database,
                        "DROP INDEX IF EXISTS `index_channels_accountId`",
                        "DROP INDEX IF EXISTS `index_channels_categoryId`",
                        "DROP INDEX IF EXISTS `index_channels_streamId`",
                        "DROP INDEX IF EXISTS `index_channels_epgChannelId`");
                ChannelUtil.executeAll(database,
                        "DROP INDEX IF EXISTS `index_channels_name`",
                        "DROP INDEX IF EXISTS `index_movies_accountId`",
                        "DROP INDEX IF EXISTS `index_movies_accountId_addedTimestamp`",
                        "DROP INDEX IF EXISTS `index_movies_accountId_categoryId_addedTimestamp`");
                ChannelUtil.executeAll(database,
                        "DROP INDEX IF EXISTS `index_movies_categoryId`",
                        "DROP INDEX IF EXISTS `index_movies_tmdbId`",
                        "DROP INDEX IF EXISTS `index_movies_name`",
                        "DROP INDEX IF EXISTS `index_movies_isGroupLeader`");
                ChannelUtil.executeAll(database,
                        "DROP INDEX IF EXISTS `index_series_accountId`",
                        "DROP INDEX IF EXISTS `index_series_accountId_modifiedTimestamp`",
                        "DROP INDEX IF EXISTS `index_series_accountId_categoryId_modifiedTimestamp`",
                        "DROP INDEX IF EXISTS `index_series_categoryId`");
                database.execSQL("DROP INDEX IF EXISTS `index_series_tmdbId`");
                database.execSQL("DROP INDEX IF EXISTS `index_series_name`");
                database.execSQL("DROP INDEX IF EXISTS `index_series_isGroupLeader`");
                // The drop job returns here and never touches the full-text tables.
                return;
            }
            default: {
                System.currentTimeMillis();
                // IF NOT EXISTS leaves indexes that already exist untouched, so this job can run
                // again after an earlier partial run.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_accountId` ON `channels` (`accountId`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_categoryId` ON `channels` (`categoryId`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_streamId` ON `channels` (`streamId`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_epgChannelId` ON `channels` (`epgChannelId`)");
                ChannelUtil.executeAll(database,
                        "CREATE INDEX IF NOT EXISTS `index_channels_name` ON `channels` (`name`)",
                        "CREATE INDEX IF NOT EXISTS `index_movies_accountId_addedTimestamp` ON `movies` (`accountId`, `addedTimestamp`)",
                        "CREATE INDEX IF NOT EXISTS `index_movies_accountId_categoryId_addedTimestamp` ON `movies` (`accountId`, `categoryId`, `addedTimestamp`)",
                        "CREATE INDEX IF NOT EXISTS `index_movies_categoryId` ON `movies` (`categoryId`)");
                ChannelUtil.executeAll(database,
                        "CREATE INDEX IF NOT EXISTS `index_movies_tmdbId` ON `movies` (`tmdbId`)",
                        "CREATE INDEX IF NOT EXISTS `index_movies_name` ON `movies` (`name`)",
                        "CREATE INDEX IF NOT EXISTS `index_movies_isGroupLeader` ON `movies` (`isGroupLeader`)",
                        "CREATE INDEX IF NOT EXISTS `index_series_accountId_modifiedTimestamp` ON `series` (`accountId`, `modifiedTimestamp`)");
                ChannelUtil.executeAll(database,
                        "CREATE INDEX IF NOT EXISTS `index_series_accountId_categoryId_modifiedTimestamp` ON `series` (`accountId`, `categoryId`, `modifiedTimestamp`)",
                        "CREATE INDEX IF NOT EXISTS `index_series_categoryId` ON `series` (`categoryId`)",
                        "CREATE INDEX IF NOT EXISTS `index_series_tmdbId` ON `series` (`tmdbId`)",
                        "CREATE INDEX IF NOT EXISTS `index_series_name` ON `series` (`name`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_series_isGroupLeader` ON `series` (`isGroupLeader`)");
                // The replay_channels indexes appear only in this job; step 0 never drops them.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_replay_channels_accountId` ON `replay_channels` (`accountId`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_replay_channels_categoryId` ON `replay_channels` (`categoryId`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_replay_channels_name` ON `replay_channels` (`name`)");
                System.currentTimeMillis();
                System.currentTimeMillis();
                // Inserting 'rebuild' into the column named after an FTS table is the SQLite
                // command that regenerates that table's full-text index from its content. These
                // four statements have no IF guard, so each table must exist.
                database.execSQL("INSERT INTO `channels_fts`(`channels_fts`) VALUES('rebuild')");
                database.execSQL("INSERT INTO `movies_fts`(`movies_fts`) VALUES('rebuild')");
                database.execSQL("INSERT INTO `series_fts`(`series_fts`) VALUES('rebuild')");
                database.execSQL("INSERT INTO `replay_fts`(`replay_fts`) VALUES('rebuild')");
                System.currentTimeMillis();
                return;
            }
        }
    }
}
