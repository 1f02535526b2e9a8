package com.velrator.iptvtitan.data;

import java.util.Map;

import app.core.ActionBatch;
import app.core.BatchProcessor;
import app.core.CategoryDao;
import app.core.CategoryRepository;
import app.core.CategoryRepository2;
import app.core.ChannelCache;
import app.core.ChannelDao;
import app.core.ChannelDao2;
import app.core.ContentApi;
import app.core.DataMigration;
import app.core.DatabaseMigrationTask;
import app.core.DatabaseProvider;
import app.core.DownloadDatabase;
import app.core.DownloadRepository;
import app.core.FavoritesApi;
import app.core.FavoritesRepository;
import app.core.FlowRunner;
import app.core.FtsTableTask;
import app.core.ItemDao;
import app.core.LocalStore;
import app.core.MapFactory;
import app.core.MovieCache;
import app.core.MovieDao;
import app.core.ObjectPair;
import app.core.PlaylistStore;
import app.core.PreferenceStore;
import app.core.RatingDao;
import app.core.RemoteApi;
import app.core.RemoteChannelApi;
import app.core.RepositoryHolder;
import app.core.SchemaMigration;
import app.core.SchemaVersion;
import app.core.SearchIndexMigration;
import app.core.SessionRepository;
import app.core.SettingsDao;
import app.core.SyncQueue;
import app.core.TaskRunner2;
import app.core.TaskRunner3;
import app.core.TransactionBlock;
import app.core.TransportHolder;
import app.core.ValueHolder3;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.core.PreferenceStoreDao;

/**
 * Room's generated subclass IPTVDatabase_Impl supplies every abstract accessor, so callers only
 * see this type.
 */
public abstract class IPTVDatabase extends RoomDatabase {
    /**
     * Each accessor is backed in IPTVDatabase_Impl by its own lazily built object, so repeated
     * calls return the same instance rather than a new one.
     */
    public abstract SettingsDao settingsDao();
    public abstract RemoteApi remoteApi();
    public abstract LocalStore localStore();
    public abstract TaskRunner3 taskRunner3();
    public abstract DownloadDatabase downloadDatabase();
    public abstract RemoteChannelApi remoteChannelApi();
    public abstract RepositoryHolder repositoryHolder();
    public abstract ValueHolder3 valueHolder3();
    public abstract DownloadRepository downloadRepository();
    public abstract FavoritesApi favoritesApi();
    public abstract BatchProcessor batchProcessor();
    public abstract MovieDao movieDao();
    public abstract ActionBatch actionBatch();
    public abstract FavoritesRepository favoritesRepository();
    public abstract CategoryRepository2 categoryRepository2();
    public abstract RatingDao ratingDao();
    public abstract ChannelDao2 channelDao2();
    public abstract DatabaseProvider databaseProvider();
    public abstract TaskRunner2 taskRunner2();
    public abstract MovieCache movieCache();
    public abstract ChannelCache channelCache();
    public abstract TransportHolder transportHolder();
    public abstract ItemDao itemDao();
    public abstract PreferenceStoreDao preferenceStore();
    public abstract ContentApi contentApi();
    public abstract CategoryDao categoryDao();
    public abstract CategoryRepository categoryRepository();
    public abstract PlaylistStore playlistStore();
    public abstract SessionRepository sessionRepository();
    public abstract ChannelDao channelDao();
    public abstract FlowRunner flowRunner();
    public abstract SyncQueue syncQueue();

