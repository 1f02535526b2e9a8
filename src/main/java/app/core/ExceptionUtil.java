package app.core;

import kotlin.NoWhenBranchMatchedException;

/** Outlined throws the shrinker factored out of the app's exhaustive Kotlin {@code when}s. */
public final class ExceptionUtil {

    public static void unreachable() { throw new NoWhenBranchMatchedException(); }

    /** The platform autofill value held as a plain object (Compose's AutofillValue wrapper hands it on as is). */
    public static android.view.autofill.AutofillValue toAutofillValue(Object value) { return (android.view.autofill.AutofillValue) value; }

    /** Compose's LocalContext and LocalConfiguration (PlayerUtils2.PlaybackScreen reads them here). */
    public static final androidx.compose.runtime.CompositionLocal localContext = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    public static final androidx.compose.runtime.CompositionLocal localConfiguration = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration();
}
