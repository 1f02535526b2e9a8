/*
 * Runs one database maintenance job for a single account directly against a SupportSQLiteDatabase,
 * with kind choosing the job. Most kinds delete the account's rows from content tables. Some also
 * drop and rebuild the triggers that keep the full-text tables in step, and kind 2 drops the
 * tables' indexes. accountId is a long concatenated into the SQL text. Each statement runs on its
 * own and the method opens no transaction, so a failure part-way leaves earlier statements applied
 * unless the caller runs it inside one.
 */
package app.core;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseMigrationTask implements Runnable {
    /**
     * 0 clears channels; 1 clears replay data; 2 clears four tables and drops their FTS triggers
     * and indexes; 3 clears live channels and categories; 4 clears four tables and rebuilds their
     * triggers; 5 clears movies and VOD categories; 6 clears series; any other value clears movies
     * only.
     */
    public final int kind;
    public final SupportSQLiteDatabase database;
    public final long accountId;

    public DatabaseMigrationTask(SupportSQLiteDatabase database, long accountId, int kind) {
        this.kind = kind;
        this.database = database;
        this.accountId = accountId;
    }

    @Override
    public final void run() {
        int index;
        int size;
        Object entry;
        String nameString;
        switch (kind) {
            case 0:
                database.execSQL("DELETE FROM `channels` WHERE `accountId` = " + accountId);
                return;
            case 1:
                // The AFTER DELETE trigger is dropped first, so the bulk delete does not fire it
                // for each replay_channels row and leaves replay_fts untouched. The same trigger
                // is then recreated so that later deletes keep replay_fts in step.
                database.execSQL("DROP TRIGGER IF EXISTS `room_fts_content_sync_replay_fts_AFTER_DELETE`");
                database.execSQL("DELETE FROM `replay_channels` WHERE `accountId` = " + accountId);
                database.execSQL("DELETE FROM `replay_categories` WHERE `accountId` = " + accountId);
                // trimIndent strips the leading and trailing blank lines and the common
                // indentation before the SQL is executed.
                database.execSQL(StringsKt.trimIndent("\n                    CREATE TRIGGER IF NOT EXISTS `room_fts_content_sync_replay_fts_AFTER_DELETE`\n                    AFTER DELETE ON `replay_channels`\n                    BEGIN DELETE FROM `replay_fts` WHERE rowid = OLD.rowid; END\n                "));
                return;
            case 2: {
                // Only triggers whose names start with room_fts_ on these four tables are
                // collected; in LIKE, % matches the rest of the name and each '_' matches any
                // single character.
                Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'trigger' AND name LIKE 'room_fts_%' AND (tbl_name = 'movies' OR tbl_name = 'series' OR tbl_name = 'channels' OR tbl_name = 'replay_channels')");
                ArrayList triggers = new ArrayList();
                while (cursor.moveToNext()) {
                    entry = cursor.getString(0);
                    // getClass throws NullPointerException for a null name before the name reaches
                    // the list.
                    entry.getClass();
                    triggers.add(entry);
                }
                // Names are collected and the cursor closed before any DROP, so sqlite_master is
                // not changed while it is still being read.
                cursor.close();
                size = triggers.size();
                for (index = 0; index < size; index++) {
                    nameString = (String) triggers.get(index);
                    database.execSQL("DROP TRIGGER IF EXISTS `" + nameString + "`");
                }
                // The triggers are already gone here, so these deletes fire no FTS sync, and this
                // branch recreates none of them.
                database.execSQL("DELETE FROM `channels` WHERE `accountId` = " + accountId);
                database.execSQL("DELETE FROM `movies` WHERE `accountId` = " + accountId);
                database.execSQL("DELETE FROM `series` WHERE `accountId` = " + accountId);
                database.execSQL("DELETE FROM `replay_channels` WHERE `accountId` = " + accountId);
                // Index drops are split between direct execSQL calls and groups of four passed to
                // ChannelUtil.execAll; with IF EXISTS, each drop does nothing when its index is
                // absent.
                database.execSQL("DROP INDEX IF EXISTS `index_channels_accountId`");
                ChannelUtil.execAll(database, "DROP INDEX IF EXISTS `index_channels_categoryId`", "DROP INDEX IF EXISTS `index_channels_streamId`", "DROP INDEX IF EXISTS `index_channels_epgChannelId`", "DROP INDEX IF EXISTS `index_channels_name`");
                ChannelUtil.execAll(database, "DROP INDEX IF EXISTS `index_movies_accountId`", "DROP INDEX IF EXISTS `index_movies_accountId_addedTimestamp`", "DROP INDEX IF EXISTS `index_movies_accountId_categoryId_addedTimestamp`", "DROP INDEX IF EXISTS `index_movies_categoryId`");
                ChannelUtil.execAll(database, "DROP INDEX IF EXISTS `index_movies_tmdbId`", "DROP INDEX IF EXISTS `index_movies_name`", "DROP INDEX IF EXISTS `index_movies_isGroupLeader`", "DROP INDEX IF EXISTS `index_series_accountId`");
                ChannelUtil.execAll(database, "DROP INDEX IF EXISTS `index_series_accountId_modifiedTimestamp`", "DROP INDEX IF EXISTS `index_series_accountId_categoryId_modifiedTimestamp`", "DROP INDEX IF EXISTS `index_series_categoryId`", "DROP INDEX IF EXISTS `index_series_tmdbId`");
                ChannelUtil.execAll(database, "DROP INDEX IF EXISTS `index_series_name`", "DROP INDEX IF EXISTS `index_series_isGroupLeader`", "DROP INDEX IF EXISTS `index_replay_channels_accountId`", "DROP INDEX IF EXISTS `index_replay_channels_categoryId`");
                database.execSQL("DROP INDEX IF EXISTS `index_replay_channels_name`");
                return;
            }
            case 3:
                database.execSQL("DROP TRIGGER IF EXISTS `room_fts_content_sync_channels_fts_AFTER_DELETE`");
                // The same drop, delete and recreate sequence as kind 1, here for channels and
                // channels_fts.
                database.execSQL("DELETE FROM `channels` WHERE `accountId` = " + accountId);
                database.execSQL("DELETE FROM `live_categories` WHERE `accountId` = " + accountId);
                database.execSQL(StringsKt.trimIndent("\n                    CREATE TRIGGER IF NOT EXISTS `room_fts_content_sync_channels_fts_AFTER_DELETE`\n                    AFTER DELETE ON `channels`\n                    BEGIN DELETE FROM `channels_fts` WHERE rowid = OLD.rowid; END\n                "));
                return;
            case 4: {
                // Unlike kind 2, this selects every trigger on the four tables, whatever its name,
                // and keeps its table name for the rebuild.
                Cursor cursor = database.query("SELECT name, tbl_name FROM sqlite_master WHERE type = 'trigger' AND (tbl_name = 'movies' OR tbl_name = 'series' OR tbl_name = 'channels' OR tbl_name = 'replay_channels')");
                ArrayList triggers = new ArrayList();
                while (cursor.moveToNext()) {
                    entry = new Pair(cursor.getString(0), cursor.getString(1));
                    triggers.add(entry);
                }
                cursor.close();
                size = triggers.size();
                for (index = 0; index < size; index++) {
                    Pair trigger = (Pair) triggers.get(index);
                    database.execSQL("DROP TRIGGER IF EXISTS `" + ((String) trigger.getFirst()) + "`");
                }
                // The triggers were dropped first, so none of them fire for these rows.
                database.execSQL("DELETE FROM `channels` WHERE `accountId` = " + accountId);
                database.execSQL("DELETE FROM `movies` WHERE `accountId` = " + accountId);
                database.execSQL("DELETE FROM `series` WHERE `accountId` = " + accountId);
                database.execSQL("DELETE FROM `replay_channels` WHERE `accountId` = " + accountId);
                // Recreate the dropped triggers that keep each table's FTS index in sync
                Map ftsByTable = MapsKt.mapOf(new Pair("movies", "movies_fts"), new Pair("series", "series_fts"), new Pair("channels", "channels_fts"), new Pair("replay_channels", "replay_fts"));
                size = triggers.size();
                // Each dropped trigger is recreated under its old name. The first substring that
                // matches decides its body, and the checks are case-sensitive. A name that
                // contains none of BEFORE_UPDATE, AFTER_UPDATE, AFTER_INSERT or _DELETE is not
                // recreated.
                for (index = 0; index < size; index++) {
                    String str;
                    Pair pair = (Pair) triggers.get(index);
                    String triggerNameString = (String) pair.getFirst();
                    String tableNameString = (String) pair.getSecond();
                    String ftsTableNameString = (String) ftsByTable.get(tableNameString);
                    if (ftsTableNameString == null) {
                        continue;
                    } else if (StringsKt.contains(triggerNameString, "BEFORE_UPDATE", false)) {
                        // The update pair removes the old row's FTS entry before an update and
                        // inserts NEW.normalizedName after it, keyed by docid.
                        str = StringsKt.trimIndent(StringBuilderUtils.concat("\n                            CREATE TRIGGER IF NOT EXISTS `", triggerNameString, "`\n                            BEFORE UPDATE ON `", tableNameString, "`\n                            BEGIN DELETE FROM `").append(ftsTableNameString).append("` WHERE docid=OLD.rowid; END\n                        ").toString());
                    } else if (StringsKt.contains(triggerNameString, "AFTER_UPDATE", false)) {
                        str = StringsKt.trimIndent(StringBuilderUtils.concat("\n                            CREATE TRIGGER IF NOT EXISTS `", triggerNameString, "`\n                            AFTER UPDATE ON `", tableNameString, "`\n                            BEGIN INSERT INTO `").append(ftsTableNameString).append("`(docid, normalizedName) VALUES (NEW.rowid, NEW.normalizedName); END\n                        ").toString());
                    } else if (StringsKt.contains(triggerNameString, "AFTER_INSERT", false)) {
                        str = StringsKt.trimIndent(StringBuilderUtils.concat("\n                            CREATE TRIGGER IF NOT EXISTS `", triggerNameString, "`\n                            AFTER INSERT ON `", tableNameString, "`\n                            BEGIN INSERT INTO `").append(ftsTableNameString).append("`(docid, normalizedName) VALUES (NEW.rowid, NEW.normalizedName); END\n                        ").toString());
                    } else if (!StringsKt.contains(triggerNameString, "_DELETE", false)) {
                        continue;
                    } else {
                        str = StringsKt.trimIndent(StringBuilderUtils.concat("\n                            CREATE TRIGGER IF NOT EXISTS `", triggerNameString, "`\n                            BEFORE DELETE ON `", tableNameString, "`\n                            BEGIN DELETE FROM `").append(ftsTableNameString).append("` WHERE docid=OLD.rowid; END\n                        ").toString());
                    }
                    database.execSQL(str);
                }
                return;
            }
            case 5:
                database.execSQL("DROP TRIGGER IF EXISTS `room_fts_content_sync_movies_fts_AFTER_DELETE`");
                // The same drop, delete and recreate sequence as kind 1, here for movies and
                // movies_fts.
                database.execSQL("DELETE FROM `movies` WHERE `accountId` = " + accountId);
                database.execSQL("DELETE FROM `vod_categories` WHERE `accountId` = " + accountId);
                database.execSQL(StringsKt.trimIndent("\n                    CREATE TRIGGER IF NOT EXISTS `room_fts_content_sync_movies_fts_AFTER_DELETE`\n                    AFTER DELETE ON `movies`\n                    BEGIN DELETE FROM `movies_fts` WHERE rowid = OLD.rowid; END\n                "));
                return;
            case 6:
                database.execSQL("DELETE FROM `series` WHERE `accountId` = " + accountId);
                return;
            default:
                // This branch also runs for any kind above 6 or below 0.
                database.execSQL("DELETE FROM `movies` WHERE `accountId` = " + accountId);
                return;
        }
    }
}
