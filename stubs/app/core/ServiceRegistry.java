// Stand-in for Coil's ServiceLoaderComponentRegistry as the shrunk code reads it: the fetcher and
// decoder targets that java.util.ServiceLoader would find. None is registered here, so both lists
// are empty; FetcherFactory stands in for NetworkFetcher.Factory, whose one-argument form Java
// cannot call.
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ServiceRegistry {
    public static final Lazy primaryServices = LazyKt.lazy(CollectionsKt::emptyList);
    public static final Lazy secondaryServices = LazyKt.lazy(CollectionsKt::emptyList);

    private ServiceRegistry() {}

    /** Reached only for a registered decoder target, of which there is none. */
    public static void run() {
        throw new IllegalStateException("no decoder service-loader target is registered");
    }

    public static final class FetcherFactory {
        public final Function0 networkClient;

        public FetcherFactory(Function0 networkClient) {
            this.networkClient = networkClient;
        }
    }
}
