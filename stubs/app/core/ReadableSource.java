// Stand-in for a shrunk library type: the read side of TransferState.
package app.core;

public interface ReadableSource {
}
