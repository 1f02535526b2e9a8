/*
 * Hosts the mobile UI and builds its component holder lazily. It routes view-model creation
 * through HiltViewModelFactory, closes unless a package check passes, starts cast support when the
 * native cast library loads, and then sets the Compose content. It also tracks whether it was
 * stopped while in picture-in-picture. Leaving that mode after such a stop emits one event on
 * pipExitEvents, which others read through the read-only activityScope. onDestroy shuts down the
 * single-thread executor used to load the cast context and clears the extras on the saved-state
 * holder.
 */
package com.velrator.iptvtitan.mobile;

import android.content.res.Configuration;
import android.os.Bundle;

import com.velrator.iptvtitan.castffmpeg.CastFFmpeg;
import com.quavenex.adviewer.googlemaps;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.ActivityComponentHolder;
import app.core.ViewModelFactory;
import app.core.CleanupViewModel;
import app.core.ClientConfig;
import app.core.RetainedComponentHolder;
import app.core.ComponentSource;
import app.core.IndexedCallback;
import app.core.CastPositionSource;
import app.core.ComposeLambda3;
import app.core.CoroutineLauncher;
import app.core.CastFailureListener;
import app.core.ClassRefs;
import app.core.ComposeHost;
import app.core.CharClassifier;
import app.core.ViewModelEntryPoint;
import kotlin.Unit;
import app.core.CastFlowCollector;
import app.core.CastSessionManager;
import app.core.ArrayOps;
import app.core.ActivityInitializer;
import app.core.SessionBase;
import app.core.BaseActivity;
import app.core.PlayerUtils5;
import app.core.SettingsRepository;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.core.SavedStateHolder;
import app.core.CastController;
import app.core.Logger5;
import app.core.SuccessAdapter;
import app.core.WindowSetup;
import app.core.UrlUtils;
import kotlinx.coroutines.CoroutineScope;
import app.core.KnownTypesProvider;
import app.core.CastContextLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.core.Errors;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import java.util.Map;
import app.core.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Entry activity for the mobile module.
 * Sets up the Compose content and cast session management.
 */
public final class MobileMainActivity extends BaseActivity implements ComponentSource {
    /** The Compose stability marker ($stable) that PipUtils reads before keying its effects on this activity. */
    public static final int sentinel = 0;
    public SettingsRepository settingsRepository;
    public final SharedFlow activityScope;
    /**
     * This field is volatile so that the unlocked null test in getComponentManager sees a fully
     * built holder created on another thread.
     */
    public volatile ActivityComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * onStop sets this when the activity stops while in picture-in-picture, and onStart clears it.
     * onPictureInPictureModeChanged emits an exit event only while it is still true.
     */
    public boolean stoppedInPictureInPicture;
    public CastSessionManager castManager;
    /**
     * The executor is only created when the cast library loads and stays null otherwise, which is
     * why onDestroy checks for null.
     */
    private ExecutorService castExecutor;
    /**
     * Emitted to with tryEmit, which never suspends. Whether an emission is kept depends on the
     * buffer set up in the constructor.
     */
    public final MutableSharedFlow pipExitEvents;
    /** The Compose compiler's stability flags of this class ($stable: 8, not stable), read by its root content. */
    public static final int stability = 8;

    public MobileMainActivity() {
        // ComponentActivity runs context-available listeners at the start of its own onCreate.
        // ActivityInitializer therefore runs before the rest of this class's onCreate.
        addOnContextAvailableListener(new ActivityInitializer(this, 1));
        pipExitEvents = SessionBase.sharedFlow(1, 5, null);
        // activityScope exposes pipExitEvents without its emit methods, so other code can collect
        // the events but not send them.
        activityScope = CoroutineLauncher.asReadOnly(pipExitEvents);
    }

    @Override
    public final Object component() {
        return getComponentManager().component();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // HiltViewModelFactory builds view models whose keys are in the known-types map from the
        // entry point's component builder. Any other view model falls back to the default factory
        // passed in.
        Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        KnownTypesProvider entryPoint = (KnownTypesProvider) CharClassifier.entryPoint(this, ViewModelEntryPoint.class);
        Map keySet = entryPoint.createKnownTypes();
        ViewModelComponentBuilder componentBuilder = new ViewModelComponentBuilder(entryPoint.primary, entryPoint.secondary);
        return new HiltViewModelFactory(keySet, Objects.requireNonNull(defaultViewModelProviderFactory), componentBuilder);
    }

    public final ActivityComponentHolder getComponentManager() {
        // The unlocked test avoids taking the lock on every call. The test inside the lock stops
        // two threads from each creating a holder.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return componentManager;
    }

