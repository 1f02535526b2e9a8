/*
 * Holds a Source and a FetchRequest in final fields set once by the constructor.
 */
package app.core;

public final class SourcePair {
    public final Source primary;
    public final FetchRequest secondary;

    public SourcePair(Source primary, FetchRequest secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
