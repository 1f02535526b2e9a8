/*
 * Keeps two xs9 instances built with the same argument, and offers two helpers: one fetches a tp6
 * from the shared instance, and one wraps a Function0 in a k52.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.DerivedStateObserver;
import app.core.k52;
import app.core.tp6;
import app.core.xs9;

public abstract class BufferPools {
    public static final xs9 bufferPool = new xs9(2);
    public static final xs9 sharedBufferPool = new xs9(2);

    public static final tp6 getSharedBuffer() {
        xs9 pool = sharedBufferPool;
        // If g() returns null, a new empty tp6 is made, passed to q() and returned; otherwise the
        // tp6 that g() gave is returned.
        tp6 mutableNodeList = (tp6) pool.g();
        if (mutableNodeList == null) {
            tp6 mutableNodeList2 = new tp6(new DerivedStateObserver[0]);
            pool.q(mutableNodeList2);
            return mutableNodeList2;
        }
        return mutableNodeList;
    }

    public static final k52 asLazy(Function0 action) {
        return new k52(action, null);
    }
}
