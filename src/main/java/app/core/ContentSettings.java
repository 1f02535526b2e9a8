package app.core;

import android.content.Context;

/** The content settings over the settings repository (ServiceFactory kind 3); its members come in as their callers do. */
public final class ContentSettings {
    public final Context context;
    public final SettingsRepository settings;

    public ContentSettings(Context context, SettingsRepository settings) {
        this.context = context;
        this.settings = settings;
    }
}
