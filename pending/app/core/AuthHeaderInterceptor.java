/*
 * Adds a bearer Authorization header, plus fixed JSON Accept and identity Accept-Encoding headers,
 * to each request passing through an OkHttp chain, then forwards the rebuilt request.
 */
package app.core;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class AuthHeaderInterceptor implements Interceptor {
    public final Lazy tokenSupplier;

    public AuthHeaderInterceptor() {
        LazyValueSupplier lazyValueSupplier = new LazyValueSupplier(14);
        // The token is produced on the first intercept, not here, and that one value is then
        // reused for later requests.
        this.tokenSupplier = LazyKt.lazy(lazyValueSupplier);
    }

    @Override
    public final Response intercept(Interceptor.Chain realInterceptorChain) throws IOException {
        Request.Builder builder = realInterceptorChain.request().newBuilder();
        builder.header("Authorization", "Bearer " + ((String) this.tokenSupplier.getValue()));
        builder.header("Accept", "application/json");
        builder.header("Accept-Encoding", "identity");
        return realInterceptorChain.proceed(new Request(builder));
    }
}
