// Stands in for Play services' shrunk registry of an API client's pending results (no remote service here).
package app.core;

public class StatusSink {
}
