package app.core;

import android.content.Context;

/**
 * The native processing engine (channel matching, request and media planning). Its library isn't
 * part of this build, so a call throws UnsatisfiedLinkError and ends in the callers' own handling.
 */
public final class EngineLoader {
    public static final EngineLoader INSTANCE = new EngineLoader();
    public static final EngineLoader instance = INSTANCE;

    private EngineLoader() {
    }

    /** The engine's answer to an encoded request for the given operation, or null. */
    public native byte[] processWithEngine(Context context, int operation, byte[] request);
}
