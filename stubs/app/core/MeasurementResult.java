// Stand-in for the measurement SDK's result receiver: a Bundle handed over from the worker, awaited
// with a time limit; the value sits under the key "r".
package app.core;

import android.os.Bundle;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class MeasurementResult {
    private final CountDownLatch latch = new CountDownLatch(1);
    private volatile Bundle bundle;

    public void send(Bundle value) {
        bundle = value;
        latch.countDown();
    }

    public Bundle await(long timeoutMs) {
        try {
            latch.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return bundle;
    }

    public static Object castTo(Bundle bundle, Class<?> type) {
        Object value = bundle == null ? null : bundle.get("r");
        return type.isInstance(value) ? value : null;
    }
}
