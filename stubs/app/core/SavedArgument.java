// Stands in for the shrunk type of the argument DelegatingContinuation keeps across its suspension; no file reads it.
package app.core;

public final class SavedArgument {
}
