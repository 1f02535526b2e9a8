/*
 * Sets up process-wide services for the application: a Coil image loader with lazily built memory
 * and disk caches, analytics and crash-report tagging, background coroutines on an IO-backed
 * scope, a receiver for storage media broadcasts, and the RevenueCat purchases SDK. The service
 * fields must be assigned before onCreate reads them, and reading one that is still null throws
 * through Intrinsics. The instance also observes the process lifecycle. Its onStart and onStop
 * therefore run as the whole app enters and leaves the foreground. They set a shared foreground
 * counter to 1 or 0 and refresh or reset user state.
 */
package com.velrator.iptvtitan.mobile;

import android.content.Context;
import android.content.IntentFilter;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.google.firebase.auth.FirebaseAuth;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;

import java.util.Collections;

import coil3.ImageLoader;
import app.core.CacheDirFactory;
import app.core.AppStartupBlock;
import app.core.ParentalControls;
import app.core.AnalyticsCall;
import androidx.lifecycle.LifecycleOwner;
import app.core.AndroidUtils;
import app.core.PurchaseKeys;
import app.core.PremiumManager;
import app.core.FieldType;
import kotlin.collections.EmptySet;
import app.core.CrashReporterCore;
import app.core.AppBroadcastReceiver;
import app.core.AppWorkerFactory;
import app.core.WorkConfigSource;
import app.core.CoroutineLauncher;
import app.core.WorkerApplicationBase;
import kotlin.Lazy;
import app.core.CoroutineTasks;
import coil3.SingletonImageLoader.Factory;
import app.core.LoginResponse;
import app.core.AnalyticsLogger;
import app.core.AnalyticsManager;
import app.core.PlayServicesAvailability;
import app.core.CatalogAutoSync;
import app.core.PlayServicesVersion;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.core.ErrorHandler;
import app.core.ReloadAction;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.core.content.ContextCompat;
import app.core.DispatchTask3;
import app.core.SequentialExecutor;
import app.core.SettingsRepository;
import app.core.ExtrasBuilder;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.core.IntOption;
import app.core.BooleanBox;
import app.core.ActionRunner2;
import app.core.DownloadManager;
import kotlinx.coroutines.CoroutineScope;
import app.core.DeviceManager;
import app.core.ForegroundTracker;
import app.core.PrimaryImageKey;
import app.core.SecondaryImageKey;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScopeKt;
import app.core.CategoryState;
import app.core.PremiumLoginCallback;

public final class IptvTitanMobileApp extends WorkerApplicationBase implements Factory, DefaultLifecycleObserver, WorkConfigSource {

    /**
     * These fields start null. Each one read in this class is checked first, and a null value
     * throws an uninitialized-property exception instead of failing later.
     */
    public AppWorkerFactory imageLoaderFactory;
    public SettingsRepository appSettings;
    public CatalogAutoSync cacheStore;
    public DownloadManager watchHistory;
    public AnalyticsLogger analyticsManager;
    public DeviceManager subscriptionHelper;
    public PremiumManager premiumManager;
    public FirebaseAuth firebaseAuth;
    public ParentalControls parentalControlRepository;
    /**
     * A single scope serves the startup and foreground coroutines, and nothing in this class
     * cancels it. Work launched on it therefore runs for as long as the process does.
     */
    public final CoroutineScope appScope;
    public final AppBroadcastReceiver mediaReceiver;
    /** Read, unused, by the image loader's memory-cache builder (ActionRunner2 kind 4); its declaration was lost. */
    public static int defaultFlag;

    public IptvTitanMobileApp() {
        // The element returned here is combined with Dispatchers.IO to form appScope, so blocks
        // launched on the scope without their own dispatcher run on IO threads.
        ErrorHandler job = AndroidUtils.createEmptyBuilder();
        CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        appScope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
        mediaReceiver = new AppBroadcastReceiver(this, 3);
    }

    @Override
    public final ImageLoader newImageLoader(Context context) {
        FieldType builder = new FieldType(context);
        ActionRunner2 runner = new ActionRunner2(context, 4);
        builder.memoryCache = LazyKt.lazy(runner);
        CacheDirFactory cacheDir = new CacheDirFactory(this, 0);
        builder.diskCache = LazyKt.lazy(cacheDir);
        final BooleanBox key1 = PrimaryImageKey.key;
        final BooleanBox key2 = SecondaryImageKey.key;
        // The value 200 is stored in the builder's extras under SecondaryImageKey.key, so the
        // built loader carries it as that option's value.
        IntOption limit = new IntOption(200);
        ExtrasBuilder map = (ExtrasBuilder) builder.extras; BooleanBox key3 = SecondaryImageKey.key;
        map.values.put(key3, limit);
        return builder.build();
    }

    /**
     * Returns premiumManager or throws the uninitialized-property exception. The throw null only
     * ends the branch, because the call before it always throws.
     */
    public final PremiumManager requirePremiumManager() {
        PremiumManager manager = this.premiumManager;
        if (manager != null) return manager;
        Intrinsics.throwUninitializedPropertyAccessException("premiumManager");
        throw null;
    }

