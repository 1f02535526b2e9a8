// Stand-in for gRPC's Attributes under the shrunk name AddressGroup reads: here only the empty set.
package app.core;

public final class Attributes {
    public static final Attributes EMPTY = new Attributes();

    @Override
    public String toString() {
        return "{}";
    }
}
