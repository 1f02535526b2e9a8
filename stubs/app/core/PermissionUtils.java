// Stands in for a shrunk name of androidx.core's ContextCompat.checkSelfPermission.
package app.core;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class PermissionUtils {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