    @Override
    public final void onCreate() {
        // The service fields read below must be set once this returns; if analyticsManager is
        // still null, onCreate throws at the next check.
        super.onCreate();

        // --- Analytics ---
        AnalyticsLogger logger = this.analyticsManager;
        if ( logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
            throw null;
        } else {
            // Runs an AnalyticsCall on the analytics delegate. It then queues a task carrying the
            // pair platform = mobile on the crash reporter core's common worker instead of running
            // it on this thread.
            AnalyticsManager analytics = logger.getAnalytics().delegate;
            analytics.runTask(new AnalyticsCall(analytics));
            CrashReporterCore appConfig = logger.getCrashlytics().core;
            SequentialExecutor worker = (SequentialExecutor) appConfig.workers.commonWorker;
            worker.execute(new DispatchTask3(appConfig, "platform", "mobile", 5));
        }

        CoroutineScope scope = this.appScope;
        // These three coroutines start without being awaited and run alongside the rest of
        // onCreate, so nothing after this line may rely on their results.
        CoroutineLauncher.launch(scope, null, null, new AppStartupBlock(this, null, 0), 3);
        CoroutineLauncher.launch(scope, null, null, new CoroutineTasks(this, null, 4), 3);
        CoroutineLauncher.launch(scope, null, null, new AppStartupBlock(this, null, 1), 3);
        // Registering on the process lifecycle makes onStart and onStop below fire when the app as
        // a whole comes to the foreground or goes to the background, not for each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.MEDIA_MOUNTED");
        filter.addAction("android.intent.action.MEDIA_UNMOUNTED");
        filter.addAction("android.intent.action.MEDIA_REMOVED");
        filter.addAction("android.intent.action.MEDIA_EJECT");
        filter.addAction("android.intent.action.MEDIA_BAD_REMOVAL");
        // The media broadcasts carry a file URI as their data, so without this scheme the filter
        // would match none of them.
        filter.addDataScheme("file");
        // The value 4 is ContextCompat.RECEIVER_NOT_EXPORTED, so other apps cannot send to this
        // receiver, while system broadcasts still arrive.
        ContextCompat.registerReceiver(this, this.mediaReceiver, filter, 4);

        // A failed check is reported and then also counted as unavailable
        boolean available = false;
        try {
            // Only a result code of 0 counts as available. Any other code, or an exception, leaves
            // available false.
            available = PlayServicesAvailability.instance.check(this, PlayServicesVersion.required) == 0;
        } catch (Exception exception) {
            AnalyticsLogger l2 = this.analyticsManager;
            if ( l2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                throw null;
            }
            // A null exception message is logged as "unknown" so that the map never carries a null
            // value.
            l2.logEvent("play_services_check_failed", Collections.singletonMap("error", exception.getMessage() == null ? "unknown" : exception.getMessage()));
        }
        // Unavailability is only logged. The purchases setup below still runs.
        if (!available) {
            AnalyticsLogger l1 = this.analyticsManager;
            if ( l1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                throw null;
            } else {
                l1.logEvent("play_services_unavailable", Collections.singletonMap("phase", "revenuecat_init"));
            }
        }

        try {
            // Looking up the key, building the configuration or calling configure may throw. In
            // that case the failure is logged and restoreIfNeeded(null) runs before onCreate
            // returns. With a null analyticsManager, that path throws instead.
            String apiKey = PurchaseKeys.apiKey();
            PurchasesConfiguration configuration = (new PurchasesConfiguration.Builder(this, apiKey)).build();
            Purchases.Companion.configure(configuration);
        } catch (Exception exception2) {
            AnalyticsLogger l0 = this.analyticsManager;
            if ( l0 != null) {
                l0.logEvent("revenuecat_init_failed", Collections.singletonMap("error", exception2.getMessage() == null ? "unknown" : exception2.getMessage()));
                requirePremiumManager().restoreIfNeeded(null);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
            throw null;
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // This is a plain set to 1, not an increment, so it records that the app is in the
        // foreground rather than counting activities.
        ForegroundTracker.activeCount.set(1);
        CoroutineLauncher.launch(this.appScope, null, null, new AppStartupBlock(this, null, 2), 3);
        // restoreIfNeeded only runs when the manager's checked flag is already true.
        if (this.requirePremiumManager().checked) this.requirePremiumManager().restoreIfNeeded(null);

        FirebaseAuth auth = this.firebaseAuth;
        if ( auth == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
            throw null;
        } else {
            // With no signed-in user, or a user without an id, onStart returns before both the
            // purchases login and the ReloadAction launch below.
            LoginResponse user = auth.e();
            if (user == null) return;

            String userId = user.info.userId;
            if (userId == null) return;

            // Purchases is logged in as the signed-in user only when the SDK is configured and its
            // current app user id differs from that user's id. For example, with the SDK holding
            // id a and Firebase returning b, logIn(b) runs; with a and a, it is skipped.
            // PremiumLoginCallback gets the premium manager as its delegate.
            if (Purchases.Companion.isConfigured() && !Intrinsics.areEqual(Purchases.Companion.getSharedInstance().getAppUserID(), userId)) {
                PremiumManager premium = this.requirePremiumManager();

                // isConfigured is checked again before getSharedInstance because that call
                // requires a configured SDK.
                if (Purchases.Companion.isConfigured()) {
                    Purchases sharedInstance = Purchases.Companion.getSharedInstance();
                    PremiumLoginCallback listener = new PremiumLoginCallback();
                    listener.delegate = premium;
                    sharedInstance.logIn(userId, listener);
                }
            }

            // The login call above only queues work, so this reload is launched without waiting
            // for logIn to finish.
            ReloadAction task = new ReloadAction(this, null, 11);
            CoroutineLauncher.launch(this.appScope, null, null, task, 3);
        }
    }

    @Override
    public final void onStop(LifecycleOwner dl4) {
        // When the app goes to the background, the parental-control cached state is replaced by a
        // CategoryState of null and an empty set, and the foreground counter goes to 0. A null
        // repository throws before either step.
        ParentalControls repository = this.parentalControlRepository;
        if ( repository != null) {
            MutableStateFlow state = repository.getCachedState();
            CategoryState emptyState = new CategoryState(null, EmptySet.INSTANCE);
            state.setValue(emptyState);
            ForegroundTracker.activeCount.set(0);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("parentalControlRepository");
        throw null;
    }
}