    public final void setUpViewModel(Bundle savedInstanceState) {
        // This runs the framework onCreate itself, so onCreate must call it once, before any step
        // that needs the activity created.
        super.onCreate(savedInstanceState);
        ActivityComponentHolder holder = getComponentManager();
        RetainedComponentHolder retained = holder.retained;
        ViewModelStoreOwner owner = retained.owner;
        MobileMainActivity activity = retained.activity;
        ViewModelFactory factory = new ViewModelFactory(activity, 0);
        ViewModelStore viewModelStore = owner.getViewModelStore();
        CreationExtras extras = UrlUtils.defaultExtras(owner);
        // The view model is fetched under the key ViewModelProvider uses by default. For example,
        // the key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by the
        // CleanupViewModel qualified name, so the same instance comes back across configuration
        // changes.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
        KClass type = Reflection.getOrCreateKotlinClass(CleanupViewModel.class);
        String name = type.getQualifiedName();
        if (name != null) {
            SavedStateHolder savedState = ((CleanupViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name), type)).dataSource;
            holder.savedState = savedState;
            // Extras are only set when they are absent. onDestroy clears them, so each new
            // activity instance supplies its own. When canSetExtras is false, the error is logged
            // and the extras stay null.
            if (savedState.extras == null) {
                CreationExtras defaultViewModelCreationExtras = holder.activity.getDefaultViewModelCreationExtras();
                if (savedState.canSetExtras) {
                    savedState.extras = defaultViewModelCreationExtras;
                    return;
                }
                Logger5.logError("setExtras should only be called for an Activity that extends ComponentActivity");
            }
            return;
        }
        // Reached only when the class has no qualified name.
        Errors.fail("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        googlemaps.show(this);
        setUpViewModel(savedInstanceState);
        // Close the app unless the package check passes
        boolean verified = false;
        // A throwable from reading the package name or from verifying leaves verified false. If
        // only building the list fails, a null list is passed on to verifyWithKeys.
        try {
            String packageName = getPackageName();
            ArrayList list = null;
            try {
                list = ArrayOps.listFor(this);
            } catch (Throwable ignored) {}
            verified = PlayerUtils5.verifyWithKeys(packageName, list);
        } catch (Throwable ignored) {}
        if (!verified) {
            // finishAffinity closes this activity and those below it in the same task. The return
            // skips cast setup, the orientation choice and content.
            finishAffinity();
            return;
        }
        WindowSetup.apply(this);
        CastSessionManager castManager = this.castManager;
        // castManager must already be assigned at this point; a null value throws before any cast
        // state is touched.
        if (castManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("castManager");
            throw null;
        }
        CoroutineScope scope = castManager.scope;
        MutableStateFlow castSupported = castManager.availableState;
        CastController controller = castManager.remoteMediaClientBlock;
        // Without the native library, cast is marked unavailable and nothing else for cast is
        // started, not even the executor.
        if (!CastFFmpeg.INSTANCE.ensureLibraryLoaded()) {
            castSupported.setValue(Boolean.FALSE);
        } else {
            controller.setPositionProvider(new CastPositionSource(castManager, 0));
            CoroutineLauncher.launch(scope, null, null, new CastFlowCollector(castManager, null, 0), 3);
            CoroutineLauncher.launch(scope, null, null, new CastFlowCollector(castManager, null, 1), 3);
            try {
                // The executor is kept in a field so onDestroy can shut it down. An exception from
                // creating it or from starting the load marks cast unsupported. The task's own
                // result is handled later by its success and failure listeners.
                castExecutor = Executors.newSingleThreadExecutor();
                Task task = CastContextLoader.load(castManager.context, castExecutor);
                IndexedCallback callback = new IndexedCallback(castManager, 18);
                task.addOnSuccessListener(new SuccessAdapter(callback, 4)).addOnFailureListener(new CastFailureListener(castManager));
            } catch (Exception exception) {
                exception.getMessage();
                castSupported.setValue(Boolean.FALSE);
            }
        }
        // Screens narrower than 600 dp are locked to portrait (1 is SCREEN_ORIENTATION_PORTRAIT).
        // Wider screens get -1, unspecified, which lets the system choose. For example, 411 dp
        // gives portrait and 800 dp gives unspecified.
        setRequestedOrientation(getResources().getConfiguration().screenWidthDp < 600 ? 1 : -1);
        ComposeLambda3 content = new ComposeLambda3(this, 22);
        // Content is set last, after castSupported has had its chance to be set to false above.
        ComposeHost.setContent(this, new ClientConfig(content, true, 1577209277));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Once the activity starts again, an earlier stop in picture-in-picture no longer leads to
        // an exit event.
        stoppedInPictureInPicture = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This only checks that castManager was assigned; a null value throws here.
        if (castManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("castManager");
            throw null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (castManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("castManager");
            throw null;
        }
    }

    @Override
    public final void onStop() {
        // The flag is set only when the stop happens in picture-in-picture. A normal stop leaves
        // it as it was.
        if (isInPictureInPictureMode()) {
            stoppedInPictureInPicture = true;
        }
        super.onStop();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // The flag is cleared before tryEmit, so each stop in picture-in-picture yields at most
        // one event. For example, in picture-in-picture onStop sets the flag, and leaving the mode
        // then emits one Unit; a second mode change without another stop emits nothing.
        if (!isInPictureInPictureMode && stoppedInPictureInPicture) {
            stoppedInPictureInPicture = false;
            pipExitEvents.tryEmit(Unit.INSTANCE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // getComponentManager may create a new holder here. savedState stays null when
        // setUpViewModel never reached the lookup, and the null check allows for that.
        SavedStateHolder savedState = getComponentManager().savedState;
        if (savedState != null) {
            savedState.extras = null;
        }
        if (castExecutor != null) {
            // shutdown lets an already queued cast-context load finish but accepts no new tasks.
            castExecutor.shutdown();
        }
    }
}
