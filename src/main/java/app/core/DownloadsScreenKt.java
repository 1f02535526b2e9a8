// The downloads screen's status icon under the name RecomposeAction calls: AppUtils2.downloadStatusBadge is that composable.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DownloadsScreenKt {
    public static void DownloadStatusIcon(DownloadEntity download, Modifier modifier, Composer composer, int changed) {
        AppUtils2.downloadStatusBadge(download, modifier, composer, changed);
    }
}
