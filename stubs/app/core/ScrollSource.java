// Stands in for foundation's NestedScrollSource as a scroll dispatch names where a delta comes from.
package app.core;

public final class ScrollSource {
    public static final ScrollSource USER_INPUT = new ScrollSource(1);
    public static final ScrollSource SIDE_EFFECT = new ScrollSource(2);

    public final int value;

    public ScrollSource(int value) {
        this.value = value;
    }
}
