// Stand-in for a shrunk library transport that a TransportSession runs over.
package app.core;

public interface Transport {
}
