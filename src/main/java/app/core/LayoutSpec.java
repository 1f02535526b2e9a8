/*
 * Abstract base storing a spec with a start time and a duration in milliseconds. Subclasses supply
 * withDefaults, and getSpec ignores its options and returns the stored spec unless overridden.
 */
package app.core;

public abstract class LayoutSpec {
    public final long durationMillis;
    public final Spec spec;
    public final long startMillis;

    public LayoutSpec(Spec spec, long j, long j2) {
        this.spec = spec;
        this.startMillis = j;
        this.durationMillis = j2;
    }

    public abstract LayoutSpec withDefaults();

    public Spec getSpec(Measure options) {
        return this.spec;
    }
}
