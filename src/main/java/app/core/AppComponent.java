package app.core;

import android.app.Application;
import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.velrator.iptvtitan.data.IPTVDatabase;

import dagger.hilt.internal.GeneratedComponent;
import okhttp3.Dns;
import okhttp3.OkHttp;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Provider;

/**
 * The application-wide component that Hilt would generate (its SingletonC), in its shortest form:
 * each class the app asks for is built once through its public constructor, the component supplying
 * every parameter the same way (constructor injection). Types that no constructor builds (the
 * Application, library singletons, a Room database's DAOs) come from bind() or from the no-argument
 * methods of an object registered with module().
 */
public class AppComponent extends ComponentDependencies implements GeneratedComponent, ViewModelEntryPoint {
    public final Application application;
    private final Map<Class<?>, Object> instances = new HashMap<>();
    private final Map<Class<?>, javax.inject.Provider<?>> bindings = new HashMap<>();
    private final Map<Class<?>, javax.inject.Provider<?>> modules = new HashMap<>();

    public AppComponent(Application application) {
        this.application = application;
        bind(Application.class, () -> application);
        bind(Context.class, () -> application);
        bind(FirebaseAuth.class, FirebaseAuth::getInstance);
        bind(WorkManager.class, () -> WorkManager.getInstance(application));
        bind(FirebaseAnalytics.class, () -> FirebaseAnalytics.getInstance(application));
        bind(FirebaseCrashlytics.class, FirebaseCrashlytics::getInstance);
        // Play services' task source is a stand-in here (TaskProvider): each task it hands out is
        // already complete, with no result.
        bind(TaskProvider.class, () -> kind -> Tasks.forResult(null));
        // The shared HTTP client: the system DNS (DnsResolver, the DNS setting's resolver, built here when
        // asked for, would first ask DoH hosts outside this machine) and, until the user agent setting is read (and while it is unset), the
        // platform's default agent (else OkHttp's own), since every request carries one.
        bind(HttpHolder.class, () -> {
            HttpHolder holder = new HttpHolder(System.getProperty("http.agent", "okhttp/" + OkHttp.VERSION), Dns.SYSTEM, application);
            new EpgImportSettings(get(SettingsRepository.class)).followUserAgent(holder);
            return holder;
        });
        // The shared client itself, for the classes that take an OkHttpClient (the subtitle search's SearchRepository):
        // else its longest constructor (a Builder, whose own takes an OkHttpClient) would be followed round for ever.
        bind(okhttp3.OkHttpClient.class, () -> get(HttpHolder.class).client());
        // The update check's GitHub releases client (as ServiceFactory's case 7 builds it): the shared client, JSON by Gson;
        // the host the code names unless the setting `update.base.url` (a system property) points it elsewhere.
        bind(ReleaseApi.class, () -> new Retrofit.Builder().baseUrl(System.getProperty("update.base.url", "https://api.github.com/"))
                .client((okhttp3.OkHttpClient) get(HttpHolder.class).client.getValue())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ReleaseApi.class));
        // The accounts' catalogue refresh step (PlaylistSync's, for the splash and CatalogSyncWorker): the category sync.
        bind(PlaylistSync.Refresh.class, () -> get(PlaylistSync.CatalogRefresh.class));
        // The DNS of the other HTTP users (stream URL resolving): the system's, as the shared client's above.
        bind(Dns.class, () -> Dns.SYSTEM);
        // The VLC view models' audio-focus bookkeeping: each gives back its own focus request on release, the app holds none beside it.
        bind(AudioFocusHelper.class, () -> () -> { });
        // The dispatcher the repositories do their disk and network work on (a Kotlin object, no public constructor).
        bind(IoDispatcher.class, () -> IoDispatcher.INSTANCE);
        // The repositories that take the plain dispatcher type (the movie and series repositories) get the same one.
        bind(kotlinx.coroutines.CoroutineDispatcher.class, () -> IoDispatcher.INSTANCE);
        // The one database of the process, built by its own builder (with its migrations); its DAOs
        // are the no-argument methods that return them.
        bind(IPTVDatabase.class, () -> IPTVDatabase.LATEST_VERSION.getInstance(application));
        bind(RoomDatabase.class, () -> get(IPTVDatabase.class));
        module(IPTVDatabase.class, () -> get(IPTVDatabase.class));
    }

    public final <T> void bind(Class<T> type, javax.inject.Provider<? extends T> provider) {
        bindings.put(type, provider);
    }

    /**
     * Registers the provider of an object of type whose own no-argument methods (those its library
     * bases don't declare) supply the types they return; it is only asked for when one does.
     */
    public final <T> void module(Class<T> type, javax.inject.Provider<? extends T> module) {
        modules.put(type, module);
    }

    /** The provider of the one instance of type (what Hilt's scoped DoubleCheck providers hand out). */
    public final <T> Provider<T> provider(Class<T> type) {
        return () -> get(type);
    }

    /** The one instance of type, built on first use. */
    @SuppressWarnings("unchecked")
    public final synchronized <T> T get(Class<T> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            instance = build(type);
            instances.put(type, instance);
        }
        return (T) instance;
    }

    private Object build(Class<?> type) {
        javax.inject.Provider<?> binding = bindings.get(type);
        if (binding != null) return binding.get();
        // A module's method comes before a constructor (a DAO the database hands out is its own).
        for (Map.Entry<Class<?>, javax.inject.Provider<?>> module : modules.entrySet()) {
            for (Method method : module.getKey().getMethods()) {
                String owner = method.getDeclaringClass().getName();
                if (method.getParameterCount() == 0 && method.getReturnType() == type
                        && !owner.startsWith("androidx.") && !owner.startsWith("java.")) {
                    try {
                        return method.invoke(module.getValue().get());
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new IllegalStateException("Cannot provide " + type.getName(), e);
                    }
                }
            }
        }
        if (!type.isInterface() && !Modifier.isAbstract(type.getModifiers()) && !type.isPrimitive()) return create(type);
        throw new IllegalStateException("No binding for " + type.getName());
    }

    /**
     * A new instance of type through its longest public constructor; each parameter is taken from
     * given when one of those fits it (the assisted parameters: a view model's SavedStateHandle, a
     * worker's Context and WorkerParameters), else from the component.
     */
    public final <T> T create(Class<T> type, Object... given) {
        Constructor<?> constructor = null;
        for (Constructor<?> candidate : type.getConstructors()) {
            if (!candidate.isSynthetic() && (constructor == null || candidate.getParameterCount() > constructor.getParameterCount())) {
                constructor = candidate;
            }
        }
        if (constructor == null) throw new IllegalStateException("No public constructor in " + type.getName());
        Class<?>[] parameterTypes = constructor.getParameterTypes();
        Object[] arguments = new Object[parameterTypes.length];
        List<Object> left = new ArrayList<>(Arrays.asList(given));
        for (int i = 0; i < parameterTypes.length; i++) {
            Object argument = null;
            for (Object candidate : left) {
                if (parameterTypes[i].isInstance(candidate)) {
                    argument = candidate;
                    break;
                }
            }
            if (argument != null) left.remove(argument);
            arguments[i] = argument != null ? argument : get(parameterTypes[i]);
        }
        try {
            return type.cast(constructor.newInstance(arguments));
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot build " + type.getName(), e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException("Cannot build " + type.getName(), cause);
        }
    }

    /** Makes one of the app's workers (by its class name) through its constructor, its Context and WorkerParameters given. */
    public final AppWorkerFactory.Assisted worker(String className) {
        return (context, parameters) -> {
            try {
                return (ListenableWorker) create(Class.forName(className), context, parameters);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("No worker class " + className, e);
            }
        };
    }
}
