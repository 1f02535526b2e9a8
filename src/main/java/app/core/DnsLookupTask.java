/*
 * Wraps one blocking OkHttp Dns lookup as a Callable so it can run on another thread; call returns
 * the address list resolved for host.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Callable;
import okhttp3.Dns;

/** One lookup run on the resolver's pool thread (kind 0: dns.lookup(host)). */
public final class DnsLookupTask implements Callable<List> {
    public final int kind;
    public final Dns dns;
    public final String host;

    public DnsLookupTask(int kind, Dns dns, String host) {
        this.kind = kind;
        this.dns = dns;
        this.host = host;
    }

    @Override
    public List call() throws Exception {
        // Only kind 0 is defined. Any other value fails here, before any lookup is made.
        if (kind != 0) {
            throw new IllegalArgumentException("unknown lookup kind " + kind);
        }
        return dns.lookup(host);
    }
}
