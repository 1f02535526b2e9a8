// Stands in for a shrunk one-method error listener (b = the error reached it), as ConfigHolder both implements and
// hands on to.
package app.core;

public interface ErrorSink {
    void b(SinkError error);
}
