/*
 * Named compression settings, exposed as three shared instances. equals is not overridden, so
 * instances compare by identity, and toString returns the label.
 */
package app.core;

public final class CompressionMode {
    public static final CompressionMode COMPRESSED = new CompressionMode("COMPRESSED");
    public static final CompressionMode UNCOMPRESSED = new CompressionMode("UNCOMPRESSED");
    public static final CompressionMode LEGACY_UNCOMPRESSED = new CompressionMode("LEGACY_UNCOMPRESSED");

    public final String label;

    public CompressionMode(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
