// Stands in for a merged static bag's icon getter as the overlay bag reads it: material's Filled.HighQuality (the quality picker); and the empty-state message (EmptyMessageView).
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ComposeHelpers2 {
    private ComposeHelpers2() {
    }

    public static ImageVector secondaryIcon() {
        return rz4.v();
    }

    public static ImageVector contactIcon() {
        return androidx.compose.material.icons.filled.ContactSupportKt.getContactSupport(Icons.Filled.INSTANCE);
    }

    public static ImageVector getHighQualityIcon() {
        return androidx.compose.material.icons.filled.HighQualityKt.getHighQuality(Icons.Filled.INSTANCE);
    }

    /** A list's empty state (EmptyMessageView). */
    public static void EmptyMessage(String message, ImageVector icon, androidx.compose.runtime.Composer composer, int changed) {
        EmptyMessageView.show(message, icon, composer, changed);
    }

    /** SettingsLambda kind 5's restart (a composable in no file; no file builds that kind): refuses to run. */
    public static void ProviderRow(ProviderInfo provider, String selected, kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        throw Sync2Dead.refusal("ComposeHelpers2.ProviderRow");
    }

    /** A boolean state's value, unboxed. */
    public static boolean getBooleanValue(ValueSupplier state) {
        return (Boolean) state.getValue();
    }

    public static void handleDeferredAction(ChannelViewModel viewModel, androidx.compose.runtime.State data, androidx.compose.runtime.MutableState pending, androidx.compose.runtime.MutableState retry, ReplayChannel channel) {
        throw new UnsupportedOperationException();
    }
}
