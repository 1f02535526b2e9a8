// Stands in for a shrunk library holder (a gRPC subchannel's transport, or a latest value) that LatestValue and
// SubchannelTask read: plain fields.
package app.core;

/** Stand-in for a shrunk value/transport holder (library internal) read by LatestValue and SubchannelTask. */
public final class PlayerController {
    public final int kind;
    public Object value;
    public boolean hasValue;
    public Object repository;
    public Object transport;

    public PlayerController(int kind) {
        this.kind = kind;
    }
}
