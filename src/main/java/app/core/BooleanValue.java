/*
 * Immutable CBOR boolean value that orders, hashes and compares by its type order first and then
 * by its flag.
 */
package app.core;

import java.util.Arrays;

public final class BooleanValue extends CborValue {
    public final boolean value;

    public BooleanValue(final boolean value) {
        this.value = value;
    }

    @Override
    public final int compareTo(final Object o) {
        final CborValue cborValue = (CborValue)o;
        final int otherOrder = cborValue.getTypeOrder();
        final int c = CborValue.orderOf((byte)(-32));
        // A value with a different type order sorts by the difference of the two orders, so the
        // cast below is reached only when both share this type order.
        if (c != otherOrder) {
            return c - cborValue.getTypeOrder();
        }
        final boolean value = ((BooleanValue)cborValue).value;
        final boolean value2 = this.value;
        int n = 20;
        int n2;
        if (true != value2) {
            n2 = 20;
        }
        else {
            n2 = 21;
        }
        if (true == value) {
            n = 21;
        }
        // false maps to 20 and true to 21, so the result is -1, 0 or 1; true compared with false
        // gives 21 - 20 = 1.
        return n2 - n;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (BooleanValue.class != o.getClass()) {
            return false;
        }
        final BooleanValue booleanValue = (BooleanValue)o;
        return this.value == booleanValue.value;
    }

    @Override
    public final int hashCode() {
        // Hashes the type order together with the flag, so true and false hash differently.
        return Arrays.hashCode(new Object[] { CborValue.orderOf((byte)(-32)), this.value });
    }

    @Override
    public final String toString() {
        return Boolean.toString(this.value);
    }

    @Override
    public final int getTypeOrder() {
        return CborValue.orderOf((byte)(-32));
    }
}
