// Stands in for Coil 3's coil3.Extras as a network request carries it: extra values by key, compared by value.
package app.core;

import java.util.Map;

public final class RequestExtras {
    public final Map values;

    public RequestExtras(Map values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof RequestExtras && values.equals(((RequestExtras) obj).values));
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Extras(data=" + values + ")";
    }
}
