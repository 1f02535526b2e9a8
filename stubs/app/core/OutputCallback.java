// Stands in for the shrunk callback type OutputSink.setCallback takes, one the snapshot lacks; no member is called.
package app.core;

public interface OutputCallback {
}
