/*
 * Implements the Room database by backing every accessor with a Kotlin Lazy, whose factory builds
 * the object from this database on the first call and caches it. It also supplies the hooks Room
 * reads when it sets up the database. These are the change tracker, with its table list and its
 * map from each search table to its content table, the open delegate, the clear-all routine, empty
 * automatic-migration sets, and a type-converter map that lists every accessor type with no
 * converters.
 */
package com.velrator.iptvtitan.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.core.ActionBatch;
import app.core.BatchProcessor;
import app.core.CategoryDao;
import app.core.CategoryRepository;
import app.core.CategoryRepository2;
import app.core.ChannelCache;
import app.core.ChannelDao;
import app.core.ChannelDao2;
import app.core.ContentApi;
import app.core.DaoFactory;
import app.core.DaoFactory2;
import app.core.DatabaseProvider;
import app.core.DownloadDatabase;
import app.core.DownloadRepository;
import app.core.FavoritesApi;
import app.core.FavoritesRepository;
import app.core.FlowRunner;
import app.core.ItemDao;
import kotlin.Lazy;
import app.core.LocalStore;
import app.core.MovieCache;
import app.core.MovieDao;
import app.core.OpenHelperImpl;
import app.core.PlaylistStore;
import app.core.PreferenceStore;
import app.core.RatingDao;
import app.core.RemoteApi;
import app.core.RemoteChannelApi;
import app.core.RepositoryHolder;
import app.core.SessionRepository;
import app.core.SettingsDao;
import app.core.SyncQueue;
import app.core.TaskRunner2;
import app.core.TaskRunner3;
import app.core.TransportHolder;
import app.core.ValueHolder3;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import androidx.room.RoomOpenDelegate;
import androidx.room.InvalidationTracker;
import kotlin.reflect.KClass;
import kotlin.collections.EmptyList;
import app.core.PreferenceStoreDao;

