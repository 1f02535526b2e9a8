package app.core;

/**
 * Wraps one ReceiveContentView reference that never changes after construction.
 */
public final class RequestHolder {
    public final ReceiveContentView request;

    public RequestHolder(ReceiveContentView beingRequested) {
        this.request = beingRequested;
    }
}
