// Stand-in for Guava's RegularImmutableMap.EMPTY (package-private in Guava) as Hilt's generated
// view-model component hands it out: the map of @AssistedInject view-model factories, empty in this
// app (ImmutableMap.of()).
package app.core;

import com.google.common.collect.ImmutableMap;

public final class MetricsCollector {
    public static final ImmutableMap<Object, Object> assistedFactories = ImmutableMap.of();

    private MetricsCollector() {
    }
}
