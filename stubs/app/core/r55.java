// Stands in for Coil 2's shrunk MemoryCache.Key (coil-base 2.7.0 is served, but a Java import can't alias it): the key and its extras.
package app.core;

import java.util.Map;

public final class r55 {
    public final String a;
    public final Map b;

    public r55(String a, Map b) {
        this.a = a;
        this.b = b;
    }
}
