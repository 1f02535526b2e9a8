/*
 * Wraps a short and treats it as an unsigned 16-bit number for ordering and printing, while
 * equality and hashing use the stored bits.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short value) {
        this.value = value;
    }

    // Compared as unsigned 16-bit values
    @Override
    public final int compareTo(Object obj) {
        short other = ((UnsignedShort) obj).value;
        // Masking with 65535 maps the short -1 to 65535, so it sorts above 1 rather than below it.
        return Intrinsics.compare(this.value & 65535, other & 65535);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UnsignedShort) {
            short other = ((UnsignedShort) obj).value;
            // Comparing the raw bits agrees with compareTo, because masking maps each short to
            // exactly one unsigned value.
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // A stored -1 prints as "65535".
        return String.valueOf(this.value & 65535);
    }
}
