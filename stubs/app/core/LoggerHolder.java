// Stands in for gRPC Context's shrunk logger holder.
package app.core;

import java.util.logging.Logger;

public final class LoggerHolder {
    public static final Logger logger = Logger.getLogger("io.grpc.Context");
}
