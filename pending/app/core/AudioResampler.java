/*
 * Changes the length of interleaved audio by skipping or repeating whole detected periods with
 * overlap-add. Then, when step differs from 1, it changes the rate by stepping a phase counter
 * across frames. resample takes inputCount frames from the buffer's input array, appends results
 * to its output array and advances outputCount; the buffer object supplies the arrays, period
 * search, downsampling and blending. Positions are counted in frames and multiplied by channels to
 * index samples. Unconsumed input and the last tail frame stay at the front of their arrays for
 * the next call.
 */
package app.core;

public final class AudioResampler {

    public final int inputRate;
    public final float sourceRate;
    public final float targetRate;
    public final int channels;
    public final float stepRatio;
    public final int minWindow;
    public final int maxWindow;
    public final int windowSpan;
    public final SampleBuffer2 buffer;

    public int inputCount;
    public int outputCount;
    public int tailCount;
    public int lastPeriod;
    public int carryOver;
    public int phase;
    public int phaseCount;
    public double fraction;

    public AudioResampler(int inputRate, int channels, float sourceRate, float targetRate,
                          int passes, boolean simple) {
        this.inputRate = inputRate;
        this.channels = channels;
        this.sourceRate = sourceRate;
        this.targetRate = targetRate;

        stepRatio = (float) inputRate / (float) passes;

        // Period search bounds in frames: at an inputRate of 44100 they are 110 and 678, and
        // windowSpan is 1356, the least input one pass needs.
        minWindow = inputRate / 400;
        maxWindow = inputRate / 65;
        windowSpan = maxWindow * 2;

        buffer = simple ? new ChunkedSampleBuffer(this) : new SimpleSampleBuffer(this);
    }

    /**
     * Copies count frames from input position start to the end of the output; capacity is grown
     * first so the copy cannot overrun.
     */
    public final void appendSamples(int start, int count) {
        SampleBuffer2 buf = buffer;
        buf.ensureOutputCapacity(count);
        Object src = buf.inputArray();
        Object dst = buf.outputArray();
        int channels = this.channels;
        System.arraycopy(src, start * channels, dst, outputCount * channels, count * channels);
        outputCount += count;
    }

