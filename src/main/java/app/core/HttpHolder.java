package app.core;

import android.content.Context;
import java.util.concurrent.TimeUnit;
import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

/**
 * The app's shared HTTP client and the user agent every request and player sends. The client is
 * built on first use with the configured DNS (system, DoH or custom, see DnsResolver) and sends
 * the current user agent on every request (UserAgentInterceptor).
 */
public final class HttpHolder {
    public volatile String userAgent;
    public final Dns dns;
    public final Lazy client;
    /** The application, for the provider clients' native request builder (null where none was given). */
    public final Context context;

    public HttpHolder(String userAgent, Dns dns) {
        this(userAgent, dns, null);
    }

    public HttpHolder(String userAgent, Dns dns, Context context) {
        this.context = context;
        this.userAgent = userAgent;
        this.dns = dns != null ? dns : Dns.SYSTEM;
        this.client = LazyKt.lazy(this::buildClient);
    }

    public OkHttpClient client() {
        return (OkHttpClient) client.getValue();
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    private OkHttpClient buildClient() {
        return new OkHttpClient.Builder()
                .dns(dns)
                .addInterceptor(new UserAgentInterceptor(this))
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .followRedirects(true)
                .followSslRedirects(true)
                .build();
    }
}
