// Stands in for datastore-core's MultiProcessCoordinator as CounterSuspendLambda (a copy of its getVersion and
// incrementAndGetVersion blocks) reads it: the lazily made shared counter, which the served class keeps private.
package app.core;

import kotlin.Lazy;

public final class CounterHolder {
    public Lazy counterHandle;
}
