package app.core;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class UserAgentInterceptor implements Interceptor {
    public final HttpHolder settings;

    public UserAgentInterceptor(HttpHolder settings) {
        this.settings = settings;
    }

    @Override
    public final Response a(RealInterceptorChain chain) {
        String userAgent = this.settings.userAgent;
        Request request = chain.e;
        Request.Builder builder = request.b();
        builder.c("User-Agent", userAgent);
        // requests whose URL mentions timeshift close their connection afterwards
        if (StringHelpers.contains(request.a.b(), "timeshift", true)) {
            builder.c("Connection", "close");
        }
        return chain.b(new Request(builder));
    }
}
