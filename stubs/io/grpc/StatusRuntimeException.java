// Stand-in for gRPC's StatusRuntimeException (not served).
package io.grpc;

public class StatusRuntimeException extends RuntimeException {
    private final Status status;

    public StatusRuntimeException(Status status) {
        super(status.code + (status.description != null ? ": " + status.description : ""), status.cause);
        this.status = status;
    }

    public final Status getStatus() {
        return status;
    }
}
