/*
 * Supplies a saved-state Bundle in one of two modes, fixed by the constructor used. Built from a
 * StateOwner, it returns an empty Bundle. Built from a StateRegistry, it registers itself under
 * the androidx.savedstate.Restarter key, and its Bundle lists the entries of its own LinkedHashSet
 * under classes_to_restore.
 */
package app.core;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashSet;
import kotlin.collections.CollectionsKt;

public final class StateBundleProvider2 implements so8 {
    public final int variant;
    public final Object target;

    public StateBundleProvider2(StateOwner stateOwner) {
        this.variant = 0;
        this.target = stateOwner;
    }

    @Override
    public final Bundle a() {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    Bundle bundle = new Bundle();
                    ((StateOwner) target).getDelegate().getClass();
                    return bundle;
                }
            default:
                {
                    Bundle bundle = CollectionUtils.i(Arrays.copyOf(new ObjectPair[0], 0));
                    // The set is copied into a list, so the bundle keeps the insertion order and
                    // later changes to the set do not alter a bundle that was already returned.
                    AppHelpers.putStringList(bundle, "classes_to_restore", CollectionsKt.toList((LinkedHashSet) target));
                    return bundle;
                }
        }
    }

    public StateBundleProvider2(StateRegistry stateRegistry) {
        this.variant = 1;
        this.target = new LinkedHashSet<>();
        // this reaches the registry while still inside the constructor, but variant and target are
        // already assigned by then.
        stateRegistry.c("androidx.savedstate.Restarter", this);
    }
}
