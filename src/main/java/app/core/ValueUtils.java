package app.core;

/** Reads of a boolean flag held in a state slot, as the decompiled effect bodies make them. */
public final class ValueUtils {
    private ValueUtils() {
    }

    /** True only when the slot holds Boolean.TRUE; an empty (null) slot counts as false. */
    public static boolean isTrue(MutableValue flag) {
        return Boolean.TRUE.equals(flag.getValue());
    }
}
