/*
 * OkHttp interceptor that stamps every request with the user agent from the shared settings holder
 * before passing the request down the chain.
 */
package app.core;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.text.StringsKt;

public final class UserAgentInterceptor implements Interceptor {
    public final HttpHolder settings;

    public UserAgentInterceptor(HttpHolder settings) {
        this.settings = settings;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String userAgent = this.settings.userAgent;
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // The header call replaces any User-Agent already on the request, and the value is read
        // per request, so changes in settings apply to later calls.
        builder.header("User-Agent", userAgent);
        // requests whose URL mentions timeshift close their connection afterwards
        if (StringsKt.contains(request.url().toString(), "timeshift", true)) {
            builder.header("Connection", "close");
        }
        return chain.proceed(new Request(builder));
    }
}
