package app.core;

import android.content.Context;

/**
 * The native request builder: turns an encoded request into the encoded target and parameters
 * (transform) or answers other encoded queries (process). The library isn't part of this build, so
 * a call throws UnsatisfiedLinkError and ends in the callers' own error handling.
 */
public final class NativeBridge {
    public static final NativeBridge INSTANCE = new NativeBridge();

    /** The last error code the native side reported (0 when none). */
    public static volatile int lastError;

    private NativeBridge() {
    }

    public native byte[] transform(Context context, int operation, byte[] request);

    public native byte[] process(Context context, int operation, byte[] request);
}
