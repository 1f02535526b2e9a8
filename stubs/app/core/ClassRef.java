// Stand-in for a shrunk static helper bag of Play-services internals; resolve reads the app's
// "google_app_id" string resource (StringResourceValueReader), null when it is absent.
package app.core;

import android.content.Context;
import android.content.res.Resources;

public final class ClassRef {
    private ClassRef() {}

    public static String resolve(Context context, String resourcePackage) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("google_app_id", "string", resourcePackage);
        return id == 0 ? null : resources.getString(id);
    }
    /** The see-all card's icon (AccountSwitchContent). */
    public static androidx.compose.ui.graphics.vector.ImageVector seeAllIcon() {
        return androidx.compose.material.icons.automirrored.filled.ArrowForwardKt.getArrowForward(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }
}
