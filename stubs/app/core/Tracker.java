// Stands in for foundation's LazySaveableStateHolder as the decompiled lazy-layout lambdas use it
// (InsertHiddenChannelsLambda kinds 17 and 18): restored from the saved map with the parent registry and the wrapped
// holder, and the keys whose item left composition (an item composed again is taken out; its DisposableEffect puts it
// back on dispose, DisposeAction kind 3).
package app.core;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class Tracker extends ValueObserverHost {
    public final ModelOwner parentRegistry;
    public final Map restoredValues;
    public final ModelSource wrappedHolder;
    /** The same set as {@link ValueObserverHost#listeners}, under the name the lambdas read it by. */
    public final ComposedKeys controller = listeners;

    public Tracker(ModelOwner parentRegistry, Map restoredValues, ModelSource wrappedHolder) {
        this.parentRegistry = parentRegistry;
        this.restoredValues = restoredValues;
        this.wrappedHolder = wrappedHolder;
    }

    /** The keys of items composed before and not composed now (LazySaveableStateHolder.previouslyComposedKeys). */
    public static final class ComposedKeys {
        public final Set<Object> keys = new LinkedHashSet<>();

        /** The item of [key] is composed: its state is no longer saved on its behalf. */
        public void track(Object key) {
            keys.remove(key);
        }

        /** The item of [key] left composition: its state is saved with the others. */
        public void untrack(Object key) {
            keys.add(key);
        }

        /** DisposeAction kind 3: the item's effect is disposed, so its key goes back to the saved ones (untrack). */
        public void removeListener(Object key) {
            untrack(key);
        }
    }
}
