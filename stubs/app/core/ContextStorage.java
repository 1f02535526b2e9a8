// Stands in for gRPC's Context.Storage under a shrunk name: where the current context is kept.
package app.core;

public abstract class ContextStorage {
}
