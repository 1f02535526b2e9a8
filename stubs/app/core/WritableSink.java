// Stand-in for a shrunk library type: the write side of TransferState.
package app.core;

public interface WritableSink {
}
