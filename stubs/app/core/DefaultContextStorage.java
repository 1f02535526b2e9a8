// Stands in for gRPC's ThreadLocalContextStorage under a shrunk name: the current context per thread.
package app.core;

public final class DefaultContextStorage extends ContextStorage {
}