    public final void resample() {
        int outBase = outputCount;
        double ratio = sourceRate / targetRate;
        float step = stepRatio * targetRate;
        int inputRate = this.inputRate;
        SampleBuffer2 buf = buffer;
        int channels = this.channels;

        // A ratio within about 0.00001 of 1 skips period work and passes all input straight
        // through.
        if (ratio > 1.0000100135803223 || ratio < 0.9999899864196777) {
            int remaining = inputCount;
            int windowSpan = this.windowSpan;
            // With fewer than windowSpan frames buffered, nothing is consumed and the input waits
            // for a later call.
            if (remaining >= windowSpan) {
                int readPos = 0;
                do {
                    // Frames owed from the previous step are copied unchanged, at most windowSpan
                    // per pass; continue jumps to the loop condition.
                    if (carryOver > 0) {
                        int n2 = Math.min(windowSpan, carryOver);
                        appendSamples(readPos, n2);
                        carryOver -= n2;
                        readPos += n2;
                        continue;
                    }

                    // Above 4000 frames per second the search runs on a coarser copy. At 44100 the
                    // factor is 11, so the bounds become 10 and 61, and the hit is refined within
                    // 44 frames either side, clamped to minWindow and maxWindow.
                    int factor = inputRate > 4000 ? inputRate / 4000 : 1;
                    int lo = minWindow;
                    int hi = maxWindow;
                    int detected;

                    if (channels == 1 && factor == 1) {
                        detected = buf.findPeriod(readPos, lo, hi);
                    } else {
                        buf.downsample(readPos, factor);
                        detected = buf.findPeriodInScratch(lo / factor, hi / factor);
                        if (factor != 1) {
                            // Refine the coarse estimate around the downsampled result
                            int rough = detected * factor;
                            int amount3 = factor * 4;
                            int low = rough - amount3;
                            int high = rough + amount3;
                            if (low < lo) low = lo;
                            if (high > hi) high = hi;
                            if (channels == 1) {
                                detected = buf.findPeriod(readPos, low, high);
                            } else {
                                buf.downsample(readPos, 1);
                                detected = buf.findPeriodInScratch(low, high);
                            }
                        }
                    }

                    int period;
                    // lastPeriod always records the fresh detection, even when the previous period
                    // is reused for this step.
                    if (buf.shouldKeepPreviousPeriod()) {
                        period = lastPeriod;
                    } else {
                        period = detected;
                    }
                    buf.updatePeriodState();
                    lastPeriod = detected;

                    double accumulator = fraction;
                    // Ratios above 1 shorten the output: overlapAdd writes n1 frames from input at
                    // readPos and readPos + period, and period + n1 frames are consumed. With
                    // period 100 and ratio 3, n1 is 50, so 150 frames become 50. With ratio 1.5,
                    // n1 is the period and carryOver copies 100 more, so 300 frames become 200.
                    if (ratio > 1.0) {
                        double n2;
                        int n1;
                        if (ratio >= 2.0) {
                            n2 = (double) period / (ratio - 1.0) + accumulator;
                            n1 = (int) Math.round(n2);
                            // fraction keeps the rounding remainder so the next step's length
                            // makes up for it.
                            fraction = n2 - n1;
                        } else {
                            n2 = (double) period * (2.0 - ratio) / (ratio - 1.0) + accumulator;
                            carryOver = (int) Math.round(n2);
                            n1 = period;
                            fraction = n2 - carryOver;
                        }

                        buf.ensureOutputCapacity(n1);
                        int outStart = outputCount;
                        buf.overlapAdd(n1, channels, outStart, readPos, readPos + period);
                        outputCount += n1;
                        readPos += period + n1;
                    } else {
                        double n2;
                        int n1;
                        // Ratios below 1 lengthen the output: a period is copied, n1 blended
                        // frames follow, and only n1 frames are consumed. With period 100 and
                        // ratio 0.25, n2 is 33.33, so n1 is 33 and 33 frames become 133. With
                        // ratio 0.75, carryOver is 200, so 300 frames become 400.
                        if (ratio < 0.5) {
                            n2 = (double) period * ratio / (1.0 - ratio) + accumulator;
                            n1 = (int) Math.round(n2);
                            fraction = n2 - n1;
                        } else {
                            n2 = (double) period * (2.0 * ratio - 1.0) / (1.0 - ratio) + accumulator;
                            carryOver = (int) Math.round(n2);
                            n1 = period;
                            fraction = n2 - carryOver;
                        }

                        int amount = period + n1;
                        buf.ensureOutputCapacity(amount);
                        System.arraycopy(buf.inputArray(), readPos * channels,
                                buf.outputArray(), outputCount * channels,
                                period * channels);
                        int psrc = outputCount + period;
                        buf.overlapAdd(n1, this.channels, psrc, readPos + period, readPos);
                        outputCount += amount;
                        readPos += n1;
                    }
                } while (readPos + windowSpan <= remaining);

                // Unconsumed frames move to the front of the input so the next call continues
                // where this one stopped.
                int leftover = inputCount - readPos;
                System.arraycopy(buf.inputArray(), readPos * channels,
                        buf.inputArray(), 0,
                        leftover * channels);
                inputCount = leftover;
            }
        } else {
            appendSamples(0, inputCount);
            inputCount = 0;
        }

        // Runs only when this call produced frames, so tailCount is at least 1 below and end is
        // never negative.
        if (step != 1.0F && outputCount != outBase) {
            // Reduce the rate pair by common factors of two
            long outRate = (long) (inputRate / step);
            long inRate = inputRate;
            // Halving both rates while both are even keeps the phase counters small: 44100 in and
            // 22050 out end as 22050 and 11025.
            for (; outRate != 0L && inRate != 0L && outRate % 2L == 0L && inRate % 2L == 0L; outRate /= 2L, inRate /= 2L) {}

            int emitted = outputCount - outBase;
            // Frames just produced move from the output into the tail, and outputCount drops back
            // to outBase so converted frames replace them.
            buf.ensureTailCapacity(emitted);
            System.arraycopy(buf.outputArray(), outBase * channels,
                    buf.tailArray(), tailCount * channels,
                    emitted * channels);
            outputCount = outBase;
            tailCount += emitted;

            int pos = 0;
            int end;
            while (true) {
                end = tailCount - 1;
                if (pos >= end) {
                    break;
                }
                int nextPhase;
                long next;
                long produced;
                // For each tail frame, frames are emitted while phaseCount * inRate is below
                // (phase + 1) * outRate. With inRate 2 and outRate 1, frame 0 emits one and frame
                // 1 none, so the output halves.
                while (true) {
                    nextPhase = phase + 1;
                    next = nextPhase;
                    produced = phaseCount;
                    if (next * outRate <= produced * inRate) {
                        break;
                    }
                    buf.ensureOutputCapacity(1);
                    buf.interpolateFrame(pos, inRate, outRate);
                    phaseCount++;
                    outputCount++;
                }
                phase = nextPhase;
                // After inRate tail frames, exactly outRate frames must have been emitted; both
                // counters then restart at zero.
                if (next == inRate) {
                    phase = 0;
                    PrivateKeyHeader.checkState(produced == outRate);
                    phaseCount = 0;
                }
                pos++;
            }

            // The last tail frame is never stepped past; it moves to index 0 so the next call
            // starts from it.
            if (end == 0) {
                return;
            }
            System.arraycopy(buf.tailArray(), end * channels, buf.tailArray(), 0, (tailCount - end) * channels);
            tailCount -= end;
        }
    }
}
