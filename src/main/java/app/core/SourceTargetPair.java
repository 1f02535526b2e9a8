/*
 * Immutable pairing of a Payload with a Compose IntRect; neither reference is null-checked.
 */
package app.core;

import androidx.compose.ui.unit.IntRect;

public final class SourceTargetPair {
    public final Payload source;
    public final IntRect target;

    public SourceTargetPair(Payload source, IntRect target) {
        this.source = source;
        this.target = target;
    }
}
