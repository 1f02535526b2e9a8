package app.core;

import android.app.Application;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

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

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

/**
 * The application-wide component that Hilt would generate (its SingletonC), in its shortest form:
 * each class the app asks for is built once through its public constructor, the component supplying
 * every parameter the same way (constructor injection). Types that no constructor builds (the
 * Application, library singletons, a Room database's DAOs) come from bind() or from the no-argument
 * methods of an object registered with module().
 */
public class AppComponent implements GeneratedComponent, ViewModelEntryPoint {
    public final Application application;
    private final Map<Class<?>, Object> instances = new HashMap<>();
    private final Map<Class<?>, javax.inject.Provider<?>> bindings = new HashMap<>();
    private final List<javax.inject.Provider<?>> modules = new ArrayList<>();

    public AppComponent(Application application) {
        this.application = application;
        bind(Application.class, () -> application);
        bind(Context.class, () -> application);
        bind(FirebaseAuth.class, FirebaseAuth::getInstance);
        bind(WorkManager.class, () -> WorkManager.getInstance(application));
        bind(FirebaseAnalytics.class, () -> FirebaseAnalytics.getInstance(application));
        bind(FirebaseCrashlytics.class, FirebaseCrashlytics::getInstance);
    }

    public final <T> void bind(Class<T> type, javax.inject.Provider<? extends T> provider) {
        bindings.put(type, provider);
    }

    /** Registers the provider of an object whose no-argument methods supply the types they return. */
    public final void module(javax.inject.Provider<?> module) {
        modules.add(module);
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
        for (javax.inject.Provider<?> provider : modules) {
            Object module = provider.get();
            for (Method method : module.getClass().getMethods()) {
                if (method.getParameterCount() == 0 && method.getReturnType() == type) {
                    try {
                        return method.invoke(module);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new IllegalStateException("Cannot provide " + type.getName(), e);
                    }
                }
            }
        }
        if (type.isInterface() || Modifier.isAbstract(type.getModifiers()) || type.isPrimitive()) {
            throw new IllegalStateException("No binding for " + type.getName());
        }
        return create(type);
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

    /** Makes the app's workers by class name, each through its constructor, its Context and WorkerParameters given. */
    public final WorkerFactory workers() {
        return new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context context, String className, WorkerParameters parameters) {
                try {
                    return (ListenableWorker) create(Class.forName(className), context, parameters);
                } catch (ClassNotFoundException e) {
                    return null;
                }
            }
        };
    }
}
