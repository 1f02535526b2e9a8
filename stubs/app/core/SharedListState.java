// Stands in for guava's ImmutableList empty iterator (the shared state its class initialisation makes) under the name
// the Extractor copy reads it by; the copy only reads it.
package app.core;

import com.google.common.collect.ImmutableList;
import java.util.ListIterator;

public final class SharedListState {
    final ListIterator<Object> iterator = ImmutableList.of().listIterator();
}
