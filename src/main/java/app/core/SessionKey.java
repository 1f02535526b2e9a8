/*
 * An equality key under which every SessionKey equals every other, so a hash-based collection
 * holds at most one; the kv8 field plays no part in equality.
 */
package app.core;

import app.core.kv8;
import app.core.lv8;

public final class SessionKey {
    public final kv8 session;

    public SessionKey() {
        int ignored = lv8.a;
        this.session = new kv8(4);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SessionKey;
    }

    @Override
    public int hashCode() {
        return SessionKey.class.hashCode();
    }
}
