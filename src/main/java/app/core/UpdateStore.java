package app.core;

import android.content.Context;

/** Where the update check keeps what it found (ServiceFactory default kind); its members come in as their callers do. */
public final class UpdateStore {
    public final Context context;
    public final IoDispatcher dispatcher;

    public UpdateStore(Context context, IoDispatcher dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
    }
}
