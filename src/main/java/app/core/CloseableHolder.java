/*
 * Closeable wrapper over either a ResourceHandle or an Inflater, so both can be released the same
 * way; kind is fixed by the constructor and selects close or end.
 */
package app.core;

import java.io.Closeable;
import java.util.zip.Inflater;

public final class CloseableHolder implements Closeable {
    public final int kind;
    public final Object resource;


    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        int i = this.kind;
        Object obj = this.resource;
        switch (i) {
            case 0:
                ((ResourceHandle) obj).close();
                return;
            default:
                ((Inflater) obj).end();
                return;
        }
    }

    public CloseableHolder(ResourceHandle resourceHandle) {
        this.kind = 0;
        this.resource = resourceHandle;
    }

    public CloseableHolder() {
        this.kind = 1;
        // nowrap true makes this Inflater read raw deflate data with no zlib header or checksum.
        this.resource = new Inflater(true);
    }
}
