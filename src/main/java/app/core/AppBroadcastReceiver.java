package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velrator.iptvtitan.mobile.IptvTitanMobileApp;

/**
 * The application's receiver of storage broadcasts (kind 3: media mounted, unmounted, removed,
 * ejected): the downloads are told, since a download folder on that storage comes or goes with it.
 */
public final class AppBroadcastReceiver extends BroadcastReceiver {
    public final IptvTitanMobileApp app;
    public final int kind;

    public AppBroadcastReceiver(IptvTitanMobileApp app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DownloadManager downloads = app.watchHistory;
        if (downloads != null && intent != null && intent.getAction() != null) {
            downloads.onStorageChanged(intent.getAction());
        }
    }
}
