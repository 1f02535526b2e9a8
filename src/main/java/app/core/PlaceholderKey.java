/*
 * Stateless marker key. Every PlaceholderKey equals every other, and hashCode is a constant
 * derived from the class, so all instances act as a single key in hash-based collections.
 */
package app.core;

import java.util.Arrays;

public final class PlaceholderKey implements DefaultsHolder {
    public PlaceholderKey() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return obj instanceof PlaceholderKey;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{PlaceholderKey.class});
    }
}
