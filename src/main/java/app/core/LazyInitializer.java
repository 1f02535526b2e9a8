package app.core;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

/**
 * Lazy initializers of the network layer, picked by kind. Kind 2: the plain OkHttpClient that the
 * DNS-over-HTTPS resolvers send their queries through (it resolves the DoH host itself through the
 * bootstrap addresses, so it needs no DNS of its own).
 */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            return new OkHttpClient.Builder()
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.SECONDS)
                    .build();
        }
        throw new IllegalArgumentException("unknown initializer kind " + kind);
    }
}
