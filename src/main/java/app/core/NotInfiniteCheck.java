/*
 * A Function0 that reports whether the source's packed 64-bit value, with both sign bits cleared,
 * differs from a fixed constant. Both type values behave the same.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class NotInfiniteCheck implements Function0 {
    public final int type;
    public final TimeSource source;

    public NotInfiniteCheck(TimeSource timeSource, int i) {
        this.type = i;
        this.source = timeSource;
    }

    @Override
    public final Object invoke() {
        // Both packed halves are compared with their sign bits cleared.
        switch (this.type) {
            case 0:
                // Because the mask drops both signs, values that differ only in the sign of either
                // half give the same answer.
                return Boolean.valueOf((0x7fffffff7fffffffL & this.source.getTimeMillis()) != 9205357640488583168L);
            default:
                return Boolean.valueOf((0x7fffffff7fffffffL & this.source.getTimeMillis()) != 9205357640488583168L);
        }
    }
}
