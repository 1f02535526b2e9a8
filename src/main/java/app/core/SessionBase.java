package app.core;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** kotlinx's MutableSharedFlow(...) as the compiled callers pass it: extra buffer, default mask, overflow. */
public final class SessionBase {
    private SessionBase() {
    }

    /** Mask bit 1 leaves replay at 0, bit 4 leaves the overflow at SUSPEND. */
    public static MutableSharedFlow sharedFlow(int extraBufferCapacity, int mask, BufferOverflow overflow) {
        return SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, (mask & 4) != 0 || overflow == null ? BufferOverflow.SUSPEND : overflow);
    }

    /** Guava's checkNonnegative: a negative [value] fails naming it. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
