// Stand-in for the state of Coil 3's DiskLruCache (coil3.disk.DiskLruCache keeps it private) that
// its cleanup job reads under the cache's lock: trim to size (flush), rewrite the journal once 2000
// operations have gone by since the last rewrite (trim), and the failure flags of both.
package app.core;

import java.io.IOException;

import okio.BufferedSink;

public final class PlaylistCache2 {
    public final Object lock = new Object();
    public boolean active;
    public boolean closed;
    /** Operations since the journal was last rewritten. */
    public int size;
    public boolean writeFailed;
    public boolean trimFailed;
    /** The journal writer. */
    public BufferedSink error;

    public void flush() throws IOException {
    }

    public void trim() throws IOException {
    }
}