/**
 * The raw Lazy fields return Object from getValue, so every accessor casts unchecked; the
 * suppression silences those warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IPTVDatabase_Impl extends IPTVDatabase {
  // LazyKt.lazy with only an initializer uses the synchronized mode, so when threads race on the
  // first call, the factory still runs once. DaoFactory's integer picks what it builds, and each
  // of 0 to 29 is used exactly once across these fields. If an index were reused, two accessors
  // would share one object, and a cast below would fail if that object is of the wrong type.
  public final Lazy channelDao = LazyKt.lazy(new DaoFactory(this, 0));

  public final Lazy categoryRepository = LazyKt.lazy(new DaoFactory(this, 2));

  public final Lazy remoteChannelApi = LazyKt.lazy(new DaoFactory(this, 14));

  public final Lazy movieDao = LazyKt.lazy(new DaoFactory(this, 17));

  public final Lazy databaseProvider = LazyKt.lazy(new DaoFactory(this, 18));

  public final Lazy channelDao2 = LazyKt.lazy(new DaoFactory(this, 19));

  public final Lazy itemDao = LazyKt.lazy(new DaoFactory(this, 20));

  public final Lazy contentApi = LazyKt.lazy(new DaoFactory(this, 21));

  public final Lazy categoryRepository2 = LazyKt.lazy(new DaoFactory(this, 23));

  public final Lazy favoritesApi = LazyKt.lazy(new DaoFactory(this, 24));

  public final Lazy favoritesRepository = LazyKt.lazy(new DaoFactory(this, 11));

  public final Lazy movieCache = LazyKt.lazy(new DaoFactory(this, 22));

  public final Lazy preferenceStore = LazyKt.lazy(new DaoFactory(this, 25));

  public final Lazy sessionRepository = LazyKt.lazy(new DaoFactory(this, 26));

  public final Lazy downloadDatabase = LazyKt.lazy(new DaoFactory(this, 27));

  public final Lazy actionBatch = LazyKt.lazy(new DaoFactory(this, 28));

  public final Lazy batchProcessor = LazyKt.lazy(new DaoFactory(this, 29));

  // DaoFactory2 keeps its own numbering, so its 0 and 1 do not clash with DaoFactory's 0 and 1.
  public final Lazy remoteApi = LazyKt.lazy(new DaoFactory2(this, 0));

  public final Lazy localStore = LazyKt.lazy(new DaoFactory2(this, 1));

  public final Lazy taskRunner3 = LazyKt.lazy(new DaoFactory(this, 1));

  public final Lazy syncQueue = LazyKt.lazy(new DaoFactory(this, 3));

  public final Lazy downloadRepository = LazyKt.lazy(new DaoFactory(this, 4));

  public final Lazy settingsDao = LazyKt.lazy(new DaoFactory(this, 5));

  public final Lazy repositoryHolder = LazyKt.lazy(new DaoFactory(this, 6));

  public final Lazy taskRunner2 = LazyKt.lazy(new DaoFactory(this, 7));

  public final Lazy categoryDao = LazyKt.lazy(new DaoFactory(this, 8));

  public final Lazy ratingDao = LazyKt.lazy(new DaoFactory(this, 9));

  public final Lazy channelCache = LazyKt.lazy(new DaoFactory(this, 10));

  public final Lazy flowRunner = LazyKt.lazy(new DaoFactory(this, 12));

  public final Lazy playlistStore = LazyKt.lazy(new DaoFactory(this, 13));

  public final Lazy valueHolder3 = LazyKt.lazy(new DaoFactory(this, 15));

  public final Lazy transportHolder = LazyKt.lazy(new DaoFactory(this, 16));

  // Like every accessor in this class, this one calls getValue, which runs the factory on the
  // first call only. The cast to the declared return type throws ClassCastException if the factory
  // built a different type.
  @Override
  public final SettingsDao settingsDao() {
    return (SettingsDao) settingsDao.getValue();
  }

  @Override
  public final RemoteApi remoteApi() {
    return (RemoteApi) remoteApi.getValue();
  }

  @Override
  public final LocalStore localStore() {
    return (LocalStore) localStore.getValue();
  }

  @Override
  public final TaskRunner3 taskRunner3() {
    return (TaskRunner3) taskRunner3.getValue();
  }

  @Override
  public final DownloadDatabase downloadDatabase() {
    return (DownloadDatabase) downloadDatabase.getValue();
  }

  @Override
  public final RemoteChannelApi remoteChannelApi() {
    return (RemoteChannelApi) remoteChannelApi.getValue();
  }

  @Override
  public final RepositoryHolder repositoryHolder() {
    return (RepositoryHolder) repositoryHolder.getValue();
  }

  @Override
  public final ValueHolder3 valueHolder3() {
    return (ValueHolder3) valueHolder3.getValue();
  }

  @Override
  public final DownloadRepository downloadRepository() {
    return (DownloadRepository) downloadRepository.getValue();
  }

  @Override
  public final FavoritesApi favoritesApi() {
    return (FavoritesApi) favoritesApi.getValue();
  }

  @Override
  public final BatchProcessor batchProcessor() {
    return (BatchProcessor) batchProcessor.getValue();
  }

  @Override
  public final MovieDao movieDao() {
    return (MovieDao) movieDao.getValue();
  }

  @Override
  public final ActionBatch actionBatch() {
    return (ActionBatch) actionBatch.getValue();
  }

  @Override
  public final FavoritesRepository favoritesRepository() {
    return (FavoritesRepository) favoritesRepository.getValue();
  }

  @Override
  public final CategoryRepository2 categoryRepository2() {
    return (CategoryRepository2) categoryRepository2.getValue();
  }

  @Override
  public final RatingDao ratingDao() {
    return (RatingDao) ratingDao.getValue();
  }

  @Override
  public final ChannelDao2 channelDao2() {
    return (ChannelDao2) channelDao2.getValue();
  }

  @Override
  public final DatabaseProvider databaseProvider() {
    return (DatabaseProvider) databaseProvider.getValue();
  }

  @Override
  public final TaskRunner2 taskRunner2() {
    return (TaskRunner2) taskRunner2.getValue();
  }

  @Override
  public final MovieCache movieCache() {
    return (MovieCache) movieCache.getValue();
  }

  @Override
  public final ChannelCache channelCache() {
    return (ChannelCache) channelCache.getValue();
  }

  @Override
  public final TransportHolder transportHolder() {
    return (TransportHolder) transportHolder.getValue();
  }

  @Override
  public final ItemDao itemDao() {
    return (ItemDao) itemDao.getValue();
  }

  @Override
  public final List createAutoMigrations(java.util.Map autoMigrationSpecs) {
    // Room receives a new empty list, so it never generates schema steps itself; this matches the
    // empty spec set returned further down.
    return new ArrayList<>();
  }

  @Override
  public final void clearAllTables() {
    // Room's generated clear: every table of the invalidation tracker, with foreign keys off.
    performClear(true, "channels", "series", "movies", "replay_channels", "live_categories", "vod_categories",
        "series_categories", "replay_categories", "epg", "channels_fts", "movies_fts", "series_fts", "replay_fts",
        "watch_progress", "accounts", "profiles", "favorites", "pending_favorite_ops", "tmdb_cache",
        "xtream_details_cache", "category_order", "downloads", "parental_blocked_category", "hidden_channels",
        "custom_categories", "custom_category_items", "custom_channel_order", "channel_order", "epg_sources",
        "epg_source_categories", "epg_source_channels", "epg_channel_mappings", "channel_play_history",
        "epg_on_demand", "skip_segments", "skip_fetch_log", "anime_mappings", "radios", "radios_fts",
        "track_preferences", "channel_edits", "category_edits", "epg_reminders", "video_formats");
  }

  // The field is named preferenceStore but holds a PreferenceStoreDao, which is the type this
  // accessor casts to.
  @Override
  public final PreferenceStoreDao preferenceStore() {
    return (PreferenceStoreDao) preferenceStore.getValue();
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Each entry maps a search table to its content table, so the tracker treats a write to the
    // content table as a change to the search table. For example, an observed query on movies_fts
    // is re-run when rows in movies change.
    LinkedHashMap ftsBackingTables = new LinkedHashMap<>();
    ftsBackingTables.put("channels_fts", "channels");
    ftsBackingTables.put("movies_fts", "movies");
    ftsBackingTables.put("series_fts", "series");
    ftsBackingTables.put("replay_fts", "replay_channels");
    ftsBackingTables.put("radios_fts", "radios");
    // This map stays empty because the database declares no views.
    LinkedHashMap viewTables = new LinkedHashMap<>();
    // The tracker can only report changes for table names in this list, so a query on an unlisted
    // table will not be re-run when its data changes.
    return new InvalidationTracker(this, ftsBackingTables, viewTables, "channels",
        "series",
        "movies",
        "replay_channels",
        "live_categories",
        "vod_categories",
        "series_categories",
        "replay_categories",
        "epg",
        "channels_fts",
        "movies_fts",
        "series_fts",
        "replay_fts",
        "watch_progress",
        "accounts",
        "profiles",
        "favorites",
        "pending_favorite_ops",
        "tmdb_cache",
        "xtream_details_cache",
        "category_order",
        "downloads",
        "parental_blocked_category",
        "hidden_channels",
        "custom_categories",
        "custom_category_items",
        "custom_channel_order",
        "channel_order",
        "epg_sources",
        "epg_source_categories",
        "epg_source_channels",
        "epg_channel_mappings",
        "channel_play_history",
        "epg_on_demand",
        "skip_segments",
        "skip_fetch_log",
        "anime_mappings",
        "radios",
        "radios_fts",
        "track_preferences",
        "channel_edits",
        "category_edits",
        "epg_reminders",
        "video_formats");
  }

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    // A new OpenHelperImpl bound to this database is made each time Room asks for one, and Room
    // uses it when it opens the file.
    return new OpenHelperImpl(this);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecClasses() {
    // An empty set means Room expects no AutoMigrationSpec instances from the builder.
    return new LinkedHashSet<>();
  }

  @Override
  public final LinkedHashMap getRequiredTypeConverterClasses() {
    // Room reads this map to learn which type converters each accessor needs. Every accessor type
    // appears once, 32 entries in all, and each maps to an empty list, so none of them needs a
    // converter supplied from outside. A new accessor type needs its own entry here.
    LinkedHashMap typeConverters = new LinkedHashMap<>();
    KClass channelDaoKey = Reflection.getOrCreateKotlinClass(ChannelDao.class);
    // One shared EmptyList instance is used for all entries, which works because the map's values
    // are never changed.
    EmptyList empty = EmptyList.INSTANCE;
    typeConverters.put(channelDaoKey, empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(CategoryRepository.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(RemoteChannelApi.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(MovieDao.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(DatabaseProvider.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(ChannelDao2.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(ItemDao.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(ContentApi.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(CategoryRepository2.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(FavoritesApi.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(FavoritesRepository.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(MovieCache.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(PreferenceStoreDao.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(SessionRepository.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(DownloadDatabase.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(ActionBatch.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(BatchProcessor.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(RemoteApi.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(LocalStore.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(TaskRunner3.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(SyncQueue.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(DownloadRepository.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(SettingsDao.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(RepositoryHolder.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(TaskRunner2.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(CategoryDao.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(RatingDao.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(ChannelCache.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(FlowRunner.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(PlaylistStore.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(ValueHolder3.class), empty);
    typeConverters.put(Reflection.getOrCreateKotlinClass(TransportHolder.class), empty);
    return typeConverters;
  }

  @Override
  public final ContentApi contentApi() {
    return (ContentApi) contentApi.getValue();
  }

  @Override
  public final CategoryDao categoryDao() {
    return (CategoryDao) categoryDao.getValue();
  }

  @Override
  public final CategoryRepository categoryRepository() {
    return (CategoryRepository) categoryRepository.getValue();
  }

  @Override
  public final PlaylistStore playlistStore() {
    return (PlaylistStore) playlistStore.getValue();
  }

  @Override
  public final SessionRepository sessionRepository() {
    return (SessionRepository) sessionRepository.getValue();
  }

  @Override
  public final ChannelDao channelDao() {
    return (ChannelDao) channelDao.getValue();
  }

  @Override
  public final FlowRunner flowRunner() {
    return (FlowRunner) flowRunner.getValue();
  }

  @Override
  public final SyncQueue syncQueue() {
    return (SyncQueue) syncQueue.getValue();
  }
}
