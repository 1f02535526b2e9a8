package app.core;

public final class PlatformCheck extends PlatformInfo {
    public static final boolean isAndroid;

    // Detects Android by looking up a framework class without initializing it.
    static {
        ClassLoader classLoader = PlatformCheck.class.getClassLoader();
        boolean found = false;
        try {
            Class.forName("android.app.Application", false, classLoader);
            found = true;
        } catch (Exception e) {
            // Not running on Android.
        }
        isAndroid = found;
    }
}
