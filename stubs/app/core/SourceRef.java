// Stands in for a shrunk library value that IndexedSupplier2 wraps in a one-element list; no member of it is read.
package app.core;

public class SourceRef {
}
