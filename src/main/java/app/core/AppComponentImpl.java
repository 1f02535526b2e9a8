package app.core;

import android.app.Application;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Provider;

/**
 * The application's singleton component with the providers the application base and the entry
 * points read by name; each hands out the one instance that AppComponent builds by constructor
 * injection. Each worker's provider holds the factory that makes that worker (AppWorkerFactory.Assisted).
 */
public final class AppComponentImpl extends AppComponent implements SettingsEntryPoint {
    public final Provider catalogSyncWorkerProvider;
    public final Provider downloadWorkerProvider;
    public final Provider epgSyncWorkerProvider;
    public final Provider favoritesSyncWorkerProvider;
    public final Provider parentalControlsProvider = provider(ParentalControls.class);
    public final Provider downloadManagerProvider = provider(DownloadManager.class);
    public final Provider premiumManagerProvider = provider(PremiumManager.class);
    public final Provider analyticsLoggerProvider = provider(AnalyticsLogger.class);
    public final Provider firebaseAuthProvider = provider(FirebaseAuth.class);
    public final Provider deviceManagerProvider = provider(DeviceManager.class);
    public final Provider settingsRepositoryProvider = provider(SettingsRepository.class);
    public final Provider catalogAutoSyncProvider = provider(CatalogAutoSync.class);

    public AppComponentImpl(Application application) {
        super(application);
        catalogSyncWorkerProvider = InstanceProvider.of(worker("com.velrator.iptvtitan.worker.CatalogSyncWorker"));
        downloadWorkerProvider = InstanceProvider.of(worker("com.velrator.iptvtitan.worker.DownloadWorker"));
        epgSyncWorkerProvider = InstanceProvider.of(worker("com.velrator.iptvtitan.worker.EpgSyncWorker"));
        favoritesSyncWorkerProvider = InstanceProvider.of(worker("com.velrator.iptvtitan.worker.FavoritesSyncWorker"));
    }

    @Override
    public SettingsRepository settingsRepository() {
        return get(SettingsRepository.class);
    }
}