    // The DAO accessors under the names the DI factories (ServiceProviderFactory, ServiceFactory2) call them;
    // each hands on to the accessor of the same DAO type above.
    public ActionBatch channelEditDao() {
        return actionBatch();
    }
    public DatabaseProvider epgReminderDao() {
        return databaseProvider();
    }
    public BatchProcessor profileDao() {
        return batchProcessor();
    }
    public CategoryDao trackPreferenceDao() {
        return categoryDao();
    }
    public CategoryRepository2 seriesDao() {
        return categoryRepository2();
    }
    public ChannelCache animeMappingDao() {
        return channelCache();
    }
    public ChannelDao2 epgSourceDao() {
        return channelDao2();
    }
    public ContentApi searchDao() {
        return contentApi();
    }
    /**
     * Unlike the other aliases this one casts, so it works only when the DownloadRepository object
     * also implements DispatcherHolder; otherwise the call throws ClassCastException.
     */
    public app.core.DispatcherHolder xtreamCacheDao() {
        return (app.core.DispatcherHolder) downloadRepository();
    }
    public DownloadDatabase downloadDao() {
        return downloadDatabase();
    }
    public FavoritesRepository favoritesDao() {
        return favoritesRepository();
    }
    public FlowRunner categoryEditDao() {
        return flowRunner();
    }
    public ItemDao customCategoryDao() {
        return itemDao();
    }
    public MovieCache replayDao() {
        return movieCache();
    }
    public MovieDao tmdbCacheDao() {
        return movieDao();
    }
    public PlaylistStore channelPlayHistoryDao() {
        return playlistStore();
    }
    public PreferenceStoreDao epgOnDemandDao() {
        return preferenceStore();
    }
    public RatingDao channelOrderDao() {
        return ratingDao();
    }
    public RemoteChannelApi accountDao() {
        return remoteChannelApi();
    }
    public RepositoryHolder watchProgressDao() {
        return repositoryHolder();
    }
    public SessionRepository skipFetchLogDao() {
        return sessionRepository();
    }
    public SyncQueue playbackDao() {
        return syncQueue();
    }
    public TaskRunner2 hiddenChannelDao() {
        return taskRunner2();
    }
    public TaskRunner3 favoriteDao() {
        return taskRunner3();
    }
    public TransportHolder skipSegmentDao() {
        return transportHolder();
    }
    
    public final void rebuildFtsSchema() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        
        long start = System.currentTimeMillis();
        
