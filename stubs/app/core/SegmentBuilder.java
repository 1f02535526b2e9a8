// Stands in for Guava's ImmutableList.Builder (add, then build an immutable list), handing on to the real builder.
package app.core;

public final class SegmentBuilder {
    private final com.google.common.collect.ImmutableList.Builder builder = com.google.common.collect.ImmutableList.builder();

    public SegmentBuilder add(Object element) {
        builder.add(element);
        return this;
    }

    public ImmutableArrayList build() {
        return new ImmutableArrayList(builder.build());
    }
}
