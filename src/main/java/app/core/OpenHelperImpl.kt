/*
 * Builds and checks IPTVDatabase's schema for Room: createAllTables runs every CREATE TABLE of
 * TABLES, then the INDEXES, then for each FTS pair the virtual table and its four sync triggers;
 * dropAllTables removes the FTS tables before the content tables. onOpen turns on foreign keys and
 * starts Room's invalidation tracker through a reflected protected method, and onValidateSchema
 * only compares table names in sqlite_master with the expected list. Around a migration the sync
 * triggers are dropped by Room's helper and then made again from ftsSql, and recreateFts rebuilds
 * chosen FTS tables over a SupportSQLiteDatabase and refills them from their content tables.
 */
package app.core

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The open delegate of IPTVDatabase: the schema at version 48 (the last step of the migration chain
 * MIGRATION_1_2 .. MIGRATION_47_48), the 44 tables that IPTVDatabase_Impl's invalidation tracker names,
 * with the columns of the insert adapters and entities, the indexes that SearchIndexMigration and
 * IPTVDatabase.createEpgIndexes keep, and the five FTS4 tables over their content tables.
 */
class OpenHelperImpl(val database: RoomDatabase) : RoomOpenDelegate(VERSION, IDENTITY_HASH, IDENTITY_HASH) {

    /**
     * Order matters: the sync triggers are created ON the content tables, so those must exist
     * first. Every statement uses IF NOT EXISTS, so running this over a partly built database adds
     * only what is missing.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // The 39 plain tables in list order; none of them declares a foreign key, so no table
        // depends on another being made first.
        for (sql in TABLES) connection.execSQL(sql)
        // Eight indexes, two of them unique: favorites on (accountId, contentType, streamId) and
        // hidden_channels on (accountId, streamId), so the database holds at most one row per such
        // key.
        for (sql in INDEXES) connection.execSQL(sql)
        // For each of the five pairs, ftsSql's first statement makes the FTS4 table and the next
        // four its triggers; channels, for example, gives channels_fts plus
        // room_fts_content_sync_channels_fts_BEFORE_UPDATE and three more.
        for ((table, fts) in FTS) for (sql in ftsSql(table, fts)) connection.execSQL(sql)
    }

    /**
     * Room calls this before a destructive rebuild. Indexes and each content table's sync triggers
     * need no statement of their own, since SQLite drops them along with their table.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        // FTS tables go first, and IF EXISTS keeps a table that is already gone from failing the
        // drop.
        for ((_, fts) in FTS) connection.execSQL("DROP TABLE IF EXISTS `$fts`")
        // The name comes from the CREATE statement itself, so the dropped names stay in step with
        // TABLES.
        for (sql in TABLES) connection.execSQL("DROP TABLE IF EXISTS `" + tableName(sql) + "`")
    }

    /**
     * Nothing extra runs on first creation; createAllTables has already made every table, index
     * and trigger.
     */
    override fun onCreate(connection: SQLiteConnection) {}

    /** As Room's generated delegate does: foreign keys on, then the invalidation tracker's set-up on this connection. */
    override fun onOpen(connection: SQLiteConnection) {
        // SQLite leaves foreign-key enforcement off on each new connection, so it is turned on at
        // every open.
        connection.execSQL("PRAGMA foreign_keys = ON")
        // The reflected method is invoked with the database as receiver and this connection as its
        // only argument.
        INIT_TRACKER.invoke(database, connection)
    }

    /** Room's FTS sync triggers are dropped before a migration and made again after it. */
    override fun onPreMigrate(connection: SQLiteConnection) = dropFtsSyncTriggers(connection)

