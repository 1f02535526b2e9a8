/*
 * Source of media samples: reports readiness, raises errors, reads data into a decoder input
 * buffer, and skips data.
 */
package app.core;

import androidx.media3.decoder.DecoderInputBuffer;

public interface MediaStream {
    boolean isReady();

    void maybeThrowError();

    default int getPendingCount() {
        return 0;
    }

    int readData(MultiTypeHolder multiTypeHolder, DecoderInputBuffer buffer, int i);

    int skipData(long j);
}
