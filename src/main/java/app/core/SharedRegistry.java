/*
 * Process-wide singleton that holds one AppExecutors instance. A SwitchingExecutor is shared
 * statically across all callers.
 */
package app.core;

public final class SharedRegistry extends MediaScreenUtils {
    public static final SwitchingExecutor pool = new SwitchingExecutor(0);
    public static volatile SharedRegistry instance;

    public final AppExecutors lock = new AppExecutors();

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance. The second check under the class lock ensures only one instance is created when
     * threads race.
     */
    public static SharedRegistry getInstance() {
        if (SharedRegistry.instance == null) {
            synchronized (SharedRegistry.class) {
                if (SharedRegistry.instance == null) {
                    SharedRegistry.instance = new SharedRegistry();
                }
            }
        }
        return SharedRegistry.instance;
    }
}
