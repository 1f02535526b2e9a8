package app.core;

/**
 * Declares no members; it only adds ReadOnlyMarker to the types that implement it.
 */
public interface FontResource extends ReadOnlyMarker {
}
