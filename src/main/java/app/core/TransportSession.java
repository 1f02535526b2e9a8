/*
 * Pairs a transport with a listener, an active flag, a lock object and a pending list of node
 * entries backed by an initial array of 16.
 */
package app.core;

public final class TransportSession {
    public final SessionListener listener;
    public boolean isActive;
    public final Object lock = new Object();
    public final MutableNodeList pending;
    public final Transport transport;

    public TransportSession(Transport transport, SessionListener listener) {
        this.transport = transport;
        this.listener = listener;
        this.pending = new MutableNodeList(new NodeEntry[16]);
    }
}
