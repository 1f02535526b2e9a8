// Stand-in for the state of OkHttp's DiskLruCache (okhttp3.internal.cache.DiskLruCache keeps it private) that
// its cleanup task reads while holding the cache itself: trim to size (flush), rebuild the journal once 2000
// operations have gone by since the last rebuild (trim), and the failure flags of both.
package app.core;

import java.io.IOException;

import okio.BufferedSink;

public final class EpgCache2 {
    public boolean active;
    public boolean closed;
    /** Operations since the journal was last rebuilt. */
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