        try {
            SearchIndexMigration migration = new SearchIndexMigration(db, 1);
            // runInTransaction commits only if the block returns normally; if it throws, the work
            // is rolled back and the exception skips createFtsTables below.
            runInTransaction(new TransactionBlock(migration, 3));
            // createFtsTables opens its own transaction, so it starts only after the migration
            // above has been committed.
            createFtsTables();
            
            long elapsed = System.currentTimeMillis() - start;
        } finally {
            // The finally block runs on both success and failure, so the handle is always left
            // with synchronous NORMAL and foreign-key checks on.
            db.execSQL("PRAGMA synchronous = NORMAL");
            db.execSQL("PRAGMA foreign_keys = ON");
        }
    }
    
    // Maps each content table to its full-text search table
    public final void createFtsTables() {
        // The handle, the table map and the task are all built fresh on each call, so nothing is
        // carried over between calls.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        
        Map tables = MapFactory.of(new ObjectPair("channels", "channels_fts"), new ObjectPair("movies", "movies_fts"),
                new ObjectPair("series", "series_fts"), new ObjectPair("replay_channels", "replay_fts"));
        
        // The task runs inside a single runInTransaction call, so if it throws, any table it has
        // already created in this call is rolled back with it.
        FtsTableTask task = new FtsTableTask(17, tables, db);
        runInTransaction(new TransactionBlock(task, 3));
    }
    
    /**
     * Runs a DatabaseMigrationTask with the given time value inside a transaction with foreign
     * keys off, then re-indexes all four search tables.
     */
    public final void rebuildFtsIndexes(long now) {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        db.execSQL("PRAGMA foreign_keys = OFF");
        db.execSQL("PRAGMA synchronous = NORMAL");
        
        try {
            // The now argument is passed straight to the task; this method reads no clock of its
            // own.
            DatabaseMigrationTask migration = new DatabaseMigrationTask(db, now, 4);
            runInTransaction(new TransactionBlock(migration, 3));
        } finally {
            db.execSQL("PRAGMA foreign_keys = ON");
            db.execSQL("PRAGMA synchronous = NORMAL");
        }
        
        // The rebuild statements are reached only if the migration returned normally, because an
        // exception passes through the finally block and leaves the method. Each statement runs
        // outside any transaction and commits on its own.
        db = getOpenHelper().getWritableDatabase();
        // Inserting the word 'rebuild' into the hidden column that shares the FTS table's name is
        // SQLite's command to discard that full-text index and rebuild it from the content table,
        // so searches see the rows the migration changed.
        db.execSQL("INSERT INTO `channels_fts`(`channels_fts`) VALUES('rebuild')");
        db.execSQL("INSERT INTO `movies_fts`(`movies_fts`) VALUES('rebuild')");
        db.execSQL("INSERT INTO `series_fts`(`series_fts`) VALUES('rebuild')");
        db.execSQL("INSERT INTO `replay_fts`(`replay_fts`) VALUES('rebuild')");
    }
    
    /**
     * Follows the same steps as rebuildFtsIndexes, but with a different task mode, and re-indexes
     * only replay_fts.
     */
    public final void rebuildReplayFts(long now) {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        db.execSQL("PRAGMA foreign_keys = OFF");
        db.execSQL("PRAGMA synchronous = NORMAL");
        
        try {
            DatabaseMigrationTask migration = new DatabaseMigrationTask(db, now, 1);
            runInTransaction(new TransactionBlock(migration, 3));
        } finally {
            db.execSQL("PRAGMA foreign_keys = ON");
            db.execSQL("PRAGMA synchronous = NORMAL");
        }
        
        // This line runs only when the migration did not throw, so a failed run leaves the old
        // replay index unchanged.
        db.execSQL("INSERT INTO `replay_fts`(`replay_fts`) VALUES('rebuild')");
    }
    
    /**
     * IF NOT EXISTS makes every statement a no-op when its index is already there, so the method
     * can be called any number of times. There is no transaction, so a failure part-way keeps the
     * indexes created before it.
     */
    public final void createEpgIndexes() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_channelId` ON `epg` (`channelId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_startTimestamp` ON `epg` (`startTimestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_stopTimestamp` ON `epg` (`stopTimestamp`)");
        // The composite index serves lookups that filter by channel and then by a start or stop
        // time range, in that column order.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_channelId_startTimestamp_stopTimestamp` ON `epg` (`channelId`, `startTimestamp`, `stopTimestamp`)");
    }
    
    public static final SchemaVersion LATEST_VERSION = new SchemaVersion(27);
    /**
     * volatile makes sure that once a thread assigns a database here, other threads reading the
     * field see the fully built object.
     */
    public static volatile IPTVDatabase instance;
    
    /**
     * Each constant's first two arguments match the version pair in its name, so MIGRATION_12_13
     * is built with (12, 13, ...). The steps form an unbroken chain from 1 to 48, so when all of
     * them are registered, any version in that range can be stepped up to any later one.
     */
    public static final DataMigration MIGRATION_1_2 = new DataMigration(1, 2, 20);
    public static final SchemaMigration MIGRATION_2_3 = new SchemaMigration(2, 3, 1);
    public static final SchemaMigration MIGRATION_3_4 = new SchemaMigration(3, 4, 12);
    public static final SchemaMigration MIGRATION_4_5 = new SchemaMigration(4, 5, 21);
    public static final SchemaMigration MIGRATION_5_6 = new SchemaMigration(5, 6, 22);
    public static final SchemaMigration MIGRATION_6_7 = new SchemaMigration(6, 7, 23);
    public static final SchemaMigration MIGRATION_7_8 = new SchemaMigration(7, 8, 24);
    public static final SchemaMigration MIGRATION_8_9 = new SchemaMigration(8, 9, 25);
    public static final SchemaMigration MIGRATION_9_10 = new SchemaMigration(9, 10, 26);
    /**
     * From this step through 28 to 29, DataMigration is used, and each step's third argument
     * equals its target version apart from 10 to 11.
     */
    public static final DataMigration MIGRATION_10_11 = new DataMigration(10, 11, 10);
    public static final DataMigration MIGRATION_11_12 = new DataMigration(11, 12, 11);
    public static final DataMigration MIGRATION_12_13 = new DataMigration(12, 13, 12);
    public static final DataMigration MIGRATION_13_14 = new DataMigration(13, 14, 13);
    public static final DataMigration MIGRATION_14_15 = new DataMigration(14, 15, 14);
    public static final DataMigration MIGRATION_15_16 = new DataMigration(15, 16, 15);
    public static final DataMigration MIGRATION_16_17 = new DataMigration(16, 17, 16);
    public static final DataMigration MIGRATION_17_18 = new DataMigration(17, 18, 17);
    public static final DataMigration MIGRATION_18_19 = new DataMigration(18, 19, 18);
    public static final DataMigration MIGRATION_19_20 = new DataMigration(19, 20, 19);
    public static final DataMigration MIGRATION_20_21 = new DataMigration(20, 21, 21);
    public static final DataMigration MIGRATION_21_22 = new DataMigration(21, 22, 22);
    public static final DataMigration MIGRATION_22_23 = new DataMigration(22, 23, 23);
    public static final DataMigration MIGRATION_23_24 = new DataMigration(23, 24, 24);
    public static final DataMigration MIGRATION_24_25 = new DataMigration(24, 25, 25);
    public static final DataMigration MIGRATION_25_26 = new DataMigration(25, 26, 26);
    public static final DataMigration MIGRATION_26_27 = new DataMigration(26, 27, 27);
    public static final DataMigration MIGRATION_27_28 = new DataMigration(27, 28, 28);
    public static final DataMigration MIGRATION_28_29 = new DataMigration(28, 29, 29);
    /**
     * From 29 onwards the steps switch back to SchemaMigration, and the third argument runs 0 and
     * then 2 to 20.
     */
    public static final SchemaMigration MIGRATION_29_30 = new SchemaMigration(29, 30, 0);
    public static final SchemaMigration MIGRATION_30_31 = new SchemaMigration(30, 31, 2);
    public static final SchemaMigration MIGRATION_31_32 = new SchemaMigration(31, 32, 3);
    public static final SchemaMigration MIGRATION_32_33 = new SchemaMigration(32, 33, 4);
    public static final SchemaMigration MIGRATION_33_34 = new SchemaMigration(33, 34, 5);
    public static final SchemaMigration MIGRATION_34_35 = new SchemaMigration(34, 35, 6);
    public static final SchemaMigration MIGRATION_35_36 = new SchemaMigration(35, 36, 7);
    public static final SchemaMigration MIGRATION_36_37 = new SchemaMigration(36, 37, 8);
    public static final SchemaMigration MIGRATION_37_38 = new SchemaMigration(37, 38, 9);
    public static final SchemaMigration MIGRATION_38_39 = new SchemaMigration(38, 39, 10);
    public static final SchemaMigration MIGRATION_39_40 = new SchemaMigration(39, 40, 11);
    public static final SchemaMigration MIGRATION_40_41 = new SchemaMigration(40, 41, 13);
    public static final SchemaMigration MIGRATION_41_42 = new SchemaMigration(41, 42, 14);
    public static final SchemaMigration MIGRATION_42_43 = new SchemaMigration(42, 43, 15);
    public static final SchemaMigration MIGRATION_43_44 = new SchemaMigration(43, 44, 16);
    public static final SchemaMigration MIGRATION_44_45 = new SchemaMigration(44, 45, 17);
    public static final SchemaMigration MIGRATION_45_46 = new SchemaMigration(45, 46, 18);
    public static final SchemaMigration MIGRATION_46_47 = new SchemaMigration(46, 47, 19);
    public static final SchemaMigration MIGRATION_47_48 = new SchemaMigration(47, 48, 20);
}
