/*
 * Dagger provider that builds a SettingsViewModel: each get() call pulls one value from every
 * stored provider and passes them by position to the view model's constructor, so every call makes
 * a new view model. Whether the dependencies themselves are shared between calls is up to each
 * provider. The constructor takes the providers in one order and the fields are declared in
 * another. get() passes them in the constructor's order, which must match the SettingsViewModel
 * parameter list.
 */
package app.core;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import dagger.internal.Provider;
import androidx.work.WorkManager;

/**
 * Implements dagger.internal.Provider, whose get() is its only entry point; a component can hold
 * one instance and call it whenever a SettingsViewModel is needed.
 */
public final class PersonDependencies implements Provider {
   /**
    * Must yield a MismatchHandler, since get() casts to that type and not to what the field name
    * suggests.
    */
   public final Provider notifierProvider;
   /**
    * Yields the FirebaseAuth instance handed to the view model.
    */
   public final Provider authProvider;
   public final Provider watchHistoryManagerProvider;
   public final Provider hiddenChannelRepositoryProvider;
   /**
    * Declared as Provider here, but the constructor only accepts a ContextProvider; its value is
    * cast to Context.
    */
   public final Provider contextProvider;
   public final Provider playlistSyncProvider;
   public final Provider parentalControlsProvider;
   public final Provider stateHolderProvider;
   public final Provider syncPreferenceStoreProvider;
   public final Provider iptvRepositoryProvider;
   public final Provider premiumManagerProvider;
   /**
    * Supplies the androidx WorkManager instance passed to the view model.
    */
   public final Provider workManagerProvider;
   /**
    * Its value is cast to FeatureFlags in get().
    */
   public final Provider plainMarkerProvider;
   public final Provider searchRepositoryProvider;
   public final Provider channelSyncRepositoryProvider;
   public final Provider profileRepositoryProvider;
   /**
    * Its value is passed as a plain Object, so no type is checked here; the same holds for the
    * search, builder, device and profile providers.
    */
   public final Provider iptvRepository2Provider;
   /**
    * Its value is cast to IoDispatcher in get().
    */
   public final Provider appSettingsProvider;
   public final Provider playlistCacheProvider;
   public final Provider cloudRepositoryProvider;
   public final Provider analyticsLoggerProvider;
   public final Provider catalogAutoSyncProvider;
   public final Provider radioRepositoryProvider;
   /**
    * Unlike the other fields, this one is typed InstanceProvider; its value goes to the view model
    * uncast.
    */
   public final InstanceProvider builderProvider;
   /**
    * Yields the SettingsRepository, the second constructor argument after the context.
    */
   public final Provider settingsRepositoryProvider;
   public final Provider channelRepositoryProvider;
   public final Provider favoritesSyncProvider;
   public final Provider cloudAccountSyncProvider;
   public final Provider authApiProvider;
   /**
    * Its value is cast to MediaRepository in get().
    */
   public final Provider seriesRepositoryProvider;
   /**
    * Its value is cast to FlowController in get().
    */
   public final Provider movieRepositoryProvider;
   public final Provider categoryRepositoryProvider;
   public final Provider deviceManagerProvider;
   public final Provider httpHolderProvider;

   /**
    * Only stores references; no provider's get() runs until this factory's own get().
    */
   public PersonDependencies(ContextProvider context, Provider settingsRepository, Provider channelSyncRepository, Provider channelRepository, Provider movieRepository, Provider seriesRepository, Provider categoryRepository, Provider iptvRepository, Provider appSettings, Provider httpHolder, Provider syncPreferenceStore, Provider playlistSync, Provider iptvRepository2, Provider favoritesSync, Provider watchHistoryManager, Provider auth, Provider authApi, Provider premiumManager, Provider plainMarker, Provider stateHolder, Provider analyticsLogger, Provider workManager, Provider searchRepository, InstanceProvider builder, Provider deviceManager, Provider playlistCache, Provider parentalControls, Provider cloudRepository, Provider hiddenChannelRepository, Provider cloudAccountSync, Provider radioRepository, Provider profileRepository, Provider notifier, Provider catalogAutoSync) {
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

   /**
    * A wrong provider shows up as a ClassCastException when get() runs, not at construction.
    * Arguments are evaluated left to right, so providers are asked in the constructor's parameter
    * order, context first and catalog auto-sync last.
    */
   @Override
   public final Object get() {
      return new SettingsViewModel((Context)this.contextProvider.get(), (SettingsRepository)this.settingsRepositoryProvider.get(), (ChannelSyncRepository)this.channelSyncRepositoryProvider.get(), (ChannelRepository3)this.channelRepositoryProvider.get(), (FlowController)this.movieRepositoryProvider.get(), (MediaRepository)this.seriesRepositoryProvider.get(), (CategoryRepository3)this.categoryRepositoryProvider.get(), (IptvRepository)this.iptvRepositoryProvider.get(), (IoDispatcher)this.appSettingsProvider.get(), (HttpHolder)this.httpHolderProvider.get(), (SyncPreferenceStore)this.syncPreferenceStoreProvider.get(), (PlaylistSync)this.playlistSyncProvider.get(), (Object)this.iptvRepository2Provider.get(), (FavoritesSync2)this.favoritesSyncProvider.get(), (WatchHistoryManager)this.watchHistoryManagerProvider.get(), (FirebaseAuth)this.authProvider.get(), (AuthApi)this.authApiProvider.get(), (PremiumManager)this.premiumManagerProvider.get(), (FeatureFlags)this.plainMarkerProvider.get(), (StateHolder)this.stateHolderProvider.get(), (AnalyticsLogger)this.analyticsLoggerProvider.get(), (WorkManager)this.workManagerProvider.get(), (Object)this.searchRepositoryProvider.get(), (Object)this.builderProvider.get(), (Object)this.deviceManagerProvider.get(), (PlaylistCache)this.playlistCacheProvider.get(), (ParentalControls)this.parentalControlsProvider.get(), (CloudRepository)this.cloudRepositoryProvider.get(), (HiddenChannelRepository)this.hiddenChannelRepositoryProvider.get(), (CloudAccountSync)this.cloudAccountSyncProvider.get(), (RadioRepository)this.radioRepositoryProvider.get(), (Object)this.profileRepositoryProvider.get(), (MismatchHandler)this.notifierProvider.get(), (CatalogAutoSync)this.catalogAutoSyncProvider.get());
   }
}
