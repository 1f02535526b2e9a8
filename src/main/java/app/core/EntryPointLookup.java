package app.core;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

/** The application's singleton component seen as entryPoint (EntryPointAccessors.fromApplication). */
public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    public static Object get(Context context, Class<?> entryPoint) {
        return EntryPointAccessors.fromApplication(context, entryPoint);
    }
}
