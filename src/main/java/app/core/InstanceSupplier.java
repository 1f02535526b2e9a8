/*
 * Value holder whose equality, hash and text all derive from the one wrapped value.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier implements Serializable {
    public final Object value;

    public InstanceSupplier(Object value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof InstanceSupplier) {
            InstanceSupplier supplier = (InstanceSupplier) other;
            Object ownValue = this.value;
            Object otherValue = supplier.value;
            // Any non-InstanceSupplier, null included, is unequal; two suppliers compare their
            // values through AndroidUtils.equalsNullSafe.
            result = AndroidUtils.equalsNullSafe(ownValue, otherValue);
        } else {
            result = false;
        }

        return result;
    }

    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the value's hash, or 31 for a null value.
        return Arrays.hashCode(new Object[]{this.value});
    }

    public final String toString() {
        // A null value throws NullPointerException here.
        String text = this.value.toString();
        return ChannelUtil.join("Suppliers.ofInstance(", text, ")");
    }
}
