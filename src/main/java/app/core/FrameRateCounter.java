/*
 * Turns a stream of frame timestamps into a frame rate and notifies a RateListener when that rate
 * changes enough to matter. Each new timestamp goes into a primary SampleWindow. While the primary
 * window is not full, samples also feed a secondary window, and if the secondary fills first it
 * becomes the primary. The reported rate is one billion divided by the primary's mean interval, or
 * fallbackRate while the primary is not full.
 */
package app.core;

public final class FrameRateCounter {
    public boolean usingSecondary;
    public int unstableCount;
    public long sampleCount;
    public final RateListener listener;
    public SampleWindow primary;
    public SampleWindow secondary;
    public long lastTimestamp;
    public float fallbackRate;
    public float reportedRate;

    public FrameRateCounter(RateListener rateListener) {
        this.listener = rateListener;
        this.primary = new SampleWindow();
        this.secondary = new SampleWindow();
        // Long.MIN_VALUE + 1 marks an unset timestamp
        this.lastTimestamp = Long.MIN_VALUE + 1;
        this.fallbackRate = -1.0f;
        this.reportedRate = -1.0f;
    }

    /**
     * Returns the mean interval of a full primary window, 0 if that window holds no intervals, or
     * the unset sentinel while it is still filling.
     */
    public final long getAverageInterval() {
        if (!this.primary.isFull()) {
            return Long.MIN_VALUE + 1;
        }
        SampleWindow sampleWindow = this.primary;
        long j = sampleWindow.intervalCount;
        return j == 0 ? 0L : sampleWindow.total / j;
    }

    public final void reportIfChanged() {
        boolean zIsFull = this.primary.isFull();
        float frameRate;
        if (zIsFull) {
            SampleWindow sampleWindow = this.primary;
            long j = sampleWindow.intervalCount;
            frameRate = (float) (1.0E9d / (j != 0L ? sampleWindow.total / j : 0L));
        } else {
            frameRate = this.fallbackRate;
        }
        if (frameRate != this.reportedRate) {
            if (frameRate == -1.0f || this.reportedRate == -1.0f) {
                // A drop to the -1 fallback is held back until 30 consecutive samples have arrived
                // without a full primary window.
                if (frameRate == -1.0f && this.unstableCount < 30) {
                    return;
                }
            } else {
                // Once a full window's total reaches 5,000,000,000, a change of 0.1 is enough to
                // report. Otherwise the rate must move by at least 1.0. For example, a mean
                // interval of 16,666,666 gives a rate of about 60.0000024.
                float f = (!zIsFull || this.primary.total < 5000000000L) ? 1.0f : 0.1f;
                if (!(Math.abs(frameRate - this.reportedRate) >= f)) {
                    return;
                }
            }
            this.reportedRate = frameRate;
            this.listener.onRateChanged(frameRate);
        }
    }

    public final void addSample(long j) {
        // A repeated timestamp is ignored entirely: it is not counted and it resets nothing.
        if (j == this.lastTimestamp) {
            return;
        }
        this.sampleCount++;
        this.primary.add(j);
        if (this.primary.isFull()) {
            this.usingSecondary = false;
        } else {
            long j2 = this.lastTimestamp;
            if (j2 != Long.MIN_VALUE + 1) {
                if (this.usingSecondary) {
                    SampleWindow sampleWindow = this.secondary;
                    // If the flag in the secondary's latest slot is set, the secondary restarts
                    // from the previous timestamp. The slot index wraps every 15 samples.
                    if (sampleWindow.count != 0 && sampleWindow.flags[(int) ((sampleWindow.count - 1) % 15)]) {
                        this.secondary.reset();
                        this.secondary.add(this.lastTimestamp);
                    }
                } else {
                    this.secondary.reset();
                    this.secondary.add(this.lastTimestamp);
                }
                this.usingSecondary = true;
                this.secondary.add(j);
            }
        }
        // When the secondary fills before the primary, the two windows swap, and the old primary
        // becomes the next spare.
        if (this.usingSecondary && this.secondary.isFull()) {
            this.usingSecondary = false;
            SampleWindow sampleWindow2 = this.primary;
            this.primary = this.secondary;
            this.secondary = sampleWindow2;
        }
        this.lastTimestamp = j;
        this.unstableCount = !this.primary.isFull() ? this.unstableCount + 1 : 0;
        reportIfChanged();
    }
}
