/*
 * Computes how much a MutableLongState clock has advanced since a fixed start value. All three
 * variants compute the same result.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableLongState;

public final class ElapsedTimeCheck implements Function0 {
    public final int variant;
    public final MutableLongState clock;
    public final long start;

    public ElapsedTimeCheck(long j, MutableLongState mutableLongStateImpl, int i) {
        this.variant = i;
        this.clock = mutableLongStateImpl;
        this.start = j;
    }

    // Time elapsed since start: 0 when not started, otherwise at least 1.
    public final Object invoke() {
        // For example, start 0 gives 0 and start 100 with clock 150 gives 50. With start 100, a
        // clock of 100 or 90 gives 1.
        long j = this.start;
        switch (this.variant) {
            case 0:
                long j2 = j > 0 ? this.clock.getLongValue() - j : 0L;
                return Long.valueOf(j > 0 && j2 < 1 ? 1L : j2);
            case 1:
                long j3 = j > 0 ? this.clock.getLongValue() - j : 0L;
                return Long.valueOf(j > 0 && j3 < 1 ? 1L : j3);
            default:
                long j4 = j > 0 ? this.clock.getLongValue() - j : 0L;
                return Long.valueOf(j > 0 && j4 < 1 ? 1L : j4);
        }
    }
}
