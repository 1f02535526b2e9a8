// Stand-in for gRPC's Attributes (not served): here only the empty set.
package app.core;

public final class Attributes {
    public static final Attributes EMPTY = new Attributes();

    @Override
    public String toString() {
        return "{}";
    }
}
