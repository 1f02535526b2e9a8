// Stands in for datastore-core's SharedCounter as CounterSuspendLambda reads it: the served native counter and the
// address of its mapped version file, both private in the served class.
package app.core;

import androidx.datastore.core.NativeSharedCounter;

public final class CounterHandle {
    public NativeSharedCounter counter;
    public long handle;
}
