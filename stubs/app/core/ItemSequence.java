// Stands in for Kotlin's Sequence as the shrunk code names it (kotlin.sequences.Sequence).
package app.core;

import kotlin.sequences.Sequence;

public interface ItemSequence<T> extends Sequence<T> {
}