    /**
     * Re-creates only the four triggers of each FTS table, since drop(1) skips the CREATE VIRTUAL
     * TABLE statement; this restores what onPreMigrate removed and leaves the FTS tables
     * themselves as the migration made them.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
        for ((table, fts) in FTS) for (sql in ftsSql(table, fts).drop(1)) connection.execSQL(sql)
    }

    /** Valid when every table of the schema is there; the message names the first one missing. */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Virtual FTS tables are listed in sqlite_master with type 'table' too, so one query
        // covers both kinds of expected name.
        val found = HashSet<String>()
        // use closes the prepared statement even if reading a row throws.
        connection.prepare("SELECT name FROM sqlite_master WHERE type = 'table'").use { while (it.step()) found.add(it.getText(0)) }
        // Expected names are the 39 from TABLES followed by the five FTS tables; only presence is
        // checked, not columns or indexes. The first absent name in that order is reported: if
        // only radios_fts is missing, the message names radios_fts.
        val missing = (TABLES.map(::tableName) + FTS.map { it.second }).firstOrNull { it !in found }
            ?: return ValidationResult(true, null)
        // An invalid result makes Room fail the open with this text in its message.
        return ValidationResult(false, "$missing\n Expected: table $missing\n Found: none")
    }

    companion object {
        /**
         * Passed to RoomOpenDelegate as the schema version; Room compares it with the database's
         * stored version to choose between creating and migrating.
         */
        const val VERSION = 48
        /** RoomDatabase.internalInitInvalidationTracker, protected for the generated delegate nested in the _Impl class. */
        private val INIT_TRACKER = RoomDatabase::class.java
            .getDeclaredMethod("internalInitInvalidationTracker", SQLiteConnection::class.java).apply { isAccessible = true }
        /**
         * Given as both the identity hash and the legacy identity hash; Room keeps the hash in its
         * master table and checks it on open against this value.
         */
        const val IDENTITY_HASH = "9f3c2a7d41e6b8050c1d7e2f6a9b3c48"

        /**
         * The text between the first two backticks: "CREATE TABLE IF NOT EXISTS `epg` (...)" gives
         * "epg". A string with no backtick comes back unchanged, since substringAfter and
         * substringBefore return the whole string when the delimiter is absent.
         */
        fun tableName(sql: String): String = sql.substringAfter('`').substringBefore('`')

        /** Content table to FTS table; each indexes normalizedName only, as the first commit's own trigger bodies fill it. */
        val FTS = listOf("channels" to "channels_fts", "movies" to "movies_fts", "series" to "series_fts",
            "replay_channels" to "replay_fts", "radios" to "radios_fts")

        /** The FTS4 table over its content table, then Room's four content-sync triggers. */
        fun ftsSql(table: String, fts: String): List<String> {
            // Trigger name prefix: movies_fts gives room_fts_content_sync_movies_fts_, the prefix
            // Room's dropFtsSyncTriggers looks for, so onPreMigrate can find and remove these
            // triggers.
            val p = "room_fts_content_sync_${fts}_"
            // Index 0 must stay the virtual table, as onPostMigrate skips exactly one statement.
            // The BEFORE triggers delete the old row's entry by docid equal to rowid, and the
            // AFTER triggers insert the new row's normalizedName under its rowid, so an update
            // re-indexes the row.
            return listOf(
                "CREATE VIRTUAL TABLE IF NOT EXISTS `$fts` USING FTS4(`normalizedName` TEXT, content=`$table`)",
                "CREATE TRIGGER IF NOT EXISTS ${p}BEFORE_UPDATE BEFORE UPDATE ON `$table` BEGIN DELETE FROM `$fts` WHERE `docid`=OLD.`rowid`; END",
                "CREATE TRIGGER IF NOT EXISTS ${p}BEFORE_DELETE BEFORE DELETE ON `$table` BEGIN DELETE FROM `$fts` WHERE `docid`=OLD.`rowid`; END",
                "CREATE TRIGGER IF NOT EXISTS ${p}AFTER_UPDATE AFTER UPDATE ON `$table` BEGIN INSERT INTO `$fts`(`docid`, `normalizedName`) VALUES (NEW.`rowid`, NEW.`normalizedName`); END",
                "CREATE TRIGGER IF NOT EXISTS ${p}AFTER_INSERT AFTER INSERT ON `$table` BEGIN INSERT INTO `$fts`(`docid`, `normalizedName`) VALUES (NEW.`rowid`, NEW.`normalizedName`); END")
        }

        /** Makes the FTS tables of [pairs] again over a writable database and refills them. */
        fun recreateFts(db: SupportSQLiteDatabase, pairs: Map<*, *>) {
            // Each entry is read as (content table, FTS table); a key or value that is not a
            // String fails the cast below.
            for ((table, fts) in pairs) {
                // Dropping first discards any table built under an older definition, so the CREATE
                // below makes it with the current column and content table.
                db.execSQL("DROP TABLE IF EXISTS `$fts`")
                for (sql in ftsSql(table as String, fts as String)) db.execSQL(sql)
                // FTS4's 'rebuild' command refills the index from the content table, as rows
                // already there fired no insert trigger when the new table was made.
                db.execSQL("INSERT INTO `$fts`(`$fts`) VALUES('rebuild')")
            }
        }

        /**
         * Shared id column of the tables keyed by an autoincrement row id; with AUTOINCREMENT,
         * SQLite never hands out a deleted row's id again.
         */
        private const val ID = "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL"
        /**
         * Shared body of the four category tables, one row per (accountId, category_id), with
         * snake_case column names.
         */
        private const val CAT = "(`accountId` INTEGER NOT NULL, `category_id` TEXT NOT NULL, `category_name` TEXT NOT NULL, PRIMARY KEY(`accountId`, `category_id`))"

        /**
         * Each entry must keep its table name as the first backticked word, since tableName
         * derives the drop and validation names from it.
         */
        val TABLES = listOf(
            "CREATE TABLE IF NOT EXISTS `channels` (`accountId` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, `num` INTEGER, `name` TEXT NOT NULL, `streamType` TEXT, `streamIcon` TEXT, `epgChannelId` TEXT, `originalEpgChannelId` TEXT, `added` TEXT, `categoryId` TEXT, `tvArchive` INTEGER, `tvArchiveDuration` INTEGER, `directSource` TEXT, `normalizedName` TEXT, `sortName` TEXT, `refreshGeneration` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`accountId`, `streamId`))",
            "CREATE TABLE IF NOT EXISTS `series` (`accountId` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `num` INTEGER, `name` TEXT NOT NULL, `cover` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `releaseDate` TEXT, `lastModified` TEXT, `rating` TEXT, `rating5Based` REAL, `backdropPath` TEXT, `youtubeTrailer` TEXT, `episodeRunTime` TEXT, `categoryId` TEXT, `tmdbId` TEXT, `normalizedName` TEXT, `sortName` TEXT, `modifiedTimestamp` INTEGER NOT NULL DEFAULT 0, `releaseDateTimestamp` INTEGER NOT NULL DEFAULT 0, `isGroupLeader` INTEGER NOT NULL DEFAULT 1, `refreshGeneration` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`accountId`, `seriesId`))",
            "CREATE TABLE IF NOT EXISTS `movies` (`accountId` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, `num` INTEGER, `name` TEXT NOT NULL, `streamType` TEXT, `streamIcon` TEXT, `rating` TEXT, `rating5Based` REAL, `addedTimestamp` INTEGER, `categoryId` TEXT, `containerExtension` TEXT, `directSource` TEXT, `tmdbId` TEXT, `normalizedName` TEXT, `sortName` TEXT, `isGroupLeader` INTEGER NOT NULL DEFAULT 1, `refreshGeneration` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`accountId`, `streamId`))",
            "CREATE TABLE IF NOT EXISTS `replay_channels` (`accountId` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, `num` INTEGER, `name` TEXT NOT NULL, `streamIcon` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `replayDurationDays` INTEGER NOT NULL, `normalizedName` TEXT, `sortName` TEXT, PRIMARY KEY(`accountId`, `streamId`))",
            "CREATE TABLE IF NOT EXISTS `live_categories` $CAT",
            "CREATE TABLE IF NOT EXISTS `vod_categories` $CAT",
            "CREATE TABLE IF NOT EXISTS `series_categories` $CAT",
            "CREATE TABLE IF NOT EXISTS `replay_categories` $CAT",
            "CREATE TABLE IF NOT EXISTS `epg` (`eventId` TEXT NOT NULL, `channelId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `startTimestamp` INTEGER NOT NULL, `stopTimestamp` INTEGER NOT NULL, PRIMARY KEY(`eventId`))",
            "CREATE TABLE IF NOT EXISTS `watch_progress` ($ID, `accountId` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `contentId` INTEGER NOT NULL, `keepInContinueWatching` INTEGER NOT NULL DEFAULT 1, `lastEpisodeNum` INTEGER, `lastSeasonNum` INTEGER, `seasonNumber` INTEGER, `episodeNumber` INTEGER, `episodeId` TEXT, `containerExtension` TEXT, `position` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `title` TEXT, `episodeTitle` TEXT, `posterUrl` TEXT, `timestamp` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `isSyncable` INTEGER NOT NULL DEFAULT 1, `lastPlaybackEngine` TEXT, `cmd` TEXT)",
            "CREATE TABLE IF NOT EXISTS `accounts` ($ID, `profileId` INTEGER NOT NULL, `accountType` TEXT NOT NULL, `displayName` TEXT NOT NULL, `serverProtocol` TEXT, `host` TEXT, `port` TEXT, `httpsPort` TEXT, `username` TEXT, `password` TEXT, `m3uUrl` TEXT, `epgUrl` TEXT, `portalUrl` TEXT, `stalkerApiBasePath` TEXT, `macAddress` TEXT, `stbSerial` TEXT, `deviceId1` TEXT, `deviceId2` TEXT, `stalkerSignature` TEXT, `stalkerUsername` TEXT, `stalkerPassword` TEXT, `stalkerToken` TEXT, `message` TEXT, `auth` INTEGER, `status` TEXT, `expDate` TEXT, `isTrial` TEXT, `activeCons` TEXT, `createdAt` TEXT, `maxConnections` TEXT, `allowedOutputFormats` TEXT, `serverTimezone` TEXT, `cloudDocId` TEXT, `lastLoginAt` INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE IF NOT EXISTS `profiles` ($ID, `name` TEXT NOT NULL, `avatarId` TEXT, `colorArgb` INTEGER NOT NULL, `position` INTEGER NOT NULL, `pinHash` TEXT, `kind` TEXT NOT NULL, `cloudId` TEXT, `createdAt` INTEGER NOT NULL, `lastUsedAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `favorites` ($ID, `accountId` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `pending_favorite_ops` (`accountId` INTEGER NOT NULL, `type` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `isAdding` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`accountId`, `type`, `streamId`))",
            "CREATE TABLE IF NOT EXISTS `tmdb_cache` ($ID, `tmdbId` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `language` TEXT NOT NULL, `seasonNumber` INTEGER, `jsonData` BLOB NOT NULL, `lastUpdated` INTEGER NOT NULL, `expiresAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `xtream_details_cache` ($ID, `accountId` INTEGER NOT NULL, `contentId` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `jsonData` BLOB NOT NULL, `cachedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `category_order` ($ID, `accountId` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `position` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `downloads` ($ID, `accountId` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `contentId` INTEGER NOT NULL, `episodeId` TEXT, `seasonNumber` INTEGER, `episodeNumber` INTEGER, `title` TEXT NOT NULL, `episodeTitle` TEXT, `posterUrl` TEXT, `containerExtension` TEXT, `streamUrl` TEXT NOT NULL, `filePath` TEXT, `totalBytes` INTEGER NOT NULL, `downloadedBytes` INTEGER NOT NULL, `status` TEXT NOT NULL, `workManagerId` TEXT, `errorMessage` TEXT, `createdAt` INTEGER NOT NULL, `completedAt` INTEGER, `storageKind` TEXT, `storageRootId` TEXT, `relativePath` TEXT, `documentUri` TEXT, `replayStartUnix` INTEGER, `replayDurationMinutes` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `parental_blocked_category` ($ID, `accountId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `contentType` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `hidden_channels` ($ID, `accountId` INTEGER NOT NULL, `streamId` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `custom_categories` ($ID, `accountId` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `cloudId` TEXT)",
            "CREATE TABLE IF NOT EXISTS `custom_category_items` ($ID, `customCategoryId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `itemType` TEXT NOT NULL, `referenceId` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `custom_channel_order` (`customCategoryId` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`customCategoryId`, `streamId`))",
            "CREATE TABLE IF NOT EXISTS `channel_order` ($ID, `accountId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `position` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `epg_sources` ($ID, `accountId` INTEGER NOT NULL, `url` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `filterMode` TEXT, `lastSyncTimestamp` INTEGER NOT NULL, `syncStatus` TEXT, `lastError` TEXT, `matchedCount` INTEGER NOT NULL, `totalSelected` INTEGER NOT NULL, `xmltvChannelsJson` TEXT, `epgOffsetMinutes` INTEGER NOT NULL, `useLogos` INTEGER NOT NULL, `isProvider` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `epg_source_categories` (`sourceId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, PRIMARY KEY(`sourceId`, `categoryId`))",
            "CREATE TABLE IF NOT EXISTS `epg_source_channels` (`sourceId` INTEGER NOT NULL, `channelEpgId` TEXT NOT NULL, PRIMARY KEY(`sourceId`, `channelEpgId`))",
            "CREATE TABLE IF NOT EXISTS `epg_channel_mappings` (`sourceId` INTEGER NOT NULL, `externalChannelId` TEXT NOT NULL, `localEpgChannelId` TEXT NOT NULL, `isManual` INTEGER NOT NULL, PRIMARY KEY(`sourceId`, `externalChannelId`))",
            "CREATE TABLE IF NOT EXISTS `channel_play_history` ($ID, `accountId` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, `channelName` TEXT, `timestamp` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `epg_on_demand` (`accountId` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, `fetchedAt` INTEGER NOT NULL, `programsJson` TEXT NOT NULL, PRIMARY KEY(`accountId`, `streamId`))",
            "CREATE TABLE IF NOT EXISTS `skip_segments` ($ID, `contentType` TEXT NOT NULL, `tmdbId` INTEGER NOT NULL, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `segmentType` TEXT NOT NULL, `rank` INTEGER NOT NULL, `startTime` REAL NOT NULL, `endTime` REAL NOT NULL, `source` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `skip_fetch_log` (`contentType` TEXT NOT NULL, `tmdbId` INTEGER NOT NULL, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `fetchedAt` INTEGER NOT NULL, `foundAny` INTEGER NOT NULL, PRIMARY KEY(`contentType`, `tmdbId`, `season`, `episode`))",
            "CREATE TABLE IF NOT EXISTS `anime_mappings` (`contentType` TEXT NOT NULL, `tmdbId` INTEGER NOT NULL, `season` INTEGER NOT NULL, `malId` INTEGER, `fetchedAt` INTEGER NOT NULL, PRIMARY KEY(`contentType`, `tmdbId`, `season`))",
            "CREATE TABLE IF NOT EXISTS `radios` (`stationUuid` TEXT NOT NULL, `syntheticStreamId` INTEGER NOT NULL, `name` TEXT NOT NULL, `streamUrl` TEXT NOT NULL, `favicon` TEXT, `countryCode` TEXT, `codec` TEXT, `bitrate` INTEGER, `tags` TEXT, `votes` INTEGER, `normalizedName` TEXT, PRIMARY KEY(`stationUuid`))",
            "CREATE TABLE IF NOT EXISTS `track_preferences` (`contentKey` TEXT NOT NULL, `audioSelector` TEXT, `subtitleSelector` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`contentKey`))",
            "CREATE TABLE IF NOT EXISTS `channel_edits` ($ID, `accountId` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, `customName` TEXT, `customIcon` TEXT, `originalName` TEXT, `originalIcon` TEXT, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `category_edits` ($ID, `accountId` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `customName` TEXT, `originalName` TEXT, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `epg_reminders` ($ID, `accountId` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, `channelName` TEXT, `title` TEXT NOT NULL, `startTimestamp` INTEGER NOT NULL, `stopTimestamp` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `video_formats` ($ID, `accountId` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `contentId` INTEGER NOT NULL, `mode` TEXT NOT NULL, `zoomX` REAL NOT NULL, `zoomY` REAL NOT NULL, `panX` REAL NOT NULL, `panY` REAL NOT NULL, `updatedAt` INTEGER NOT NULL)",
        )

        /**
         * Indexes are dropped with their tables, so dropAllTables needs no statement for them; IF
         * NOT EXISTS lets createAllTables run over tables that already have them.
         */
        val INDEXES = listOf(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_favorites_accountId_contentType_streamId` ON `favorites` (`accountId`, `contentType`, `streamId`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_hidden_channels_accountId_streamId` ON `hidden_channels` (`accountId`, `streamId`)",
            "CREATE INDEX IF NOT EXISTS `index_watch_progress_accountId_contentType_contentId` ON `watch_progress` (`accountId`, `contentType`, `contentId`)",
            "CREATE INDEX IF NOT EXISTS `index_epg_channelId_startTimestamp_stopTimestamp` ON `epg` (`channelId`, `startTimestamp`, `stopTimestamp`)",
            "CREATE INDEX IF NOT EXISTS `index_channels_accountId` ON `channels` (`accountId`)",
            "CREATE INDEX IF NOT EXISTS `index_channels_categoryId` ON `channels` (`categoryId`)",
            "CREATE INDEX IF NOT EXISTS `index_movies_categoryId` ON `movies` (`categoryId`)",
            "CREATE INDEX IF NOT EXISTS `index_series_categoryId` ON `series` (`categoryId`)",
        )
    }
}
