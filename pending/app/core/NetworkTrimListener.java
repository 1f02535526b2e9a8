/*
 * Trims an owner's caches when the system reports memory pressure, holding that owner only through
 * a weak reference. Once the owner has been collected, the listener removes itself. The
 * constructor picks a network monitor. It builds a FieldElementData on the ConnectivityManager
 * when that service exists and the network-state permission check returns 0. Otherwise, or if
 * building it throws, it uses a FallbackMonitor. connected starts from the monitor's isRunning
 * result, and unregister is the single teardown path.
 */
package app.core;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

public final class NetworkTrimListener implements ComponentCallbacks2 {
    public final Context context;
    public volatile boolean connected;
    public final AtomicBoolean done;
    public final ShutdownHandle monitor;
    public final WeakReference owner;

    public NetworkTrimListener(CacheOwner cacheOwner, Context context) {
        this.context = context;
        this.owner = new WeakReference(cacheOwner);
        ConnectivityManager systemService = context.getSystemService(ConnectivityManager.class);
        ShutdownHandle shutdownHandle = null;
        if (systemService != null && PermissionUtils.check(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            try {
                shutdownHandle = new FieldElementData(systemService, this);
            } catch (Exception unused) {
                shutdownHandle = new FallbackMonitor(21);
            }
        } else {
            shutdownHandle = new FallbackMonitor(21);
        }
        this.monitor = shutdownHandle;
        this.connected = shutdownHandle.isRunning();
        this.done = new AtomicBoolean(false);
    }

    public final void unregister() {
        // getAndSet makes teardown run at most once, even when several callbacks race here; later
        // calls return at once.
        if (this.done.getAndSet(true)) {
            return;
        }
        this.context.unregisterComponentCallbacks(this);
        this.monitor.shutdown();
    }

    public void onConfigurationChanged(Configuration configuration) {
        // A configuration change is used only as a chance to notice that the owner was
        // garbage-collected.
        if (((CacheOwner) this.owner.get()) == null) {
            unregister();
        }
    }

    public void onLowMemory() {
        // 80 is the most severe trim level, so a low-memory signal trims as fully as onTrimMemory
        // can.
        onTrimMemory(80);
    }

    public void onTrimMemory(int i) {
        Unit unit;
        CacheOwner cacheOwner = (CacheOwner) this.owner.get();
        if (cacheOwner != null) {
            CacheHolderValue cacheHolderValue = (CacheHolderValue) cacheOwner.holder.getValue();
            // A missing holder value skips trimming but, unlike a missing owner, leaves the
            // listener registered.
            if (cacheHolderValue != null) {
                cacheHolderValue.trimmer.trimMemory(i);
                MemoryCache strongMemoryCache = cacheHolderValue.memoryCache;
                synchronized (strongMemoryCache) {
                    // Trim from the running-low level upward, but not when only the UI is hidden.
                    if (i >= 10 && i != 20) {
                        // For example, level 15 or 80 trims the strong cache here, while level 5
                        // or 20 leaves it alone.
                        strongMemoryCache.trim();
                    }
                }
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            unregister();
        }
    }
}
