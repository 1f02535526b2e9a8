// Stands in for a shrunk one-method update listener (q = an update arrived), as ConfigHolder (kind via g97) implements it.
package app.core;

public interface UpdateSink {
    void q(UpdateEvent event);
}
