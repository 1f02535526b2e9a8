/*
 * Process-wide analytics front end that getInstance creates lazily, once. Unless the Firebase
 * Analytics class is found missing, the constructor queues an InitTask and registers activity
 * lifecycle callbacks. Tasks given to runTask run on a single worker thread in submission order,
 * and firebaseMissing records that the library is unavailable.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsManager {
    public static volatile AnalyticsManager instance;
    public int idCounter;
    public volatile EventSink eventListener;
    public volatile long lastEventTime;
    public final ExecutorService executor;
    public final AppMeasurementSdk measurementSdk;
    public final ArrayList pendingEvents;
    public boolean firebaseMissing;

    public AnalyticsManager(Context context, Bundle bundle) {
        WorkerThreadFactory threadFactory = new WorkerThreadFactory(this);
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        // One thread with an unbounded queue keeps tasks in order. With allowCoreThreadTimeOut,
        // the thread ends after 60 seconds idle and a new one is made for the next task. The
        // unconfigurable wrapper stops callers from resizing the pool.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, queue, threadFactory);
        threadPool.allowCoreThreadTimeOut(true);
        this.executor = Executors.unconfigurableExecutorService(threadPool);
        this.measurementSdk = new AppMeasurementSdk(this);
        this.pendingEvents = new ArrayList<>();
        boolean resolved;
        try {
            resolved = ClassRef.resolve(context, AppIdentity.getPackageNameFromResources(context)) != null;
        } catch (IllegalStateException e) {
            resolved = false;
        }
        // With a resolved app id, the Firebase Analytics class must be present
        if (resolved) {
            try {
                Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false, AnalyticsManager.class.getClassLoader());
            }
            catch (ClassNotFoundException e) {
                firebaseMissing = true;
                // Returns without queuing InitTask or registering callbacks, so the instance
                // exists but never starts initialization.
                return;
            }
        }

        runTask(new InitTask(this, context, bundle, 0));
        Application application = (Application) context.getApplicationContext();
        if (application == null) {
            return;
        }
        application.registerActivityLifecycleCallbacks(new ActivityCallbacks(this, 0));
    }

    public static AnalyticsManager getInstance(Context context, Bundle bundle) {
        Intrinsics.checkNotNull(context);
        if (instance == null) {
            synchronized (AnalyticsManager.class) {
                if (instance == null) {
                    // The arguments count only on the first call; later calls return the existing
                    // instance and ignore them. A null bundle becomes an empty one, and a given
                    // bundle is copied into a new one.
                    instance = new AnalyticsManager(context, bundle == null ? new Bundle() : new Bundle(bundle));
                }
            }
        }
        return instance;
    }

    public final void runTask(AnalyticsTask analyticsTask) {
        executor.execute(analyticsTask);
    }

    public final void recordError(Exception e, boolean z, boolean z2) {
        // Once set, firebaseMissing stays true. For example, (e, false, true) queues an ErrorTask,
        // while (e, true, true) only sets the flag.
        firebaseMissing |= z;
        if (!z && z2) {
            runTask(new ErrorTask(this, e));
        }
    }

    public final long generateSessionId() {
        MeasurementResult holder = new MeasurementResult();
        runTask(new IdTask(this, holder, 2));
        // Blocks on the holder with a limit of 500 for IdTask's answer; when castTo yields null, a
        // local id is made instead.
        Long id = (Long) MeasurementResult.castTo(holder.await(500L), Long.class);
        if (id == null) {
            Random random = new Random(System.nanoTime() ^ System.currentTimeMillis());
            // Fallback id: a time-seeded random long plus the incremented counter, so the first
            // fallback adds 1. The long addition wraps on overflow.
            return random.nextLong() + (++idCounter);
        } else {
            return id;
        }
    }
}
