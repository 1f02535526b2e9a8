// Stands in for another shrunk name of the material3 AlertDialog call (ComposeHelpersKt, AccountConnectionScreen): the
// same compiled form as ParentalDialogs.alertDialog (onDismiss, confirm, modifier, dismiss, icon, title, text, shape,
// colours, properties, composer, flags, defaults), handed on to it.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;

public final class DialogComposables {
    private DialogComposables() {
    }

    public static void alertDialog(Function0 onDismiss, Object confirmButton, Modifier modifier, Object dismissButton,
            Object icon, Object title, Object text, Shape shape, long containerColor, long iconColor, long titleColor,
            long textColor, DialogProperties properties, Composer composer, int changed, int defaults) {
        ParentalDialogs.alertDialog(onDismiss, confirmButton, modifier, dismissButton, icon, title, text, shape,
                containerColor, iconColor, titleColor, textColor, properties, composer, changed, defaults);
    }
}
