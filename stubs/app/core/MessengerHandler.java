// Stand-in for mediarouter's shrunk reply handler of a provider connection (MessengerClient's); replies are dropped.
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class MessengerHandler extends Handler {
    public final Object client;

    public MessengerHandler(Object client) {
        super(Looper.getMainLooper());
        this.client = client;
    }
}
