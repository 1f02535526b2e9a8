/*
 * Application base that builds its dependency component through a ComponentManager. On the first
 * onCreate it wires four background worker providers and several app-wide services into the
 * concrete application instance, then calls the superclass's onCreate. component() delegates to
 * the same manager.
 */
package app.core;

import com.ads.gsm.google;
import com.velrator.iptvtitan.mobile.IptvTitanMobileApp;
import com.google.firebase.auth.FirebaseAuth;

public abstract class WorkerApplicationBase extends google implements ComponentSource {
   /**
    * Guards the wiring in onCreate so it runs once per instance, even if onCreate is called again.
    */
   public boolean initialized = false;
   /**
    * Created at field initialisation with a supplier bound to this instance; component() delegates
    * to it.
    */
   public final ComponentManager componentManager = new ComponentManager(new ComponentSupplier(this));

   public WorkerApplicationBase() {
      super(0);
   }

   @Override
   public final Object component() {
      return this.componentManager.component();
   }

   @Override
   public void onCreate() {
      if (!this.initialized) {
         this.initialized = true;
         // Worker class names alternating with their factory providers
         Object[] entries = new Object[8];
         // Even slots hold a worker class name and the next odd slot its provider. Each pair is
         // then checked and the array turned into a four-entry map.
         entries[0] = "com.velrator.iptvtitan.worker.CatalogSyncWorker";
         AppComponent appComponent = (AppComponent) this.componentManager.component();
         // Casting this to the concrete application class means any other subclass fails here with
         // ClassCastException.
         IptvTitanMobileApp app = (IptvTitanMobileApp) this;
         AppComponentImpl component = (AppComponentImpl) appComponent;
         // Each provider is stored in the array and kept in a local, so the same instance is
         // checked below.
         InstanceProvider catalogSync = (InstanceProvider) (entries[1] = component.catalogSyncWorkerProvider);
         entries[2] = "com.velrator.iptvtitan.worker.DownloadWorker";
         InstanceProvider download = (InstanceProvider) (entries[3] = component.downloadWorkerProvider);
         entries[4] = "com.velrator.iptvtitan.worker.EpgSyncWorker";
         InstanceProvider epgSync = (InstanceProvider) (entries[5] = component.epgSyncWorkerProvider);
         entries[6] = "com.velrator.iptvtitan.worker.FavoritesSyncWorker";
         InstanceProvider favoritesSync = (InstanceProvider) (entries[7] = component.favoritesSyncWorkerProvider);
         EntryChecks.checkEntry("com.velrator.iptvtitan.worker.CatalogSyncWorker", catalogSync);
         EntryChecks.checkEntry("com.velrator.iptvtitan.worker.DownloadWorker", download);
         EntryChecks.checkEntry("com.velrator.iptvtitan.worker.EpgSyncWorker", epgSync);
         EntryChecks.checkEntry("com.velrator.iptvtitan.worker.FavoritesSyncWorker", favoritesSync);
         // The count 4 matches the four name and provider pairs written into the array.
         ImmutableMapping workers = ImmutableMapping.fromEntries(4, entries, null);
         // The worker map becomes the factory stored on the app. The remaining fields are filled
         // from the component's providers, each get() called once here.
         app.imageLoaderFactory = new AppWorkerFactory(workers);
         app.parentalControlRepository = (ParentalControls) component.parentalControlsProvider.get();
         app.watchHistory = (DownloadManager) component.downloadManagerProvider.get();
         app.premiumManager = (PremiumManager) component.premiumManagerProvider.get();
         app.analyticsManager = (AnalyticsLogger) component.analyticsLoggerProvider.get();
         app.firebaseAuth = (FirebaseAuth) component.firebaseAuthProvider.get();
         app.subscriptionHelper = (DeviceManager) component.deviceManagerProvider.get();
         app.appSettings = (SettingsRepository) component.settingsRepositoryProvider.get();
         app.cacheStore = (CatalogAutoSync) component.catalogAutoSyncProvider.get();
      }

      // Runs after the wiring on the first call, and on every later call without it.
      super.onCreate();
   }
}
