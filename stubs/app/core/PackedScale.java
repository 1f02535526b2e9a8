// Stands in for the shrunk ScaleFactor companion that Compose's ContentScale reads after packing.
package app.core;

public final class PackedScale {
    public static final int marker = 0;
}
