/*
 * Value key built from a label, a token and a list of entries; two keys are equal when all three
 * match by null-safe equality.
 */
package app.core;

import java.util.List;
import java.util.Objects;

public final class ListingKey {
    public List entries;
    public String label;
    public String token;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListingKey other)) {
            return false;
        }
        return Objects.equals(this.label, other.label) && Objects.equals(this.token, other.token) && Objects.equals(this.entries, other.entries);
    }

    /**
     * Fields are public and mutable, so changing one after storing the key in a hash-based
     * collection changes its hash.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.label, this.token, this.entries});
    }
}
