/*
 * Serves the single sample held by a SampleQueue through the MediaStream interface, with progress
 * kept in state. State 0 means the format has not been delivered, 1 means it has, and 2 means the
 * sample was consumed or skipped. readData and skipData both begin by sending the format to the
 * queue's event dispatcher, which happens only once.
 */
package app.core;

import androidx.media3.exoplayer.source.SampleQueue;

public final class SampleStreamReader implements MediaStream {
    public boolean formatSent;
    public final SampleQueue holder;
    public int state;

    @Override
    public final void maybeThrowError() {
    }

    public SampleStreamReader(SampleQueue sampleQueue) {
        this.holder = sampleQueue;
    }

    @Override
    public final boolean isReady() {
        return this.holder.hasData;
    }

    // Reports the track format to the event dispatcher the first time only.
    public final void sendFormatOnce() {
        SampleQueue holder = this.holder;
        Format format = holder.format;
        if (!this.formatSent) {
            holder.eventDispatcher.dispatchFormat(MimeTypes.trackTypeOf(format.mimeType), format, 0, null, 0L);
            this.formatSent = true;
        }
    }

    @Override
    public final int readData(MultiTypeHolder multiTypeHolder, DecoderBuffer decoderBuffer, int i) {
        sendFormatOnce();
        SampleQueue sampleQueue = this.holder;
        boolean z = sampleQueue.hasData;
        // Having data but a null payload is treated as already consumed, so from then on every
        // read returns -4 with buffer flag 4.
        if (z && sampleQueue.data == null) {
            this.state = 2;
        }
        int i2 = this.state;
        if (i2 == 2) {
            decoderBuffer.setFlags(4);
            return -4;
        } else if ((i & 2) != 0 || i2 == 0) {
            multiTypeHolder.secondary = sampleQueue.format;
            this.state = 1;
            return -5;
        } else if (!z) {
            return -3;
        } else {
            sampleQueue.data.getClass();
            decoderBuffer.setFlags(1);
            decoderBuffer.timeUs = 0L;
            // Flag bit 4 skips copying the payload, but the read still reports -4 with buffer flag
            // 1 and time 0.
            if ((i & 4) == 0) {
                decoderBuffer.ensureSpace(sampleQueue.size);
                decoderBuffer.data.put(sampleQueue.data, 0, sampleQueue.size);
            }
            // Without flag bit 1 the read consumes the sample, so the next read reports -4 with
            // flag 4. With bit 1 set, state stays 1 and the same sample can be read again.
            if ((i & 1) == 0) {
                this.state = 2;
            }
            return -4;
        }
    }

    @Override
    public final int skipData(long j) {
        sendFormatOnce();
        // Any positive time skips the one sample. The first such call sets state 2 and returns 1;
        // later calls, and calls with a time of zero or less, return 0.
        if (j > 0) {
            int i = this.state;
            if (i != 2) {
                this.state = 2;
                return 1;
            }
            return 0;
        }
        return 0;
    }
}
