package app.core;

/**
 * Holder whose class is initialised before each call into the native library ({@code app.lorrizo.B});
 * the library itself is not shipped with these sources, so the calls fail to link and
 * {@link NativeLib#status} records it.
 */
public final class NativeLoader {
    public static final byte[] bytes = new byte[0];

    private NativeLoader() {}
}
