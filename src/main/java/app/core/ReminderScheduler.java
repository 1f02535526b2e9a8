package app.core;

import android.content.Context;

/** Schedules programme reminders (ServiceFactory2 kind 12); its members come in as their callers do. */
public final class ReminderScheduler {
    public final Context context;

    public ReminderScheduler(Context context) {
        this.context = context;
    }
}
