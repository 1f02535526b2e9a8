// Stand-in for gRPC's Status (not served): a code taken from the cause chain, and a description.
package io.grpc;

public final class Status {
    public final String code;
    public final String description;
    public final Throwable cause;

    Status(String code, String description, Throwable cause) {
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    public static Status fromThrowable(Throwable t) {
        for (Throwable c = t; c != null; c = c.getCause()) {
            if (c instanceof StatusRuntimeException) return ((StatusRuntimeException) c).getStatus();
        }
        return new Status("UNKNOWN", null, t);
    }

    public Status withDescription(String description) {
        return new Status(code, description, cause);
    }
}
