package app.core;

import android.content.Context;

/** Writes request bodies for the local API service (ServiceFactory kind 14); its members come in as their callers do. */
public final class AIBodyPartsWriter {
    public final Context context;
    public final ApiService api;

    public AIBodyPartsWriter(Context context, ApiService api) {
        this.context = context;
        this.api = api;
    }
}
