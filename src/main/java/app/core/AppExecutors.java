/*
 * Holds one fixed pool of four threads created through l12, reachable from two fields that refer
 * to the same ExecutorService. It also keeps a volatile main Handler field and a lock object, and
 * offers a static factory for Handlers on a given Looper.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.l12;
import app.core.l35;
import app.core.qo;

public final class AppExecutors extends l35 {
    public volatile Handler mainHandler;
    public final Object lock;
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new l12());
    public final ExecutorService instance = executor; // the disk-IO pool as SwitchingExecutor names it

    public AppExecutors() {
        this.lock = new Object();
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return qo.f(looper);
        }
        try {
            // Below API 28 this looks up the Handler constructor that takes a Looper, a Callback
            // and a boolean and calls it with true. Any of the caught reflection failures falls
            // back to a plain Handler on the same looper.
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, true);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        }
    }
}
