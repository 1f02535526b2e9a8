package app.core;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import okhttp3.HttpUrl;

/** Outlined argument and state checks the shrinker merged into one class. */
public final class UrlUtils {

    /** material3's OutlinedTextField in its compiled form as the profile editor's name field calls it (value, change, modifier, label, one line). */
    public static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object textStyle, kotlin.jvm.functions.Function2 label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, Object colors, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        ProfileEditor.textField(value, onValueChange, modifier, label, singleLine, composer, 0);
    }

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
