package app.core;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import okhttp3.HttpUrl;

/** Outlined argument and state checks the shrinker merged into one class. */
public final class UrlUtils {

    public static void checkArgument(boolean condition) { if (!condition) throw new IllegalArgumentException(); }

    public static void checkArgument(String message, boolean condition) { if (!condition) throw new IllegalArgumentException(message); }

    public static void checkState(boolean condition) { if (!condition) throw new IllegalStateException(); }

    public static void verify(String message, boolean condition) { if (!condition) throw new IllegalStateException(message); }

    /** Kotlin's check(condition). */
    public static void validate(boolean condition) { if (!condition) throw new IllegalStateException("Check failed."); }

    /** The creation extras a view-model owner gives by default (lifecycle's ViewModelProviders.getDefaultCreationExtras). */
    public static CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }

    /**
     * The port of a server address as the login forms store it (the scheme's default when none is written: 80 for
     * "http://host"); null when the address is no http(s) URL.
     */
    public static Integer parsePort(String url) {
        HttpUrl parsed = HttpUrl.parse(url.trim());
        return parsed == null ? null : parsed.port();
    }
}
