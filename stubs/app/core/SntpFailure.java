// Stands in for the shrunk outline of media3's SntpClient reply checks: a bad reply fails with an IOException of that message.
package app.core;

import java.io.IOException;

public final class SntpFailure {
    private SntpFailure() {
    }

    public static void raise(String message) throws IOException {
        throw new IOException(message);
    }
}
