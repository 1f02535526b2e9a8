package app.core;

import java.util.Collections;
import java.util.List;

/**
 * The custom DNS settings the resolver works with: the mode (DoH or plain servers), the DoH URL
 * with its bootstrap addresses, and the plain server addresses (IPv4 and IPv6).
 */
public final class ResolverState {
    public final String mode;
    public final String url;
    public final List bootstrap;
    public final List servers;

    public ResolverState() {
        this("doh", "", Collections.emptyList(), Collections.emptyList());
    }

    public ResolverState(String mode, String url, List bootstrap, List servers) {
        this.mode = mode;
        this.url = url;
        this.bootstrap = bootstrap;
        this.servers = servers;
    }

    @Override
    public String toString() {
        return "ResolverState(mode=" + mode + ", url=" + url + ", bootstrap=" + bootstrap + ", servers=" + servers + ")";
    }
}
