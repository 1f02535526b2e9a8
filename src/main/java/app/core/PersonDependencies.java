package app.core;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Builds a new SettingsViewModel on every get() call from 34 providers. Whether the dependencies
 * are shared between calls is decided by each provider, not here.
 */
public final class PersonDependencies implements Provider2 {
   public final Provider2 notifierProvider;
   public final Provider2 authProvider;
   public final Provider2 watchHistoryManagerProvider;
   public final Provider2 hiddenChannelRepositoryProvider;
   public final Provider2 contextProvider;
   public final Provider2 playlistSyncProvider;
   public final Provider2 parentalControlsProvider;
   public final Provider2 stateHolderProvider;
   public final Provider2 syncPreferenceStoreProvider;
   public final Provider2 iptvRepositoryProvider;
   public final Provider2 premiumManagerProvider;
   public final Provider2 workManagerProvider;
   public final Provider2 plainMarkerProvider;
   public final Provider2 searchRepositoryProvider;
   public final Provider2 channelSyncRepositoryProvider;
   public final Provider2 profileRepositoryProvider;
   public final Provider2 iptvRepository2Provider;
   public final Provider2 appSettingsProvider;
   public final Provider2 playlistCacheProvider;
   public final Provider2 cloudRepositoryProvider;
   public final Provider2 analyticsLoggerProvider;
   public final Provider2 catalogAutoSyncProvider;
   public final Provider2 radioRepositoryProvider;
   /**
    * This is the only field typed InstanceProvider. Three others are filled from ScopedProvider
    * arguments, which must therefore be usable as Provider2.
    */
   public final InstanceProvider builderProvider;
   public final Provider2 settingsRepositoryProvider;
   public final Provider2 channelRepositoryProvider;
   public final Provider2 favoritesSyncProvider;
   public final Provider2 cloudAccountSyncProvider;
   public final Provider2 authApiProvider;
   public final Provider2 seriesRepositoryProvider;
   public final Provider2 movieRepositoryProvider;
   public final Provider2 categoryRepositoryProvider;
   public final Provider2 deviceManagerProvider;
   public final Provider2 httpHolderProvider;

   /**
    * The parameter order differs from the field order. get() passes values in this parameter
    * order, and it must line up with the SettingsViewModel constructor.
    */
   public PersonDependencies(ContextProvider context, Provider2 settingsRepository, ScopedProvider channelSyncRepository, Provider2 channelRepository, Provider2 movieRepository, Provider2 seriesRepository, ScopedProvider categoryRepository, Provider2 iptvRepository, Provider2 appSettings, ScopedProvider httpHolder, Provider2 syncPreferenceStore, Provider2 playlistSync, Provider2 iptvRepository2, Provider2 favoritesSync, Provider2 watchHistoryManager, Provider2 auth, Provider2 authApi, Provider2 premiumManager, Provider2 plainMarker, Provider2 stateHolder, Provider2 analyticsLogger, Provider2 workManager, Provider2 searchRepository, InstanceProvider builder, Provider2 deviceManager, Provider2 playlistCache, Provider2 parentalControls, Provider2 cloudRepository, Provider2 hiddenChannelRepository, Provider2 cloudAccountSync, Provider2 radioRepository, Provider2 profileRepository, Provider2 notifier, Provider2 catalogAutoSync) {
      this.contextProvider = context;
      this.settingsRepositoryProvider = settingsRepository;
      this.channelSyncRepositoryProvider = channelSyncRepository;
      this.channelRepositoryProvider = channelRepository;
      this.movieRepositoryProvider = movieRepository;
      this.seriesRepositoryProvider = seriesRepository;
      this.categoryRepositoryProvider = categoryRepository;
      this.iptvRepositoryProvider = iptvRepository;
      this.appSettingsProvider = appSettings;
      this.httpHolderProvider = httpHolder;
      this.syncPreferenceStoreProvider = syncPreferenceStore;
      this.playlistSyncProvider = playlistSync;
      this.iptvRepository2Provider = iptvRepository2;
      this.favoritesSyncProvider = favoritesSync;
      this.watchHistoryManagerProvider = watchHistoryManager;
      this.authProvider = auth;
      this.authApiProvider = authApi;
      this.premiumManagerProvider = premiumManager;
      this.plainMarkerProvider = plainMarker;
      this.stateHolderProvider = stateHolder;
      this.analyticsLoggerProvider = analyticsLogger;
      this.workManagerProvider = workManager;
      this.searchRepositoryProvider = searchRepository;
      this.builderProvider = builder;
      this.deviceManagerProvider = deviceManager;
      this.playlistCacheProvider = playlistCache;
      this.parentalControlsProvider = parentalControls;
      this.cloudRepositoryProvider = cloudRepository;
      this.hiddenChannelRepositoryProvider = hiddenChannelRepository;
      this.cloudAccountSyncProvider = cloudAccountSync;
      this.radioRepositoryProvider = radioRepository;
      this.profileRepositoryProvider = profileRepository;
      this.notifierProvider = notifier;
      this.catalogAutoSyncProvider = catalogAutoSync;
   }

   @Override
   public final Object get() {
      // Each provider is asked once per call, in constructor order. A provider that yields the
      // wrong type fails here with ClassCastException, when the view model is built rather than
      // when this object is constructed. Because most fields share the type Provider2, two swapped
      // constructor arguments still compile. They only fail here, or inject the wrong instance
      // when both casts happen to fit.
      return new SettingsViewModel((Context)this.contextProvider.get(), (SettingsRepository)this.settingsRepositoryProvider.get(), (ChannelSyncRepository)this.channelSyncRepositoryProvider.get(), (ChannelRepository3)this.channelRepositoryProvider.get(), (MovieRepository)this.movieRepositoryProvider.get(), (SeriesRepository)this.seriesRepositoryProvider.get(), (CategoryRepository3)this.categoryRepositoryProvider.get(), (IptvRepository)this.iptvRepositoryProvider.get(), (AppSettings)this.appSettingsProvider.get(), (HttpHolder)this.httpHolderProvider.get(), (SyncPreferenceStore)this.syncPreferenceStoreProvider.get(), (PlaylistSync)this.playlistSyncProvider.get(), (IptvRepository2)this.iptvRepository2Provider.get(), (FavoritesSync2)this.favoritesSyncProvider.get(), (WatchHistoryManager)this.watchHistoryManagerProvider.get(), (FirebaseAuth)this.authProvider.get(), (AuthApi)this.authApiProvider.get(), (PremiumManager)this.premiumManagerProvider.get(), (PlainMarker)this.plainMarkerProvider.get(), (StateHolder)this.stateHolderProvider.get(), (AnalyticsLogger)this.analyticsLoggerProvider.get(), (WorkManager)this.workManagerProvider.get(), (SearchRepository)this.searchRepositoryProvider.get(), (Builder2)this.builderProvider.get(), (DeviceManager)this.deviceManagerProvider.get(), (PlaylistCache)this.playlistCacheProvider.get(), (ParentalControls)this.parentalControlsProvider.get(), (CloudRepository)this.cloudRepositoryProvider.get(), (HiddenChannelRepository)this.hiddenChannelRepositoryProvider.get(), (CloudAccountSync)this.cloudAccountSyncProvider.get(), (RadioRepository)this.radioRepositoryProvider.get(), (ProfileRepository)this.profileRepositoryProvider.get(), (Notifier)this.notifierProvider.get(), (CatalogAutoSync)this.catalogAutoSyncProvider.get());
   }
}
