// Stand-in for a shrunk library entry of a TransportSession's pending list.
package app.core;

public final class NodeEntry {
}
