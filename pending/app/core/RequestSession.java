/*
 * Pairs a lock object with a SessionDelegate built from the given cache settings and flag, and
 * exposes both the lock and the delegate's config through SessionLike.
 */
package app.core;

import java.util.ArrayList;

public final class RequestSession implements SessionLike {
    public boolean closed;
    public final Object lock;
    public final SessionDelegate delegate;
    public final ArrayList pending = new ArrayList();
    public int retryCount;

    public RequestSession(CacheSettings cacheSettings, boolean flag) {
        this.delegate = new SessionDelegate(cacheSettings, flag);
        this.lock = new Object();
    }

    @Override
    public Object getLock() {
        return this.lock;
    }

    @Override
    public SessionConfig getConfig() {
        return this.delegate.config;
    }
}
