// Stand-in for mediarouter's shrunk registered provider that owns a MessengerClient (its main-thread handler).
package app.core;

import android.os.Handler;
import android.os.Looper;

public class ServiceHost {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
