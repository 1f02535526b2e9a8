// Stands in for media3's FixedFrameRateEstimator.Matcher (private there): matches frame intervals against the first one.
package app.core;

import java.util.Arrays;

public final class SampleWindow {
    public long first;
    public long firstInterval;
    public long last;
    public long count;
    public long intervalCount;
    public long total;
    public int outliers;
    public final boolean[] flags = new boolean[15];

    public boolean isFull() {
        return count > 15 && outliers == 0;
    }

    public void reset() {
        count = 0;
        intervalCount = 0;
        total = 0;
        outliers = 0;
        Arrays.fill(flags, false);
    }

    public void add(long t) {
        if (count == 0) {
            first = t;
        } else if (count == 1) {
            firstInterval = t - first;
            total = firstInterval;
            intervalCount = 1;
        } else {
            long interval = t - last;
            int i = (int) (count % 15);
            if (Math.abs(interval - firstInterval) <= 1000000) {
                intervalCount++;
                total += interval;
                if (flags[i]) {
                    flags[i] = false;
                    outliers--;
                }
            } else if (!flags[i]) {
                flags[i] = true;
                outliers++;
            }
        }
        count++;
        last = t;
    }
}
