package app.core;

import android.app.Activity;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.EntryPointAccessors;

/** Hilt's entry-point lookups as the decompiled callers name them. */
public final class CharClassifier {
    private CharClassifier() {
    }

    /** The activity component seen as entryPoint (EntryPointAccessors.fromActivity). */
    public static Object entryPoint(Activity activity, Class<?> entryPoint) {
        return EntryPointAccessors.fromActivity(activity, entryPoint);
    }

    /** A component, or a holder of one, seen as entryPoint (EntryPoints.get). */
    public static Object getEntryPoint(Object component, Class<?> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }
}
