// Stands in for lifecycle-viewmodel's internal ViewModelImpl as the decompiled copy of ViewModel (CloseableViewModel)
// reads it: the keyed and the plain closeables, the lock guarding them, the cleared flag, and the quiet close.
package app.core;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CloseableMap {
    public final Object lock = new Object();
    public final Map<String, AutoCloseable> map = new HashMap<>();
    public final Set<AutoCloseable> closeables = new LinkedHashSet<>();
    public volatile boolean closed;

    /** Closes closeable (if any), turning a failure into an unchecked exception as the library does. */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
