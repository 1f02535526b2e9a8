/*
 * Resolution placeholder whose metadata lookup always throws IllegalStateException.
 */
package app.core;

public final class PendingResolution extends ResolutionBase {
    @Override
    public final MetadataRef getMetadata() {
        throw new IllegalStateException("Resolution is pending");
    }
}
