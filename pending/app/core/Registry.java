/*
 * Keeps a map from a class to a ConcurrentHashMap; registerDefaults, under the instance lock,
 * creates the ComposeUtils.class entry on first use and stores Unset.VALUE under TYPE_18.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class Registry
        implements Marker14, Marker8 {
    public final HashMap registry;
    public ArrayDeque queue;
    public Registry() {
        DefaultPolicy policy = DefaultPolicy.INSTANCE;
        this.registry = new HashMap();
        this.queue = new ArrayDeque();
    }
    public final void registerDefaults() {
        Unset default01 = Unset.VALUE;
        MultiTypeHandler type18 = MultiTypeHandler.TYPE_18;
        // Among callers of this method, the lock makes check-and-create atomic, so two cannot both
        // install a map.
        synchronized (this) {
            if (!this.registry.containsKey(ComposeUtils.class)) {
                this.registry.put(ComposeUtils.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.registry.get(ComposeUtils.class)).put(type18, default01);
        }
    }
}
