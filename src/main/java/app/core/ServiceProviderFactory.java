/*
 * One Provider class stands for many bindings: the index fixed at construction decides what get
 * builds from the wrapped provider's value. Indices 0 to 2 take a Context, while 3 and 4 take a
 * logger or a preference store and construct a service around it. Every other index takes an
 * IPTVDatabase and returns one of its accessors. Nothing is cached here, so each get call asks the
 * wrapped provider again and, for indices 1 to 4, constructs a new object.
 */
package app.core;

import android.content.Context;

import com.velrator.iptvtitan.data.IPTVDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Provider;

public final class ServiceProviderFactory implements Provider {
    /**
     * Must yield the type that the selected case casts to; a mismatch throws ClassCastException
     * inside get.
     */
    public final Provider provider;
    /**
     * Chooses the branch in get; any value outside 0 to 28, including negative ones, selects the
     * default branch.
     */
    public final int index;

    /**
     * Arguments come in (provider, index) order, and no range check is made on index here.
     */
    public ServiceProviderFactory(Provider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    // The index selects which dependency is built from the wrapped provider.
    @Override
    public Object get() {
        // Both fields are read into locals once, and each case then calls provider.get() exactly
        // once.
        int index = this.index;
        Provider provider = this.provider;
        switch (index) {
            // The getClass calls act as null checks, so a null context or a null FirebaseAnalytics
            // instance throws NullPointerException before anything is returned. getInstance is the
            // library's shared accessor for the analytics object of that context.
            case 0: {
                Context context = (Context) provider.get();
                context.getClass();
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                firebaseAnalytics.getClass();
                return firebaseAnalytics;
            }
            // Unlike index 0, the context is passed to the constructor without a null check.
            case 1: {
                Context context = (Context) provider.get();
                return new AnalyticsService(context);
            }
            case 2: {
                Context context = (Context) provider.get();
                return new ProbeStore(context);
            }
            case 3: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) provider.get();
                // Index 3 expects an AnalyticsLogger from the wrapped provider and index 4 a
                // SyncPreferenceStore; binding the wrong upstream provider fails only when get
                // runs.
                return new FeatureService(analyticsLogger);
            }
            case 4: {
                SyncPreferenceStore syncPreferenceStore = (SyncPreferenceStore) provider.get();
                return new ConfigLoader(syncPreferenceStore);
            }
            // Indices 5 to 28 share one pattern: the database is null-checked, one accessor is
            // called, and Intrinsics.checkNotNull throws NullPointerException if that accessor
            // returns null. So get never returns null on these paths.
            case 5: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                // Callers receive the accessor's declared return type, which the method name does
                // not reveal: searchDao here yields a ContentApi.
                ContentApi contentApi = database.searchDao();
                Intrinsics.checkNotNull(contentApi);
                return contentApi;
            }
            case 6: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                // Index 6 hands out a CategoryDao, index 7 a CategoryRepository and index 26 a
                // CategoryRepository2. These are three distinct types, so the index must match the
                // one requested.
                CategoryDao categoryDao = database.trackPreferenceDao();
                Intrinsics.checkNotNull(categoryDao);
                return categoryDao;
            }
            case 7: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                CategoryRepository categoryRepository = database.categoryRepository();
                Intrinsics.checkNotNull(categoryRepository);
                return categoryRepository;
            }
            case 8: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                PlaylistStore playlistStore = database.channelPlayHistoryDao();
                Intrinsics.checkNotNull(playlistStore);
                return playlistStore;
            }
            case 9: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                SessionRepository sessionRepository = database.skipFetchLogDao();
                Intrinsics.checkNotNull(sessionRepository);
                return sessionRepository;
            }
            case 10: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                // Index 10 gives a ChannelDao and index 28 a ChannelDao2; they are different types
                // despite their similar names.
                ChannelDao channelDao = database.channelDao();
                Intrinsics.checkNotNull(channelDao);
                return channelDao;
            }
            case 11: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                FlowRunner flowRunner = database.categoryEditDao();
                Intrinsics.checkNotNull(flowRunner);
                return flowRunner;
            }
            case 12: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                SyncQueue syncQueue = database.playbackDao();
                Intrinsics.checkNotNull(syncQueue);
                return syncQueue;
            }
            case 13: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                SettingsDao settingsDao = database.settingsDao();
                Intrinsics.checkNotNull(settingsDao);
                return settingsDao;
            }
            case 14: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                RemoteApi remoteApi = database.remoteApi();
                Intrinsics.checkNotNull(remoteApi);
                return remoteApi;
            }
            case 15: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                LocalStore localStore = database.localStore();
                Intrinsics.checkNotNull(localStore);
                return localStore;
            }
            case 16: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                TaskRunner3 taskRunner = database.favoriteDao();
                Intrinsics.checkNotNull(taskRunner);
                return taskRunner;
            }
            case 17: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                DownloadDatabase downloadDatabase = database.downloadDao();
                Intrinsics.checkNotNull(downloadDatabase);
                return downloadDatabase;
            }
            case 18: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                RemoteChannelApi remoteChannelApi = database.accountDao();
                Intrinsics.checkNotNull(remoteChannelApi);
                return remoteChannelApi;
            }
            case 19: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                RepositoryHolder repositoryHolder = database.watchProgressDao();
                Intrinsics.checkNotNull(repositoryHolder);
                return repositoryHolder;
            }
            case 20: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                DatabaseProvider appDatabaseHolder = database.epgReminderDao();
                Intrinsics.checkNotNull(appDatabaseHolder);
                return appDatabaseHolder;
            }
            case 21: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                FavoritesApi favoritesApi = database.favoritesApi();
                Intrinsics.checkNotNull(favoritesApi);
                return favoritesApi;
            }
            case 22: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                BatchProcessor batchProcessor = database.profileDao();
                Intrinsics.checkNotNull(batchProcessor);
                return batchProcessor;
            }
            case 23: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                MovieDao movieDao = database.tmdbCacheDao();
                Intrinsics.checkNotNull(movieDao);
                return movieDao;
            }
            case 24: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                ActionBatch actionBatch = database.channelEditDao();
                Intrinsics.checkNotNull(actionBatch);
                return actionBatch;
            }
            case 25: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                FavoritesRepository favoritesRepository = database.favoritesDao();
                Intrinsics.checkNotNull(favoritesRepository);
                return favoritesRepository;
            }
            case 26: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                CategoryRepository2 categoryRepository = database.seriesDao();
                Intrinsics.checkNotNull(categoryRepository);
                return categoryRepository;
            }
            case 27: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                RatingDao ratingDao = database.channelOrderDao();
                Intrinsics.checkNotNull(ratingDao);
                return ratingDao;
            }
            case 28: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                ChannelDao2 channelDao = database.epgSourceDao();
                Intrinsics.checkNotNull(channelDao);
                return channelDao;
            }
            // Reached for 29 and for every index not matched above, all of which return the
            // xtreamCacheDao result.
            default: {
                IPTVDatabase database = (IPTVDatabase) provider.get();
                database.getClass();
                DispatcherHolder dispatcherHolder = database.xtreamCacheDao();
                Intrinsics.checkNotNull(dispatcherHolder);
                return dispatcherHolder;
            }
        }
    }
}
