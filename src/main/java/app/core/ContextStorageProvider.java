/*
 * Chooses one ContextStorage when the class loads. It tries to create an override class by name
 * through its no-argument constructor and falls back to DefaultContextStorage if that class is
 * absent or fails to construct.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public abstract class ContextStorageProvider {
    public static final ContextStorage STORAGE;

    static {
        AtomicReference failure = new AtomicReference();
        ContextStorage storage;
        try {
            Class<?> clazz = Class.forName("io.grpc.override.ContextStorageOverride").asSubclass(ContextStorage.class);
            Constructor<?> ctor = clazz.getConstructor();
            storage = (ContextStorage) ctor.newInstance();
        } catch (ClassNotFoundException cnfe) {
            // A missing class only means there is no override, so it is logged at FINE after
            // STORAGE is set. Any other failure goes to Logger5.logError.
            failure.set(cnfe);
            storage = new DefaultContextStorage();
        } catch (Exception e) {
            Logger5.logError("Storage override failed to initialize", e);
            storage = new DefaultContextStorage();
        }

        STORAGE = storage;
        Throwable cnfe = (Throwable) failure.get();
        if (cnfe != null) {
            LoggerHolder.logger.log(Level.FINE, "Storage override doesn't exist. Using default", cnfe);
        }
    }
}
