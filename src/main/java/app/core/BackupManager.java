package app.core;

import android.content.Context;

/** Backs up and restores the app's settings and lists on the IO dispatcher (ServiceFactory kind 9); its members come in as their callers do. */
public final class BackupManager {
    public final Context context;
    public final IoDispatcher dispatcher;

    public BackupManager(Context context, IoDispatcher dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
    }
}
