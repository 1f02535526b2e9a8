package app.core;

import app.core.q34;

/**
 * Holds two final references; neither one is checked for null.
 */
public final class SourceTargetPair {
    public final Payload source;
    public final q34 target;

    public SourceTargetPair(Payload source, q34 target) {
        this.source = source;
        this.target = target;
    }
}
