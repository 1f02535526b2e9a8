/*
 * Pools ten input buffers and two output buffers and moves text samples between them. A caller
 * takes one input buffer at a time with dequeueInputBuffer, fills it, and hands it back with
 * queueInputBuffer, which either recycles it or queues it under a rising index.
 * dequeueOutputBuffer drains queued buffers whose time the last onPosition value has reached. For
 * each one it calls the subclass's decode, then canDecodeNow, then createDecodedOutput to fill an
 * output buffer. flush returns all queued and pending input buffers to the free pool and resets
 * the index and position.
 */
package app.core;

import java.util.ArrayDeque;

public abstract class AbstractDecoder implements PositionListener {
    /**
     * The one buffer handed out by dequeueInputBuffer and not yet queued. It is null when none is
     * outstanding, which dequeueInputBuffer requires.
     */
    public OrderedInputBuffer currentInputBuffer;
    /**
     * Last value passed to onPosition; queued buffers with a later timeUs wait in
     * dequeueOutputBuffer.
     */
    public long playbackPositionUs;
    /**
     * Counter stamped onto each queued buffer as queueIndex; flush resets it to zero.
     */
    public long nextOutputIndex;
    public final ArrayDeque availableInputBuffers = new ArrayDeque<>();
    public final ArrayDeque outputBuffers;
    public final ArrayDeque queuedInputBuffers;
    /**
     * Samples earlier than this are dropped when queued, unless it still holds the unset sentinel.
     */
    public long startTimeUs;

    public AbstractDecoder() {
        for (int i = 0; i < 10; i++) {
            OrderedInputBuffer buffer = new OrderedInputBuffer();
            this.availableInputBuffers.add(buffer);
        }

        this.outputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            // Each output buffer gets its own callback bound to this decoder, stored as the
            // buffer's owner.
            ReleaseCallback callback = new ReleaseCallback(this, 6);
            ReleasableOutputBuffer outputBuffer = new ReleasableOutputBuffer(1, (byte) 0);
            outputBuffer.owner = callback;
            this.outputBuffers.add(outputBuffer);
        }

        this.queuedInputBuffers = new ArrayDeque<>();
        // Unset start time
        this.startTimeUs = -9223372036854775807L;
    }

    public abstract void decode(OrderedInputBuffer inputBuffer);

    public abstract boolean canDecodeNow();

    public abstract DecodedText createDecodedOutput();

    @Override
    public final void setStartTimeUs(long timeUs) {
        this.startTimeUs = timeUs;
    }

    @Override
    public final void onPosition(long positionUs) {
        this.playbackPositionUs = positionUs;
    }

    @Override
    public final Object dequeueInputBuffer() {
        // Only one input buffer may be out at a time, so a second request before queueing fails
        // this state check. The method returns null when all ten buffers are in use.
        UrlUtils.checkState(this.currentInputBuffer == null);
        if (this.availableInputBuffers.isEmpty()) {
            return null;
        }
        return this.currentInputBuffer = (OrderedInputBuffer) this.availableInputBuffers.pollFirst();
    }

    @Override
    public final void queueInputBuffer(TextInputBuffer inputBuffer) {
        UrlUtils.checkArgument(inputBuffer == this.currentInputBuffer);
        OrderedInputBuffer buffer = (OrderedInputBuffer) inputBuffer;
        // Buffers that end before the start time are returned without being queued
        if (!buffer.hasFlag(4) && buffer.timeUs != Long.MIN_VALUE && this.startTimeUs != -9223372036854775807L && buffer.timeUs < this.startTimeUs) {
            buffer.clear();
            this.availableInputBuffers.add(buffer);
        } else {
            // Kept are samples with flag 4, samples with no time (Long.MIN_VALUE), and all samples
            // when no start time is set. Example: with start 5000, a sample at 4000 is recycled
            // and one at 5000 is queued with the next index.
            buffer.queueIndex = this.nextOutputIndex++;
            this.queuedInputBuffers.add(buffer);
        }

        // Cleared in both branches so the next dequeueInputBuffer passes its state check.
        this.currentInputBuffer = null;
    }

    @Override
    public TextOutputBuffer dequeueOutputBuffer() {
        // With no free output buffer nothing is consumed, so queued input stays for a later call.
        if (!this.outputBuffers.isEmpty()) {
            while (!this.queuedInputBuffers.isEmpty()) {
                OrderedInputBuffer next = (OrderedInputBuffer) this.queuedInputBuffers.peek();
                String deviceInfo = PlatformUtil.DEVICE_INFO;
                // The queue keeps arrival order, so the loop stops at the first buffer still ahead
                // of playback, even if later ones have earlier times.
                if (next.timeUs > this.playbackPositionUs) {
                    break;
                }

                OrderedInputBuffer inputBuffer = (OrderedInputBuffer) this.queuedInputBuffers.poll();
                boolean endOfStream = inputBuffer.hasFlag(4);
                // A buffer with flag 4 is not decoded. An output buffer receives the same flag and
                // is returned at once.
                if (endOfStream) {
                    TextOutputBuffer outputBuffer = (TextOutputBuffer) this.outputBuffers.pollFirst();
                    outputBuffer.addFlag(4);
                    inputBuffer.clear();
                    this.availableInputBuffers.add(inputBuffer);
                    return outputBuffer;
                }

                this.decode(inputBuffer);
                // Only when canDecodeNow reports ready is an output built. It is stamped with the
                // input's time as both timeUs and offsetUs. Otherwise the input is recycled below
                // and the loop moves on to the next due buffer.
                if (this.canDecodeNow()) {
                    DecodedText decodedOutput = this.createDecodedOutput();
                    TextOutputBuffer outputBuffer = (TextOutputBuffer) this.outputBuffers.pollFirst();
                    long timeUs = outputBuffer.timeUs = inputBuffer.timeUs;
                    outputBuffer.text = decodedOutput;
                    outputBuffer.offsetUs = timeUs;
                    // The input is cleared only after its time has been copied to the output.
                    inputBuffer.clear();
                    this.availableInputBuffers.add(inputBuffer);
                    return outputBuffer;
                }

                inputBuffer.clear();
                this.availableInputBuffers.add(inputBuffer);
            }

            return null;
        }

        return null;
    }

    @Override
    public void flush() {
        this.nextOutputIndex = 0L;
        // Position returns to zero, so buffers queued after a flush wait until onPosition reaches
        // their time.
        this.playbackPositionUs = 0L;

        while (!this.queuedInputBuffers.isEmpty()) {
            OrderedInputBuffer inputBuffer = (OrderedInputBuffer) this.queuedInputBuffers.poll();
            String deviceInfo = PlatformUtil.DEVICE_INFO;
            inputBuffer.clear();
            this.availableInputBuffers.add(inputBuffer);
        }

        // A buffer that was dequeued but never queued is also taken back, so dequeueInputBuffer's
        // state check passes after a flush.
        OrderedInputBuffer current = this.currentInputBuffer;
        if (current != null) {
            current.clear();
            this.availableInputBuffers.add(current);
            this.currentInputBuffer = null;
        }
    }

    @Override
    public void release() {
    }
}
