/*
 * Provides two services: starting background work for a callback, and choosing a media codec
 * adapter for a configuration. a(...) builds an executor that runs at most one thread, whose idle
 * thread ends after 15 seconds, and passes it to a tk task together with this object and the
 * callback. i(...) either delegates to ur4 or builds a yw factory for the track type derived from
 * the configuration.
 */
package t;

import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class is implements f05, zk2 {
    public final Context a;

    public is(Context context) {
        // Keeps the application context rather than the one given; the two-argument constructor
        // below stores the context exactly as passed.
        a = context.getApplicationContext();
    }

    @Override
    public void a(oh0 callback) {
        id1 threadFactory = new id1("EmojiCompatInitializer", 0);
        LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
        // With core size 0, a maximum of 1 and an unbounded queue, tasks run one at a time on a
        // single thread that is created on demand.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, queue, threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new tk(this, callback, executor, 8));
    }

    @Override
    public g05 i(oq configuration) throws IOException {
        int sdkInt = Build.VERSION.SDK_INT;
        // Asynchronous adapters are used from API 31, and from API 28 on Amazon TV devices.
        if (sdkInt < 31) {
            Context context = this.a;
            // Evaluation short-circuits, so a null context or an API level below 28 delegates to
            // ur4(13) without querying the package manager.
            if (context == null || sdkInt < 28 || !context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")) {
                return new ur4(13).i(configuration);
            }
        }
        int trackType = q85.i(((mc3) configuration.c).p);
        pza.A("Creating an asynchronous MediaCodec adapter for track type ".concat(r5b.M(trackType)));
        // Both xw objects take the track type derived above and differ only in their second
        // argument, 0 and 1.
        yw factory = new yw(new xw(trackType, 0), new xw(trackType, 1));
        factory.b = true;
        return factory.i(configuration);
    }

    public is(Context context, boolean keepContext) {
        a = context;
    }
}
