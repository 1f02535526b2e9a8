// Stands in for Coil 3's coil3.network.NetworkHeaders (its data map is not reachable from Java): the headers of
// one network request or response, name to values, compared by value.
package app.core;

import java.util.Map;

public final class HeaderMap {
    public final Map entries;

    public HeaderMap(Map entries) {
        this.entries = entries;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof HeaderMap && entries.equals(((HeaderMap) obj).entries));
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return "NetworkHeaders(data=" + entries + ")";
    }
}
