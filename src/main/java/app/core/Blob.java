/*
 * Wraps a ByteSequence so it can be ordered, compared, hashed and printed as a value. Ordering
 * comes from Bytes.compare; equality and hashing use the sequence's own methods.
 */
package app.core;

public final class Blob implements Comparable {

    public final ByteSequence bytes;

    public Blob(ByteSequence data) {
        bytes = data;
    }

    @Override
    public final int compareTo(Object obj) {
        // A non-Blob argument throws ClassCastException, and null throws NullPointerException.
        Blob other = (Blob) obj;
        return Bytes.compare(this.bytes, other.bytes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Blob)) {
            return false;
        }
        ByteSequence other = ((Blob) obj).bytes;
        return (this.bytes.equals(other));
    }

    @Override
    public final int hashCode() {
        return bytes.hashCode();
    }

    @Override
    public final String toString() {
        return "Blob { bytes=" + Bytes.describe(this.bytes) + " }";
    }
}
