// Stands in for media3's HttpDataSource.CleartextNotPermittedException as a subclass of the app's copy
// of HttpDataSourceException (NetworkIoException): the error for a refused plain-HTTP request.
package app.core;

import java.io.IOException;

public final class CleartextBlockedException extends NetworkIoException {
    public CleartextBlockedException(String message, IOException cause, int reason) {
        super(message, cause, reason);
    }
}
