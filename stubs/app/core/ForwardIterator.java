// Stands in for Guava's UnmodifiableListIterator (the list iterator of its immutable lists, whose
// mutators throw), under the name the decompiled callers use.
package app.core;

import java.util.ListIterator;

public interface ForwardIterator extends ListIterator {
    /** Guava's empty immutable list (ImmutableList.of()), as PipUtils.parseAudioDescriptors returns it through this name. */
    FrozenList EMPTY = FrozenList.copyOf(java.util.Collections.emptyList());
}
