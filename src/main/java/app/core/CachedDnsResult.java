package app.core;

import java.util.List;

/** A resolved host's addresses, valid until expiresAt (SystemClock.elapsedRealtime). */
public final class CachedDnsResult {
    public final long expiresAt;
    public final List addresses;

    public CachedDnsResult(long expiresAt, List addresses) {
        this.expiresAt = expiresAt;
        this.addresses = addresses;
    }
}
