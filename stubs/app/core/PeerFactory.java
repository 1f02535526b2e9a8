// Stands in for the shrunk callable that builds a boundary object's peer (kind 4: a JavaScript reply proxy).
package app.core;

import java.util.concurrent.Callable;

public final class PeerFactory implements Callable<Object> {
    private final Object boundary;
    private final int kind;

    public PeerFactory(Object boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new ReplyProxyPeer(boundary);
    }
}
